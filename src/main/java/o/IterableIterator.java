/*
 * hasNext, next and remove share one cached iterator, so whichever method runs first creates it
 * and every later call continues the same pass.
 */
package o;

import java.util.Iterator;

/**
 * Iterator over an iterable that obtains the underlying iterator lazily on first use.
 */
public final class IterableIterator<T> implements Iterator<T> {
    private final Iterable<? extends T> iterable;
    /**
     * Null until the first method call and never replaced afterwards, so each wrapper gives only
     * one pass.
     */
    private Iterator<? extends T> iterator;

    public IterableIterator(final Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public final boolean hasNext() {
        if (iterator == null) iterator = iterable.iterator();
        return iterator.hasNext();
    }

    @Override
    public final T next() {
        if (iterator == null) iterator = iterable.iterator();
        return iterator.next();
    }

    @Override
    public final void remove() {
        if (iterator == null) iterator = iterable.iterator();
        iterator.remove();
    }
}
