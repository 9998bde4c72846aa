package o;

import io.reactivex.internal.operators.flowable.FlowableSingle;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

/**
 * Single-element operator: emits the one element the source produces, or defaultValue if the
 * source completes empty, and fails if the source yields more than one.
 */
public final class getTextBuffer<T> extends isFinal<T> implements appendThreeBytes<T> {
    private Name3<T> source;

    private T defaultValue;

    public getTextBuffer(Name3<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    public final void write(isPrimitive<? super T> downstream) {
        this.source.subscribe(new ElementSubscriber(downstream, this.defaultValue));
    }

    /**
     * Builds a FlowableSingle over the same source and default. The result passes through
     * ParcelableVolumeInfo.write only when the hook field is non-null.
     */
    public final Name3<T> RemoteActionCompatParcelizer() {
        Name3<T> single = new FlowableSingle(this.source, this.defaultValue, true);
        calloc hook = ParcelableVolumeInfo.AudioAttributesImplApi26Parcelizer;
        if (hook != null)
            single = (Name3<T>)ParcelableVolumeInfo.write(hook, single);
        return single;
    }

    /**
     * A null value field means no element has arrived yet. Once done is set, later signals do not
     * reach downstream.
     */
    static final class ElementSubscriber<T> implements getKeyType<T>, getType {
        private T defaultValue;

        private findModules subscription;

        private isPrimitive<? super T> downstream;

        private T value;

        private boolean done;

        ElementSubscriber(isPrimitive<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        public final void onSubscribe(findModules subscription) {
            if (SubscriptionHelper.IconCompatParcelizer(this.subscription, subscription)) {
                // The subscription is stored before downstream.onSubscribe runs, so a dispose from
                // downstream already has something to cancel.
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
                // Requests everything so that a second element can arrive and be rejected.
                subscription.IconCompatParcelizer(Long.MAX_VALUE);
            }
        }

        public final void onNext(T item) {
            if (this.done)
                return;
            T current = this.value;
            // A second element makes the sequence invalid
            if (current != null) {
                this.done = true;
                // Cancels upstream and marks this subscriber disposed before reporting, so no
                // further items reach downstream.
                this.subscription.z_();
                this.subscription = SubscriptionHelper.CANCELLED;
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = item;
        }

        public final void onError(Throwable error) {
            if (this.done) {
                // Downstream already got a terminal signal, so this error goes to
                // ParcelableVolumeInfo instead of a second onError.
                ParcelableVolumeInfo.IconCompatParcelizer(error);
                return;
            }
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onError(error);
        }

        public final void onComplete() {
            if (this.done)
                return;
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            T result = this.value;
            // Cleared so the held element is not kept after completion.
            this.value = null;
            if (result == null) {
                result = this.defaultValue;
                // An empty source with no default is an error, not a success.
                if (result == null) {
                    this.downstream.onError(new NoSuchElementException());
                    return;
                }
            }
            this.downstream.onSuccess(result);
        }

        public final void dispose() {
            this.subscription.z_();
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        public final boolean isDisposed() {
            return (this.subscription == SubscriptionHelper.CANCELLED);
        }
    }
}
