package o;

import io.reactivex.Maybe;

/**
 * @param <T> the generic type.
 */
public interface appendFourBytes<T> {
  /**
   * Returns a Maybe with the same element type T.
   */
  Maybe<T> RemoteActionCompatParcelizer();
}
