package o;

import io.reactivex.internal.subscriptions.EmptySubscription;

/**
 * A single shared instance, since the constructor is private.
 */
public final class getObjectFieldValueSeparator extends Name3<Object> implements finishCurrentSegment<Object> {
    private getObjectFieldValueSeparator() {
    }

    @Override
    public final Object call() {
        // Always yields null.
        return null;
    }

    public static final Name3<Object> AudioAttributesCompatParcelizer = new getObjectFieldValueSeparator();

    /**
     * Each subscriber is passed straight to EmptySubscription.read.
     */
    @Override
    public final void subscribeActual(_assertNotNull<? super Object> subscriber) {
        EmptySubscription.read(subscriber);
    }
}
