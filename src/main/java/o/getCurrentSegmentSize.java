/*
 * A Maybe that folds every item of a Flowable with a binary reducer. Each subscriber gets a
 * ReduceObserver that requests all items and keeps a running accumulator. On completion it emits
 * the accumulator as the single success, or completes empty if no item arrived.
 * RemoteActionCompatParcelizer gives the same reduction as a Flowable, passed through the assembly
 * hook.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;
import io.reactivex.functions.BiFunction;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.operators.flowable.FlowableReduce;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class getCurrentSegmentSize<T> extends Maybe<T> implements appendThreeBytes<T> {
    private Flowable<T> source;
    private BiFunction<T, T, T> reducer;

    public getCurrentSegmentSize(Flowable<T> source, BiFunction<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @Override
    public final Flowable<T> RemoteActionCompatParcelizer() {
        Flowable flowable = new FlowableReduce<>(this.source, this.reducer);
        // apply the assembly hook if one is installed
        return RxJavaPlugins.onAssembly(flowable);
    }

    @Override
    protected final void subscribeActual(MaybeObserver<? super T> observer) {
        // Each subscription gets a fresh ReduceObserver, so accumulated state is never shared
        // between subscribers.
        this.source.subscribe(new ReduceObserver<>(observer, this.reducer));
    }

    /**
     * done marks a terminal signal or disposal, and every later signal checks it.
     */
    static final class ReduceObserver<T> implements FlowableSubscriber<T>, Disposable {
        private MaybeObserver<? super T> downstream;
        private BiFunction<T, T, T> reducer;
        private Subscription subscription;
        /**
         * null means no item has arrived yet, which is why the first item is stored directly
         * without calling the reducer.
         */
        private T value;
        private boolean done;

        ReduceObserver(MaybeObserver<? super T> observer, BiFunction<T, T, T> function2) {
            this.downstream = observer;
            this.reducer = function2;
        }

        @Override
        public final void dispose() {
            // subscription is read without a null check, so dispose must come after onSubscribe
            // has stored it.
            this.subscription.cancel();
            this.done = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.done;
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            // validate rejects a null subscription or a second one, so a repeated onSubscribe
            // cannot replace the first upstream.
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
                // All items are requested up front because the reduction must see every item
                // before it can emit anything.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            T value2 = this.value;
            // Example with (a, b) -> a + b over 1, 2, 3: value becomes 1, then 3, then 6, and
            // onComplete emits 6.
            if (value2 == null) {
                this.value = value;
                return;
            }
            try {
                this.value = fromInitial.write(this.reducer.apply(value2, value), "The reducer returned a null value");
            } catch (Throwable f) {
                // Fatal errors are rethrown. Any other error cancels upstream so no more items
                // arrive, then ends downstream with the error.
                Exceptions.throwIfFatal(f);
                this.subscription.cancel();
                onError(f);
            }
        }

        @Override
        public final void onError(Throwable f) {
            // Errors after a terminal signal or dispose never reach downstream; they go to
            // RxJavaPlugins.onError.
            if (this.done) {
                RxJavaPlugins.onError(f);
                return;
            }
            this.done = true;
            this.downstream.onError(f);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            T t = this.value;
            // An empty source completes the Maybe without a value. Otherwise the accumulated value
            // is the only success.
            if (t != null) {
                this.downstream.onSuccess(t);
            } else {
                this.downstream.onComplete();
            }
        }
    }
}
