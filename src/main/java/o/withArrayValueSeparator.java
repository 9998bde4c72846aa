/*
 * Returns, as a Maybe, the element at a zero-based index of a Flowable. ElementAtSubscriber counts
 * items, succeeds with the matching one, and completes empty if the source ends first. The
 * Flowable form instead delegates to FlowableElementAt with no default value.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.operators.flowable.FlowableElementAt;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class withArrayValueSeparator<T> extends Maybe<T> implements appendThreeBytes<T> {
    private long index;
    private Flowable<T> source;

    public withArrayValueSeparator(Flowable<T> flowable, long j) {
        this.source = flowable;
        this.index = j;
    }

    protected final void subscribeActual(MaybeObserver<? super T> containedtypecount) {
        this.source.subscribe(new ElementAtSubscriber<T>(containedtypecount, this.index));
    }

    public final Flowable<T> RemoteActionCompatParcelizer() {
        // Passes a null default and false so that a source too short yields no item rather than an
        // error.
        Flowable flowableElementAt = new FlowableElementAt(this.source, this.index, null, false);
        return RxJavaPlugins.onAssembly(flowableElementAt);
    }

    /**
     * The done flag keeps any terminal signal from reaching downstream after onSuccess.
     */
    static final class ElementAtSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        private long count;
        private MaybeObserver<? super T> downstream;
        private boolean done;
        private long index;
        private Subscription upstream;

        ElementAtSubscriber(MaybeObserver<? super T> containedtypecount, long j) {
            this.downstream = containedtypecount;
            this.index = j;
        }

        public final void onSubscribe(Subscription findmodules) {
            if (SubscriptionHelper.validate(this.upstream, findmodules)) {
                this.upstream = findmodules;
                this.downstream.onSubscribe(this);
                // Requests everything at once, because every item before the target has to be seen
                // to advance the count.
                findmodules.request(Long.MAX_VALUE);
            }
        }

        public final void onNext(T t) {
            if (!this.done) {
                long j = this.count;
                // With index 2 and items a, b, c: a makes count 1, b makes count 2, and c matches,
                // so c is emitted and upstream is cancelled. A negative index never matches, so
                // the result completes empty.
                if (j == this.index) {
                    this.done = true;
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onSuccess(t);
                    return;
                }
                this.count = j + 1;
            }
        }

        public final void onError(Throwable th) {
            if (this.done) {
                // Errors arriving after success cannot go downstream, so they are routed to the
                // global RxJavaPlugins handler.
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(th);
        }

        public final void onComplete() {
            this.upstream = SubscriptionHelper.CANCELLED;
            // Reaching here without a match means the source had too few items, so downstream
            // completes with no value.
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        public final void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        /**
         * Disposed is detected by identity with the CANCELLED marker, which dispose and every
         * terminal path assign.
         */
        public final boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
