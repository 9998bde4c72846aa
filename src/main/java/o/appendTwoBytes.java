package o;

import io.reactivex.Observable;

/**
 * @param <T> the type of the observable.
 */
public interface appendTwoBytes<T> {
  /**
   * Returns the observable.
   *
   * @return the observable.
   */
  Observable<T> read();
}
