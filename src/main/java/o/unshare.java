/*
 * Flowable that emits one fixed value and then completes. Through ScalarCallable, RxJava operators
 * can read the value directly with call instead of subscribing.
 */
package o;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.fuseable.ScalarCallable;

import io.reactivex.internal.subscriptions.ScalarSubscription;

public final class unshare<T> extends Flowable<T> implements ScalarCallable<T> {
    private final T value;

    public unshare(T value) {
        this.value = value;
    }

    public final T call() {
        return this.value;
    }

    public final void subscribeActual(Subscriber<? super T> subscriber) {
        // ScalarSubscription delivers the value and completion only after the subscriber requests
        // a positive amount.
        subscriber.onSubscribe(new ScalarSubscription<>(subscriber, this.value));
    }
}
