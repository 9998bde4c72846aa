/*
 * Callback that pushes items into an Observable's emitter and may throw.
 */
package o;

import io.reactivex.ObservableEmitter;

public interface ItemSource<T> {
    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
