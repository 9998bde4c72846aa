package o;

/**
 * Resolves values through a {@link write} getter.
 */
public interface animateRemove {
  /**
   * Retrieves the value of type {@code T} from the given {@link write}.
   *
   * @param <T> the expected type of the value.
   * @param getter the getter to resolve.
   * @return the resolved value.
   */
  <T> T AudioAttributesCompatParcelizer(write<T> getter);

  /**
   * Supplies a value.
   *
   * @param <T> the type of the value held by the getter.
   */
  interface write<T> {
    /**
     * Gets the value.
     *
     * @return the value.
     */
    T AudioAttributesCompatParcelizer();
  }
}
