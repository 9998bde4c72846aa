/*
 * Base for getCurrentSegmentLength implementations whose offer always throws
 * UnsupportedOperationException.
 */
package o;

public abstract class UnsupportedPredicate<T> implements getCurrentSegmentLength<T> {

    @Override
    public final boolean offer(final T input) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
