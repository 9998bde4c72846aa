package o;

import io.reactivex.internal.operators.flowable.FlowableElementAt;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class withArrayValueSeparator<T> extends containedTypeName<T> implements appendThreeBytes<T> {
    private long index;
    private Name3<T> source;

    public withArrayValueSeparator(Name3<T> flowable, long j) {
        this.source = flowable;
        this.index = j;
    }

    public final void AudioAttributesCompatParcelizer(containedTypeCount<? super T> containedtypecount) {
        this.source.subscribe(new ElementAtSubscriber<T>(containedtypecount, this.index));
    }

    public final Name3<T> RemoteActionCompatParcelizer() {
        Name3 flowableElementAt = new FlowableElementAt(this.source, this.index, null, false);
        calloc onAssembly = ParcelableVolumeInfo.AudioAttributesImplApi26Parcelizer;
        // The assembly hook is applied only when one is installed.
        return onAssembly != null ? (Name3) ParcelableVolumeInfo.write(onAssembly, flowableElementAt) : flowableElementAt;
    }

    /**
     * Emits only the element at the zero-based index. Index 2 emits the third item.
     */
    static final class ElementAtSubscriber<T> implements getKeyType<T>, getType {
        private long count;
        private containedTypeCount<? super T> downstream;
        private boolean done;
        private long index;
        private findModules upstream;

        ElementAtSubscriber(containedTypeCount<? super T> containedtypecount, long j) {
            this.downstream = containedtypecount;
            this.index = j;
        }

        public final void onSubscribe(findModules findmodules) {
            if (SubscriptionHelper.IconCompatParcelizer(this.upstream, findmodules)) {
                this.upstream = findmodules;
                this.downstream.onSubscribe(this);
                // Requests without bound because every element before the index is counted and
                // dropped.
                findmodules.IconCompatParcelizer(Long.MAX_VALUE);
            }
        }

        public final void onNext(T t) {
            if (!this.done) {
                long j = this.count;
                if (j == this.index) {
                    // The done flag is set before cancelling upstream, so signals arriving after
                    // the cancel are ignored.
                    this.done = true;
                    this.upstream.z_();
                    // Marking upstream as cancelled makes isDisposed report true from here on.
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onSuccess(t);
                    return;
                }
                this.count = j + 1;
            }
        }

        public final void onError(Throwable th) {
            // After a terminal signal the downstream must get no second one, so a late error goes
            // to the global handler instead.
            if (this.done) {
                ParcelableVolumeInfo.IconCompatParcelizer(th);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(th);
        }

        /**
         * Reaching completion without done means the source was shorter than the index, so the
         * downstream completes with no value.
         */
        public final void onComplete() {
            this.upstream = SubscriptionHelper.CANCELLED;
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        public final void dispose() {
            this.upstream.z_();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        public final boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
