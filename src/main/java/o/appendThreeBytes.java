package o;

import io.reactivex.Flowable;

/**
 * @param <T> the generic type.
 */
public interface appendThreeBytes<T> {
  /**
   * Returns a Flowable with the same element type T.
   */
  Flowable<T> RemoteActionCompatParcelizer();
}
