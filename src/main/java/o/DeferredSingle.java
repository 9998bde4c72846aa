/*
 * A Single that picks its source anew on each subscription by calling the stored Callable. It then
 * forwards the observer to the source that call returns.
 */
package o;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class DeferredSingle<T> extends Single<T> {

    private Callable<? extends SingleSource<? extends T>> supplier;

    public DeferredSingle(Callable<? extends SingleSource<? extends T>> source) {
        this.supplier = source;
    }

    @Override
    protected final void subscribeActual(SingleObserver<? super T> subscriber) {
        SingleSource source;

        try {
            source = fromInitial.write(this.supplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable throwable) {
            // Fatal errors are rethrown here. Any other failure from the supplier or
            // fromInitial.write reaches the subscriber as onError with an empty disposable, and
            // nothing is subscribed.
            Exceptions.throwIfFatal(throwable);
            EmptyDisposable.error(throwable, subscriber);
            return;
        }

        source.subscribe(subscriber);
    }
}
