/*
 * Turns a Publisher into a blocking Iterable. Each iterator has its own QueueSubscriber,
 * subscribes to the materialized source on its first fetch, then blocks in take for each element.
 * Iterator and subscriber share a one-slot queue and a wip flag: the iterator sets wip to 1 before
 * each take, and the subscriber queues a value only when it finds wip at 1. Completion and errors
 * are always queued. So each request yields the first value emitted after it, not every item.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import org.reactivestreams.Publisher;

public final class fromDefaults<T> implements Iterable<T> {
    private Publisher<? extends T> source;

    public fromDefaults(Publisher<? extends T> source) {
        this.source = source;
    }

    public final Iterator<T> iterator() {
        QueueSubscriber<T> subscriber = new QueueSubscriber<>();
        return new BlockingIterator<>(this.source, subscriber);
    }

    static final class BlockingIterator<T> implements Iterator<T> {
        private boolean started;
        private T nextValue;
        private boolean hasMore = true;
        /**
         * consumed true means nextValue was already handed out, so hasNext must fetch again.
         */
        private boolean consumed = true;
        private final Publisher<? extends T> source;
        private final QueueSubscriber<T> subscriber;
        private Throwable error;

        BlockingIterator(Publisher<? extends T> source, QueueSubscriber<T> subscriber) {
            this.source = source;
            this.subscriber = subscriber;
        }

        public final boolean hasNext() {
            if (this.error != null) {
                throw ExceptionHelper.wrapOrThrow(this.error);
            } else if (!this.hasMore) {
                return false;
            } else {
                // An unread fetched value answers true without blocking, so repeated hasNext calls
                // skip nothing.
                return !this.consumed || this.fetchNext();
            }
        }

        /**
         * Blocks on the queue subscriber until the next materialized
         * notification of the source sequence arrives.
         * @return true if the sequence had a next value, false if it completed
         */
        @SuppressWarnings("unchecked")
        private boolean fetchNext() {
            try {
                if (!this.started) {
                    this.started = true;
                    // wip is raised before subscribing so a value emitted synchronously during
                    // subscribe is kept.
                    this.subscriber.wip.set(1);
                    Flowable.fromPublisher(this.source).materialize().subscribe(this.subscriber);
                }

                QueueSubscriber<T> subscriber = this.subscriber;
                subscriber.wip.set(1);
                boolean ignored = ParcelableVolumeInfo.write;
                Notification<T> notification = subscriber.queue.take();
                Object value = notification.isOnError() ? NotificationLite.error(notification.getError()) : notification.getValue();
                if (value != null && !NotificationLite.isError(value)) {
                    this.consumed = false;
                    this.nextValue = (T) value;
                    return true;
                }

                // Anything but a value ends iteration: completion returns false, and an error is
                // stored so later calls rethrow it too.
                this.hasMore = false;
                if (value == null) {
                    return false;
                }

                if (!NotificationLite.isError(value)) {
                    throw new IllegalStateException("Should not reach here");
                }

                this.error = NotificationLite.getError(value);
                throw ExceptionHelper.wrapOrThrow(this.error);
            } catch (InterruptedException e) {
                // Interruption cancels the subscription and is stored like a source error.
                this.subscriber.dispose();
                this.error = e;
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }

        public final T next() {
            if (this.error != null) {
                throw ExceptionHelper.wrapOrThrow(this.error);
            } else if (!this.hasNext()) {
                throw new NoSuchElementException("No more elements");
            } else {
                this.consumed = true;
                return this.nextValue;
            }
        }

        public final void remove() {
            throw new UnsupportedOperationException("Read only iterator");
        }
    }

    /**
     * Subscriber that keeps the latest materialized notification
     * in a single-slot blocking queue.
     * @param <T> the source value type
     */
    static final class QueueSubscriber<T> extends getMember {
        final BlockingQueue<Notification<T>> queue = new ArrayBlockingQueue<>(1);
        final AtomicInteger wip = new AtomicInteger();

        @SuppressWarnings("unchecked")
        public final void onNext(Object item) {
            Notification<T> notification = (Notification<T>) item;
            Object value = notification.isOnError() ? NotificationLite.error(notification.getError()) : notification.getValue();
            // wip flips back to 0 here, so one pending take admits one value; e.g. 1, 2, 3 emitted
            // before the iterator asks again queue 1 and drop 2 and 3.
            if (this.wip.getAndSet(0) == 1 || value == null || NotificationLite.isError(value)) {
                // When the slot is full the old entry is polled; if it was terminal it is
                // re-offered instead, so a later item never overwrites a completion or error.
                while (!this.queue.offer(notification)) {
                    Notification<T> polled = this.queue.poll();
                    if (polled != null) {
                        Object polledValue = polled.isOnError() ? NotificationLite.error(polled.getError()) : polled.getValue();
                        if (polledValue == null || NotificationLite.isError(polledValue)) {
                            notification = polled;
                        }
                    }
                }
            }

        }

        /**
         * materialize delivers source errors through onNext, so this only passes the throwable to
         * ParcelableVolumeInfo.
         */
        public final void onError(Throwable e) {
            ParcelableVolumeInfo.IconCompatParcelizer(e);
        }

        /**
         * materialize completes after the terminal notification, which is already queued, so
         * nothing is needed.
         */
        public final void onComplete() {
        }
    }
}
