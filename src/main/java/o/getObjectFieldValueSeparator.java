/*
 * Shared Flowable that completes every subscriber at once without emitting anything. As a
 * ScalarCallable, it returns null from call, which RxJava treats as an empty scalar source.
 */
package o;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.fuseable.ScalarCallable;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class getObjectFieldValueSeparator extends Flowable<Object> implements ScalarCallable<Object> {
    /**
     * Private, so the static AudioAttributesCompatParcelizer field holds the only instance.
     */
    private getObjectFieldValueSeparator() {
    }

    @Override
    public final Object call() {
        return null;
    }

    public static final Flowable<Object> AudioAttributesCompatParcelizer = new getObjectFieldValueSeparator();

    /**
     * Each subscriber is passed straight to EmptySubscription.complete.
     */
    @Override
    public final void subscribeActual(Subscriber<? super Object> subscriber) {
        EmptySubscription.complete(subscriber);
    }
}
