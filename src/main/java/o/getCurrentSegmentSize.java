package o;

import io.reactivex.internal.operators.flowable.FlowableReduce;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Folds every source item into one value with reducer. It emits that value via onSuccess, or
 * completes empty when the source produced nothing.
 */
public final class getCurrentSegmentSize<T> extends containedTypeName<T> implements appendThreeBytes<T> {
    private Name3<T> source;
    private WritableTypeId$Inclusion<T, T, T> reducer;

    public getCurrentSegmentSize(Name3<T> source, WritableTypeId$Inclusion<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @Override
    public final Name3<T> RemoteActionCompatParcelizer() {
        Name3 flowable = new FlowableReduce<>(this.source, this.reducer);
        // apply the assembly hook if one is installed
        calloc assemblyHook = ParcelableVolumeInfo.AudioAttributesImplApi26Parcelizer;
        return assemblyHook != null ? (Name3) ParcelableVolumeInfo.write(assemblyHook, flowable) : flowable;
    }

    @Override
    public final void AudioAttributesCompatParcelizer(containedTypeCount<? super T> observer) {
        this.source.subscribe(new ReduceObserver<>(observer, this.reducer));
    }

    /**
     * Holds the running accumulator. done blocks any signal after a terminal event or dispose.
     */
    static final class ReduceObserver<T> implements getKeyType<T>, getType {
        private containedTypeCount<? super T> downstream;
        private WritableTypeId$Inclusion<T, T, T> reducer;
        private findModules subscription;
        private T value;
        private boolean done;

        ReduceObserver(containedTypeCount<? super T> observer, WritableTypeId$Inclusion<T, T, T> function2) {
            this.downstream = observer;
            this.reducer = function2;
        }

        @Override
        public final void dispose() {
            // Also sets done, so items and completion arriving after dispose are dropped.
            this.subscription.z_();
            this.done = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.done;
        }

        @Override
        public final void onSubscribe(findModules subscription) {
            if (SubscriptionHelper.IconCompatParcelizer(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
                // Unbounded demand, because every item must be folded before any result exists.
                subscription.IconCompatParcelizer(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            T value2 = this.value;
            // The first item becomes the seed, so the reducer runs only from the second item on.
            // Example: items 1, 2, 3 with addition give 1, then 3, then 6.
            if (value2 == null) {
                this.value = value;
                return;
            }
            try {
                this.value = fromInitial.write(this.reducer.apply(value2, value), "The reducer returned a null value");
            } catch (Throwable f) {
                AudioAttributesImplBaseParcelizer.write(f);
                // Cancel upstream before signalling the error. onError sets done, so any items
                // still arriving are ignored and value keeps the last good result.
                this.subscription.z_();
                onError(f);
            }
        }

        @Override
        public final void onError(Throwable f) {
            // Errors after a terminal signal or dispose never reach downstream; they go to
            // ParcelableVolumeInfo.IconCompatParcelizer.
            if (this.done) {
                ParcelableVolumeInfo.IconCompatParcelizer(f);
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
            // A single item is emitted as is, without calling the reducer.
            if (t != null) {
                this.downstream.onSuccess(t);
            } else {
                this.downstream.onComplete();
            }
        }
    }
}
