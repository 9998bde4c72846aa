package o;

/**
 * {@link KeyValueStore} with a name.
 */
public interface NamedKeyValueStore extends KeyValueStore {
    /**
     * Adds only a name; entries are handled as in KeyValueStore.
     */
    String getName();
    void setName(String name);
}
