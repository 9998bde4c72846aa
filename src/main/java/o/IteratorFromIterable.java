/*
 * Iterator that delegates to the iterator taken once from the iterable at construction. remove is
 * not overridden, so Iterator's default throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

final class IteratorFromIterable<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    IteratorFromIterable(Iterable<T> source) {
        this.iterator = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public T next() {
        return this.iterator.next();
    }
}
