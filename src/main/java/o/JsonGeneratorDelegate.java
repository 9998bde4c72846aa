/*
 * Single that emits true as soon as any item from a Flowable passes a predicate, and false when
 * the source completes without a match. subscribeActual wraps each downstream observer in an
 * AnySubscriber. The subscriber requests every item, tests each one, and on the first match
 * cancels upstream and succeeds with true. RemoteActionCompatParcelizer exposes the same check as
 * a Flowable built from RxJava's FlowableAny.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.operators.flowable.FlowableAny;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class JsonGeneratorDelegate<T> extends Single<Boolean> implements appendThreeBytes<Boolean> {
    private Predicate<? super T> predicate;
    private Flowable<T> source;

    /**
     * done guarantees one terminal signal. upstream is set to SubscriptionHelper.CANCELLED after
     * cancelling or terminating, which is also what isDisposed reports.
     */
    static final class AnySubscriber<T> implements FlowableSubscriber<T>, Disposable {
        private boolean done;
        private SingleObserver<? super Boolean> downstream;
        private Predicate<? super T> predicate;
        private Subscription upstream;

        AnySubscriber(SingleObserver<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            // validate rejects a second subscription, so downstream is handed this disposable only
            // once.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Unbounded demand, because a match can only be ruled out after the source
                // completes.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                boolean matched;
                try {
                    matched = this.predicate.test(t);
                } catch (Throwable error) {
                    // Fatal errors are rethrown. Any other predicate failure cancels upstream and
                    // becomes a downstream error; done is still false at that point, so onError
                    // delivers it.
                    Exceptions.throwIfFatal(error);
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    onError(error);
                    return;
                }
                // For example, with items 1, 2, 3 and the predicate x > 1, item 2 ends the stream
                // with true and item 3 is never tested.
                if (matched) {
                    this.done = true;
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onSuccess(Boolean.TRUE);
                }
            }
        }

        @Override
        public final void onError(Throwable error) {
            // Errors after a terminal signal go to RxJavaPlugins.onError,
            // because downstream must see exactly one terminal event.
            if (this.done) {
                RxJavaPlugins.onError(error);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(error);
        }

        @Override
        public final void onComplete() {
            // Reached only when no item matched, so an empty source also yields false.
            if (!this.done) {
                this.done = true;
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public final void dispose() {
            // Cancelling and marking upstream as CANCELLED makes isDisposed return true from now
            // on.
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }

    public JsonGeneratorDelegate(Flowable<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected final void subscribeActual(SingleObserver<? super Boolean> downstream) {
        // Each subscription creates its own AnySubscriber, so subscribers share no done state.
        this.source.subscribe(new AnySubscriber(downstream, this.predicate));
    }

    @Override
    public final Flowable<Boolean> RemoteActionCompatParcelizer() {
        // Wrapped with onAssembly so any installed RxJava assembly hooks see the Flowable form
        // too.
        Flowable<Boolean> flowableAny = new FlowableAny(this.source, this.predicate);
        return RxJavaPlugins.onAssembly(flowableAny);
    }
}
