/*
 * Flowable operator that passes on only the items for which the predicate's test returns true.
 * subscribeActual chooses a subscriber by downstream type. Both subscribers filter in tryOnNext on
 * the normal path and in poll when fused. Each rejected item is replaced by a one-item upstream
 * request, so filtering never eats into downstream demand.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableSubscriber;
import org.reactivestreams.Subscriber;

public final class carr<T> extends JacksonFeature<T, T> {
    private ByteArrayBuilder<? super T> predicate;

    public carr(Flowable<T> source, ByteArrayBuilder<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    public final void subscribeActual(Subscriber<? super T> subscriber) {
        // A ConditionalSubscriber downstream gets the conditional variant, which forwards the
        // downstream's own accept or reject result.
        if (subscriber instanceof io.reactivex.internal.fuseable.ConditionalSubscriber) {
            this.read.subscribe(new carr.ConditionalSubscriber((io.reactivex.internal.fuseable.ConditionalSubscriber)subscriber, this.predicate));
        } else {
            this.read.subscribe(new carr.FilterSubscriber(subscriber, this.predicate));
        }

    }

    static final class FilterSubscriber<T> extends BasicFuseableSubscriber<T, T> implements io.reactivex.internal.fuseable.ConditionalSubscriber<T> {
        private ByteArrayBuilder<? super T> predicate;

        FilterSubscriber(Subscriber<? super T> downstream, ByteArrayBuilder<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        /**
         * A rejected item costs the downstream nothing: one replacement is requested from
         * upstream.
         */
        public final void onNext(T item) {
            if (!this.tryOnNext(item)) {
                this.upstream.request(1L);
            }

        }

        /**
         * Returns whether the item was delivered; after termination, items are dropped and false
         * is returned.
         */
        public final boolean tryOnNext(T item) {
            if (this.done) {
                return false;
            } else if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return true;
            } else {
                boolean passed;
                try {
                    passed = this.predicate.test(item);
                } catch (Throwable e) {
                    // fail cancels upstream and signals onError; returning true stops onNext from
                    // requesting another item.
                    this.fail(e);
                    return true;
                }

                if (passed) {
                    this.downstream.onNext(item);
                }

                return passed;
            }
        }

        public final int requestFusion(int mode) {
            // Fusion is granted only as far as the upstream queue allows, and a thread-boundary
            // request is refused, since the predicate would otherwise run on the consumer's
            // thread.
            return this.transitiveBoundaryFusion(mode);
        }

        /**
         * Drains the fused queue until an item passes, returning null once the queue is empty.
         */
        public final T poll() throws Exception {
            QueueSubscription<T> queue = this.qs;
            ByteArrayBuilder<? super T> filter = this.predicate;

            while(true) {
                T item = queue.poll();
                if (item == null) {
                    return null;
                }

                if (filter.test(item)) {
                    return item;
                }

                // Only in mode 2 is a replacement requested for each rejected item; other modes
                // request none here.
                if (this.sourceMode == 2) {
                    queue.request(1L);
                }
            }
        }
    }

    static final class ConditionalSubscriber<T> extends BasicFuseableConditionalSubscriber<T, T> {
        private ByteArrayBuilder<? super T> predicate;

        ConditionalSubscriber(io.reactivex.internal.fuseable.ConditionalSubscriber<? super T> downstream, ByteArrayBuilder<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        public final void onNext(T item) {
            if (!this.tryOnNext(item)) {
                this.upstream.request(1L);
            }

        }

        public final boolean tryOnNext(T item) {
            if (this.done) {
                return false;
            } else if (this.sourceMode != 0) {
                // In a non-zero mode the null is passed on and filtering is left to poll().
                return this.downstream.tryOnNext(null);
            } else {
                boolean passed;
                try {
                    passed = this.predicate.test(item);
                } catch (Throwable e) {
                    this.fail(e);
                    return true;
                }

                // True only when the item passed and the downstream itself accepted it, so a
                // downstream rejection also makes onNext request a replacement.
                return passed && this.downstream.tryOnNext(item);
            }
        }

        public final int requestFusion(int mode) {
            return this.transitiveBoundaryFusion(mode);
        }

        public final T poll() throws Exception {
            QueueSubscription<T> queue = this.qs;
            ByteArrayBuilder<? super T> filter = this.predicate;

            while(true) {
                T item = queue.poll();
                if (item == null) {
                    return null;
                }

                if (filter.test(item)) {
                    return item;
                }

                if (this.sourceMode == 2) {
                    queue.request(1L);
                }
            }
        }
    }
}
