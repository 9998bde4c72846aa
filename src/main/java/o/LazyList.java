/*
 * Exposes a list whose elements are pulled lazily from an iterator into the shared items cache.
 * get and the iterator read the cache first and take from source only as far as needed. size()
 * drains the whole source.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class LazyList<E> extends AbstractList<E> {

    private static final getDecoratedRight logger = getDecoratedRight.IconCompatParcelizer(LazyList.class);

    List<E> items;
    Iterator<E> source;

    public LazyList(List<E> items, Iterator<E> source) {
        this.items = items;
        this.source = source;
    }

    @Override
    public E get(int i) {
        // A cached index returns directly; otherwise elements are pulled one at a time until the
        // index is cached or the source runs out.
        if (this.items.size() > i) {
            return this.items.get(i);
        } else {
            // For example, with two cached elements, get(4) pulls three elements before returning.
            while (source.hasNext()) {
                this.items.add(source.next());
                if (this.items.size() > i) {
                    return this.items.get(i);
                }
            }
            throw new NoSuchElementException();
        }
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            private int index = 0;

            @Override
            public boolean hasNext() {
                // Elements remain while the cache has unread entries or the source can supply
                // more.
                return index < items.size() || source.hasNext();
            }

            @Override
            public E next() {
                if (index < items.size()) {
                    return items.get(index++);
                } else {
                    // Past the end, source.next() decides what is thrown.
                    items.add(source.next());
                    return items.get(index++);
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public int size() {
        logger.read("potentially expensive size() call");
        logger.read("blowup running");
        // After draining, later get calls are answered from items alone.
        while (source.hasNext()) {
            this.items.add(source.next());
        }
        return this.items.size();
    }
}
