/*
 * Forwards a single-value result to a downstream isPrimitive. On subscribe it passes the
 * disposable to DisposableHelper together with a shared AtomicReference.
 */
package o;


import java.util.concurrent.atomic.AtomicReference;

public final class withArrayIndenter<T> implements isPrimitive<T> {
    private AtomicReference<getType> ref;
    private isPrimitive<? super T> downstream;

    public withArrayIndenter(AtomicReference<getType> atomicReference, isPrimitive<? super T> isPrimitive) {
        this.ref = atomicReference;
        this.downstream = isPrimitive;
    }

    /**
     * Stores the disposable through the shared reference so whoever holds that reference can reach
     * the current subscription.
     */
    public final void onSubscribe(getType disposable) {
        DisposableHelper.IconCompatParcelizer(this.ref, disposable);
    }

    public final void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }

    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
