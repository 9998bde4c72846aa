package o;

/**
 * @param <T> the generic type.
 */
public interface appendThreeBytes<T> {
  /**
   * Returns a Name3 with the same element type T.
   */
  Name3<T> RemoteActionCompatParcelizer();
}
