package o;

import io.reactivex.internal.operators.flowable.FlowableAny;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Emits TRUE as soon as any source item passes the predicate. Emits FALSE if the source completes
 * with no match. An empty source therefore gives FALSE.
 */
public final class JsonGeneratorDelegate<T> extends isFinal<Boolean> implements appendThreeBytes<Boolean> {
    private ByteArrayBuilder<? super T> predicate;
    private Name3<T> source;

    static final class AnySubscriber<T> implements getKeyType<T>, getType {
        private boolean done;
        private isPrimitive<? super Boolean> downstream;
        private ByteArrayBuilder<? super T> predicate;
        private findModules upstream;

        AnySubscriber(isPrimitive<? super Boolean> downstream, ByteArrayBuilder<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(findModules subscription) {
            // The subscription is accepted only when SubscriptionHelper.IconCompatParcelizer
            // returns true for the current and incoming subscription.
            if (SubscriptionHelper.IconCompatParcelizer(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Requests unbounded demand, because the result is a single boolean and no items
                // are buffered.
                subscription.IconCompatParcelizer(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T t) {
            // After a match or another terminal signal, later items are ignored.
            if (!this.done) {
                boolean matched;
                try {
                    matched = this.predicate.test(t);
                } catch (Throwable error) {
                    AudioAttributesImplBaseParcelizer.write(error);
                    this.upstream.z_();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    onError(error);
                    return;
                }
                if (matched) {
                    this.done = true;
                    this.upstream.z_();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onSuccess(Boolean.TRUE);
                }
            }
        }

        @Override
        public final void onError(Throwable error) {
            // Errors after a terminal signal go to ParcelableVolumeInfo.IconCompatParcelizer,
            // because downstream must see exactly one terminal event.
            if (this.done) {
                ParcelableVolumeInfo.IconCompatParcelizer(error);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(error);
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public final void dispose() {
            this.upstream.z_();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            // The CANCELLED marker is the only record that this is disposed or terminated.
            return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }

    public JsonGeneratorDelegate(Name3<T> source, ByteArrayBuilder<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void write(isPrimitive<? super Boolean> downstream) {
        this.source.subscribe(new AnySubscriber(downstream, this.predicate));
    }

    /**
     * Builds the Flowable form and passes it through the assembly hook when one is set.
     */
    @Override
    public final Name3<Boolean> RemoteActionCompatParcelizer() {
        Name3<Boolean> flowableAny = new FlowableAny(this.source, this.predicate);
        calloc onAssembly = ParcelableVolumeInfo.AudioAttributesImplApi26Parcelizer;
        return onAssembly != null ? (Name3) ParcelableVolumeInfo.write(onAssembly, flowableAny) : flowableAny;
    }
}
