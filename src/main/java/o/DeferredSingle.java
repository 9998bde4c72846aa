package o;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

/**
 * Creates the real source only at subscription time; the supplier is called again for every
 * subscriber.
 */
public final class DeferredSingle<T> extends isFinal<T> {

    private Callable<? extends isThrowable<? extends T>> supplier;

    public DeferredSingle(Callable<? extends isThrowable<? extends T>> source) {
        this.supplier = source;
    }

    @Override
    public final void write(isPrimitive<? super T> subscriber) {
        isThrowable source;

        // A null result or a thrown exception reaches the subscriber as an error, and the method
        // returns without subscribing to any source.
        try {
            source = fromInitial.write(this.supplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable throwable) {
            AudioAttributesImplBaseParcelizer.write(throwable);
            EmptyDisposable.write(throwable, subscriber);
            return;
        }

        source.IconCompatParcelizer(subscriber);
    }
}
