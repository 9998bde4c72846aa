package o;

import java.io.IOException;

/**
 * Both methods may throw IOException while handling the source T.
 */
public interface requireListAdapter<T, Z> {
    LifecycleCoroutineScopeImpl<Z> IconCompatParcelizer(T t, int i, int i2, onListItemClick onlistitemclick) throws IOException;

    boolean read(T t, onListItemClick onlistitemclick) throws IOException;
}
