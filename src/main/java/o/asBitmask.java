/*
 * Turns a reactive-streams publisher into a blocking Iterable. Each iterator() call subscribes
 * afresh to the materialized source, so items, errors and completion all arrive as notifications.
 * The subscriber keeps the newest notification in a one-slot holder and signals a semaphore.
 * hasNext blocks on that semaphore when nothing is current, then takes the pending notification,
 * and next hands out its value and clears it so that the following hasNext waits again.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Publisher;

/**
 * An Iterable that blocks until the observable emits another item.
 *
 * @param <T> the value type
 */
public final class asBitmask<T> implements Iterable<T> {
    private Publisher<? extends T> source;

    public asBitmask(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public final Iterator<T> iterator() {
        BlockingSubscriber<T> subscriber = new BlockingSubscriber<>();
        Flowable.fromPublisher(this.source).materialize().subscribe(subscriber);
        return subscriber;
    }

    static final class BlockingSubscriber<T> extends getMember implements Iterator<T> {
        private Notification<T> current;
        /**
         * A permit is added only when the slot goes from empty to filled, so a waiting hasNext
         * wakes once for each notification it can take.
         */
        private Semaphore available = new Semaphore(0);
        private AtomicReference<Notification<T>> latest = new AtomicReference<>();

        @Override
        public final void onNext(Object t) {
            // A notification that arrives while one is still unread replaces it without releasing
            // a second permit.
            boolean wasEmpty = this.latest.getAndSet((Notification) t) == null;
            if (wasEmpty) {
                this.available.release();
            }
        }

        @Override
        public final void onError(Throwable e) {
            ParcelableVolumeInfo.IconCompatParcelizer(e);
        }

        @Override
        public final void onComplete() {
        }

        @Override
        public final boolean hasNext() {
            // A stored error is rethrown on every later hasNext call, not just the first.
            if (this.current != null && this.current.isOnError()) {
                Throwable o = this.current.getError();
                throw ExceptionHelper.wrapOrThrow(o);
            } else if (this.current == null || this.current.isOnComplete() || this.current.isOnError()) {
                if (this.current == null) {
                    try {
                        boolean unused = ParcelableVolumeInfo.write;
                        this.available.acquire();
                    } catch (InterruptedException e) {
                        // On interruption, dispose() is called and the error is kept as current,
                        // so later hasNext calls rethrow it.
                        dispose();
                        this.current = Notification.createOnError(e);
                        throw ExceptionHelper.wrapOrThrow(e);
                    }
                    this.current = (Notification) this.latest.getAndSet(null);
                    if (this.current.isOnError()) {
                        Throwable o = this.current.getError();
                        throw ExceptionHelper.wrapOrThrow(o);
                    }
                }
                // Completion stays current and is never cleared, so further calls return false
                // without blocking.
                if (this.current.isOnComplete() || this.current.isOnError()) {
                    return false;
                }
                return true;
            } else {
                return true;
            }
        }

        @Override
        public final T next() {
            if (hasNext() && this.current.isOnNext()) {
                Object o;
                Object returnedValue = this.current.getValue();
                if (returnedValue == null) {
                    o = null;
                } else {
                    o = this.current.getValue();
                }
                // Clearing current makes the next hasNext block until a new notification arrives.
                this.current = null;
                return (T) o;
            } else {
                throw new NoSuchElementException();
            }
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }
    }
}
