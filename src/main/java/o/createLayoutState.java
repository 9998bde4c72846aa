package o;

/**
 * Supplies a value of type T each time get is called.
 */
public interface createLayoutState<T> {
    /**
     * Returns an instance of the given type.
     *
     * @return constructed instance of the given type
     */
    T get();
}
