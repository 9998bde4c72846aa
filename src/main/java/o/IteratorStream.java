/*
 * Wraps an iterator for one pass through forEach or toList, with an optional close action. Both
 * methods drain the same iterator, so after either one has finished, a later call finds no items.
 */
package o;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class IteratorStream<T> implements Closeable {
    public final ResumeState.CloseAction closeAction;
    public final Iterator<? extends T> iterator;

    /**
     * A null iterable throws NullPointerException. The resulting stream has no close action.
     */
    public static <T> IteratorStream<T> of(Iterable<? extends T> objects) {
        Objects.requireNonNull(objects);
        return new IteratorStream<>(objects);
    }

    private IteratorStream(Iterable<? extends T> iterable) {
        this(null, new IteratorFromIterable<>(iterable));
    }

    public IteratorStream(ResumeState.CloseAction closeAction, Iterator<? extends T> iterator) {
        this.closeAction = closeAction;
        this.iterator = iterator;
    }

    public final void forEach(ItemConsumer <? super T> consumer) {
        while (this.iterator.hasNext()) {
            consumer.accept(this.iterator.next());
        }
    }

    public final List<T> toList() {
        ArrayList<T> list = new ArrayList<>();
        while (this.iterator.hasNext()) {
            list.add(this.iterator.next());
        }
        return list;
    }

    @Override
    public void close() {
        // onClose is cleared after it runs, so repeated close calls run it once. With no action,
        // close does nothing.
        if (this.closeAction != null && this.closeAction.onClose != null) {
            this.closeAction.onClose.run();
            this.closeAction.onClose = null;
        }
    }
}
