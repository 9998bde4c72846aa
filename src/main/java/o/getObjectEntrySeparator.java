/*
 * Single that subscribes to a Flowable and counts elements until it reaches the wanted index. It
 * then succeeds with that element and cancels the source. If the source completes first, it
 * succeeds with the default value, or fails with NoSuchElementException when the default is null.
 * Errors pass straight through.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.operators.flowable.FlowableElementAt;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

// Emits the element at the given index, or the default value if the source completes earlier.
public final class getObjectEntrySeparator<T> extends Single<T> implements appendThreeBytes<T> {
    public getObjectEntrySeparator(Flowable<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    /**
     * Fused form for operators that want a Flowable back; the true flag selects
     * FlowableElementAt's variant that errors when the source is too short.
     */
    @Override
    public final Flowable<T> RemoteActionCompatParcelizer() {
        Flowable flowable = new FlowableElementAt<>(this.source, this.index, this.defaultValue, true);
        return RxJavaPlugins.onAssembly(flowable);
    }

    private Flowable<T> source;
    @Override // Single
    protected final void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscription gets its own counting subscriber, so the position resets per observer.
        this.source.subscribe(new write(observer, this.index, this.defaultValue));
    }
    private long index;
    private T defaultValue;

    static final class write<T> implements FlowableSubscriber<T>, Disposable {
        @Override
        public final void onSubscribe(Subscription subscription) {
            // A second Subscription is rejected by validate, keeping upstream bound to the first.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Requests everything at once, because every element before the index must arrive
                // to be counted.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T value) {
            if (!this.done) {
                long current = this.index;
                // The count starts at 0, so with targetIndex 2 the elements at positions 0 and 1
                // are skipped and the third one is emitted.
                if (current == this.targetIndex) {
                    this.done = true;
                    // Cancelling stops further items. Marking upstream CANCELLED makes isDisposed
                    // report true once the result is delivered.
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onSuccess(value);
                    return;
                }
                this.index = current + 1;
            }
        }

        @Override
        public final void onError(Throwable error) {
            // After success, a late error cannot reach the observer, so it goes to the global
            // RxJava error handler instead.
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
            this.upstream = SubscriptionHelper.CANCELLED;
            if (!this.done) {
                this.done = true;
                T value = this.defaultValue;
                // A null default means no fallback exists, so a short source is reported as an
                // error instead of a success.
                if (value != null) {
                    this.downstream.onSuccess(value);
                } else {
                    this.downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override // Disposable
        public final void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override // Disposable
        public final boolean isDisposed() {
            // True after dispose, success, error or completion, since each of those stores the
            // CANCELLED marker.
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        private T defaultValue;
        private Subscription upstream;
        private SingleObserver<? super T> downstream;
        private long targetIndex;
        private long index;
        private boolean done;

        write(SingleObserver<? super T> downstream, long targetIndex, T defaultValue) {
            this.downstream = downstream;
            this.targetIndex = targetIndex;
            this.defaultValue = defaultValue;
        }
    }
}
