/*
 * Wraps a Future in a Flowable that emits at most one value. Each subscriber gets a
 * DeferredScalarSubscription first. The subscribing thread then blocks on the future, with a
 * timeout when a unit is set. The result, or any failure, is delivered through that subscription.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import org.reactivestreams.Subscriber;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureValueObservable<T> extends Flowable<T> {
    private Future<? extends T> future;
    private long timeout;
    private TimeUnit unit;

    public FutureValueObservable(Future<? extends T> future, long timeout, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = timeUnit;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        DeferredScalarSubscription deferredScalarSubscription = new DeferredScalarSubscription(subscriber);
        subscriber.onSubscribe(deferredScalarSubscription);
        T t;
        try {
            Future<? extends T> future = this.future;
            // A null unit means no timeout, so get() may block indefinitely; a TimeoutException
            // from the timed get reaches onError like any other failure.
            if (this.unit != null) {
                t = future.get(this.timeout, this.unit);
            } else {
                t = future.get();
            }
        } catch (Throwable th) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being passed to
            // onError.
            Exceptions.throwIfFatal(th);
            // State 4 means the subscription was cancelled
            if (deferredScalarSubscription.get() != 4) {
                subscriber.onError(th);
            }
            return;
        }
        if (t == null) {
            subscriber.onError(new NullPointerException("The future returned null"));
            return;
        }
        // complete emits t and then onComplete, holding the value until downstream has requested
        // one.
        deferredScalarSubscription.complete(t);
    }
}
