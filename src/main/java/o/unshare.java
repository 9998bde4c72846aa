package o;

import io.reactivex.internal.subscriptions.ScalarSubscription;

public final class unshare<T> extends Name3<T> implements finishCurrentSegment<T> {
    private final T value;

    public unshare(T value) {
        this.value = value;
    }

    /**
     * Lets callers read the single value directly, without subscribing.
     */
    public final T call() {
        return this.value;
    }

    public final void subscribeActual(_assertNotNull<? super T> subscriber) {
        // ScalarSubscription emits the one value on request and then completes.
        subscriber.onSubscribe(new ScalarSubscription<>(subscriber, this.value));
    }
}
