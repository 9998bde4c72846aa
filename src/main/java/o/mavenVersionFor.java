/*
 * Maybe that defers building its real source until subscription. Each subscriber triggers a fresh
 * call to the stored Callable and is then subscribed to the source it returns.
 */
package o;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class mavenVersionFor<T> extends Maybe<T> {
    private Callable<? extends MaybeSource<? extends T>> callable;

    public mavenVersionFor(Callable<? extends MaybeSource<? extends T>> callable) {
        this.callable = callable;
    }

    protected final void subscribeActual(MaybeObserver<? super T> containedtypecount) {
        MaybeSource hasrawclass;
        try {
            // The Callable's result passes through fromInitial.write with a null-source message
            // before it is used.
            hasrawclass = fromInitial.write(this.callable.call(), "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable th) {
            // Fatal errors are rethrown. Any other failure, including one thrown by the Callable,
            // reaches the observer as onSubscribe followed by onError.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, containedtypecount);
            return;
        }
        hasrawclass.subscribe(containedtypecount);
    }
}
