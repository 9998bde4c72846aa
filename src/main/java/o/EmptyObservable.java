/*
 * A shared singleton Observable that completes every subscriber at once and emits no items; when
 * used as a Callable it returns null.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class EmptyObservable extends Observable<Object> implements Callable<Object> {

    public static final EmptyObservable INSTANCE = new EmptyObservable();

    public final Object call() {
        return null;
    }

    public final void subscribeActual(Observer<? super Object> observer) {
        // EmptyDisposable.complete passes a no-op disposable to onSubscribe and then calls
        // onComplete.
        EmptyDisposable.complete(observer);
    }
}
