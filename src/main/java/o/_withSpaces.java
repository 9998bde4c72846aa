/*
 * Callbacks over InnerQueuedObserver: a call with no arguments, plus per-observer calls with no
 * value, with a Throwable, and with a T value.
 */
package o;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface _withSpaces<T> {
    void IconCompatParcelizer();

    void RemoteActionCompatParcelizer(InnerQueuedObserver<T> innerQueuedObserver);

    void read(InnerQueuedObserver<T> innerQueuedObserver, Throwable th);

    void RemoteActionCompatParcelizer(InnerQueuedObserver<T> innerQueuedObserver, T t);
}
