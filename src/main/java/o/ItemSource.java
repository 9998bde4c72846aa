package o;

public interface ItemSource<T> {
    /**
     * Called once per subscriber with its emitter; any exception may propagate.
     */
    void subscribe(containedType<T> emitter) throws Exception;
}
