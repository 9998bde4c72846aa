/*
 * Narrows isInline so write() returns T.
 */
package o;

public interface resetAndGetFirstSegment<T> extends isInline<T> {
    @Override
    T write();
}
