// Stand-in for a library value-provider interface the build doesn't serve; written from the copies' uses (o/resetAndGetFirstSegment.java extends it and overrides write()).
package o;

public interface isInline<T> {
    T write();
}
