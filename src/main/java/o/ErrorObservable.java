/*
 * An Observable that holds one Throwable and, on each subscription, hands over a no-op disposable
 * and then signals that error without emitting items.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorObservable<T> extends Observable<T> {
    private Throwable error;

    public ErrorObservable(Throwable error) {
        this.error = error;
    }

    public final void subscribeActual(Observer<? super T> observer) {
        // onSubscribe has to come before onError, because Observers expect it as the first signal.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onError(this.error);
    }
}
