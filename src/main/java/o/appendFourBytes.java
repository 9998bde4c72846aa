package o;

/**
 * @param <T> the generic type.
 */
public interface appendFourBytes<T> {
  /**
   * Returns a containedTypeName with the same element type T.
   */
  containedTypeName<T> RemoteActionCompatParcelizer();
}
