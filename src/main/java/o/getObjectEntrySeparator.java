package o;

import io.reactivex.internal.operators.flowable.FlowableElementAt;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

// Emits the element at the given index, or the default value if the source completes earlier.
public final class getObjectEntrySeparator<T> extends isFinal<T> implements appendThreeBytes<T> {
    public getObjectEntrySeparator(Name3<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Name3<T> RemoteActionCompatParcelizer() {
        // The hook is applied only when one is installed; otherwise the flowable is returned
        // unchanged.
        Name3 flowable = new FlowableElementAt<>(this.source, this.index, this.defaultValue, true);
        calloc hook = ParcelableVolumeInfo.AudioAttributesImplApi26Parcelizer;
        return hook != null ? (Name3) ParcelableVolumeInfo.write(hook, flowable) : flowable;
    }

    private Name3<T> source;
    @Override // o.isFinal
    public final void write(isPrimitive<? super T> observer) {
        this.source.subscribe(new write(observer, this.index, this.defaultValue));
    }
    private long index;
    private T defaultValue;

    /**
     * Counts items from zero and emits only the one at targetIndex, ending with a single terminal
     * event.
     */
    static final class write<T> implements getKeyType<T>, getType {
        @Override
        public final void onSubscribe(findModules subscription) {
            if (SubscriptionHelper.IconCompatParcelizer(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Requests without limit, so the items before the target are never held back by
                // backpressure.
                subscription.IconCompatParcelizer(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T value) {
            if (!this.done) {
                // With targetIndex 2, items 0 and 1 are skipped and the third is emitted.
                long current = this.index;
                if (current == this.targetIndex) {
                    // done is set before cancelling, so items or errors arriving after
                    // cancellation are dropped instead of reaching downstream twice.
                    this.done = true;
                    this.upstream.z_();
                    // Marks the subscriber as disposed, so isDisposed returns true from here on.
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onSuccess(value);
                    return;
                }
                this.index = current + 1;
            }
        }

        @Override
        public final void onError(Throwable error) {
            if (this.done) {
                // A late error cannot go downstream after a terminal event, so it is handed to the
                // global handler.
                ParcelableVolumeInfo.IconCompatParcelizer(error);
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
                // If the source ends early, such as 2 items with targetIndex 5, a null default
                // gives NoSuchElementException.
                if (value != null) {
                    this.downstream.onSuccess(value);
                } else {
                    this.downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override // o.getType
        public final void dispose() {
            this.upstream.z_();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override // o.getType
        public final boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        private T defaultValue;
        private findModules upstream;
        private isPrimitive<? super T> downstream;
        private long targetIndex;
        private long index;
        private boolean done;

        write(isPrimitive<? super T> downstream, long targetIndex, T defaultValue) {
            this.downstream = downstream;
            this.targetIndex = targetIndex;
            this.defaultValue = defaultValue;
        }
    }
}
