/*
 * Caches, per model class, an unmodifiable list of onCanceled loaders built by the wrapped
 * cancelLoad factory, and also reads data classes through that factory. Both public methods
 * synchronize on this instance, so factory calls and cache reads and writes happen one at a time.
 * The second constructor wraps the given pool in a new cancelLoad and delegates to the private
 * one.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class waitForLoader {

    /**
     * Keyed by model class; each value's loader list was built once by getOrCreateLoaders and is
     * then reused for every later call.
     */
    public final ModelLoaderCache cache = new ModelLoaderCache();
    public final cancelLoad factory;

    private waitForLoader(cancelLoad cancelLoad) {
        this.factory = cancelLoad;
    }

    public waitForLoader(androidx.core.util.Pools.Pool<List<Throwable>> solutionPool) {
        this(new cancelLoad(solutionPool));
    }

    public final List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> dataClassesLocked;
        // Locks the same monitor as getOrCreateLoaders, so a factory read never overlaps loader
        // creation.
        synchronized (this) {
            dataClassesLocked = factory.read(modelClass);
        }
        return dataClassesLocked;
    }

    @SuppressWarnings("unchecked")
    public final <A> List<onCanceled<A, ?>> getOrCreateLoaders(Class<A> modelClass) {
        List<onCanceled<A, ?>> list;
        synchronized (this) {
            list = null;
            ModelLoaderCache.Entry<A> entry = (ModelLoaderCache.Entry<A>) cache.entries.get(modelClass);
            if (entry != null) {
                list = entry.loaders;
            }
            // A miss asks the factory for loaders and wraps them read-only, so callers cannot
            // change the shared cached list.
            if (list == null) {
                list = Collections.unmodifiableList(factory.RemoteActionCompatParcelizer(modelClass));
                List<onCanceled<A, ?>> loaders = list;
                // Put returns the value it replaced, so a non-null result means an entry already
                // existed for this class, and that is treated as an illegal state.
                if (cache.entries.put(modelClass, new ModelLoaderCache.Entry<>(loaders)) != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Already cached loaders for model: ");
                    sb.append(modelClass);
                    throw new IllegalStateException(sb.toString());
                }
            }
        }
        return list;
    }

    public static final class ModelLoaderCache {
        public final Map<Class<?>, Entry<?>> entries = new HashMap();

        ModelLoaderCache() {
        }

        static final class Entry<Model> {
            final List<onCanceled<Model, ?>> loaders;

            public Entry(List<onCanceled<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
