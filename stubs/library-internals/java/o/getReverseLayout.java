// Stand-in for a library interface of two type parameters, a library part the build doesn't serve;
// written from the copies' uses (o/isAutoMeasureEnabled.java extends it), which call no members of it.
package o;

public interface getReverseLayout<K, V> {
}
