/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory,
 * and builds loaders from those factories on request. The three-argument write swaps in a new
 * factory and returns the ones it replaced. RemoteActionCompatParcelizer builds every loader for a
 * model class, read(Class) lists data classes, and the two-argument write builds one loader for a
 * class pair. All methods lock the instance, and the inProgress set is shared across nested
 * builds, so a factory may call back into this registry while its own entry is skipped.
 */
package o;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class cancelLoad {
    /**
     * Only used to select the private constructor, which ignores it.
     */
    private static final Marker marker;
    /**
     * Shared loader returned when the only candidates were skipped because they were mid-build; it
     * yields null and accepts no model.
     */
    private static final onCanceled<Object, Object> emptyLoader;
    /**
     * Entries in registration order; append adds at the end, so older entries are tried and
     * returned first.
     */
    public final List<AudioAttributesCompatParcelizer<?, ?>> read;
    // Entries whose loaders are being built right now, to stop recursive builds.
    private final Set<AudioAttributesCompatParcelizer<?, ?>> inProgress;
    /**
     * Passed to every setUpdateThrottle that combines several loaders.
     */
    private final androidx.core.util.Pools.Pool<List<Throwable>> listPool;

    public cancelLoad(androidx.core.util.Pools.Pool<List<Throwable>> listPool) {
        this(listPool, marker);
    }

    private cancelLoad(androidx.core.util.Pools.Pool<List<Throwable>> listPool, Marker ignored) {
        this.read = new ArrayList();
        this.inProgress = new HashSet();
        this.listPool = listPool;
    }

    /**
     * Removes every entry that handles the given pair, then appends one entry for the new factory
     * and returns the removed factories. For example, registering for (String, InputStream)
     * removes an entry for (Object, InputStream), because Object is assignable from String.
     */
    public final <Model, Data> List<commitContentChanged<? extends Model, ? extends Data>> write(Class<Model> modelClass, Class<Data> dataClass, commitContentChanged<? extends Model, ? extends Data> factory) {
        synchronized(this) {
            List<commitContentChanged<? extends Model, ? extends Data>> previous = this.takeFactories(modelClass, dataClass);
            this.append(modelClass, dataClass, factory);
            return previous;
        }
    }

    private <Model, Data> List<commitContentChanged<? extends Model, ? extends Data>> takeFactories(Class<Model> modelClass, Class<Data> dataClass) {
        synchronized(this) {
            ArrayList factories = new ArrayList();
            Iterator iterator = this.read.iterator();

            while(iterator.hasNext()) {
                cancelLoad.AudioAttributesCompatParcelizer entry = (cancelLoad.AudioAttributesCompatParcelizer)iterator.next();
                if (entry.handles(modelClass, dataClass)) {
                    // Removing through the iterator keeps the walk over read valid while entries
                    // are dropped.
                    iterator.remove();
                    factories.add(entry.factory);
                }
            }

            return factories;
        }
    }

    private <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass, commitContentChanged<? extends Model, ? extends Data> factory) {
        synchronized(this) {
            cancelLoad.AudioAttributesCompatParcelizer entry = new cancelLoad.AudioAttributesCompatParcelizer(modelClass, dataClass, factory);
            this.read.add(this.read.size(), entry);
        }
    }

    /**
     * Builds one loader per entry whose model class accepts modelClass, whatever its data class.
     * Entries in inProgress are skipped, so a factory that asks this registry for the same model
     * gets the other entries' loaders.
     */
    final <Model> List<onCanceled<Model, ?>> RemoteActionCompatParcelizer(Class<Model> modelClass) {
        synchronized(this) {
            try {
                ArrayList loaders = new ArrayList();

                for (AudioAttributesCompatParcelizer<?, ?> entry : this.read) {
                    if (this.inProgress.contains(entry) || !entry.handles(modelClass)) {
                        continue;
                    }

                    this.inProgress.add(entry);
                    // The factory receives this registry and may re-enter it; the monitor is
                    // reentrant on the same thread.
                    onCanceled loader = entry.factory.read(this);
                    Objects.requireNonNull(loader, "Argument must not be null");
                    loaders.add(loader);
                    this.inProgress.remove(entry);
                }

                return loaders;
            } catch (Throwable e) {
                // Clearing the whole set, not just the failing entry, leaves no entry blocked for
                // later builds; the exception is rethrown unchanged.
                this.inProgress.clear();
                throw e;
            }
        }
    }

    /**
     * Collects the data classes of entries whose model class accepts modelClass, in registration
     * order, with each class listed once even when several entries share it.
     */
    final List<Class<?>> read(Class<?> modelClass) {
        synchronized(this) {
            ArrayList dataClasses = new ArrayList();
            Iterator iterator = this.read.iterator();

            while(iterator.hasNext()) {
                cancelLoad.AudioAttributesCompatParcelizer entry = (cancelLoad.AudioAttributesCompatParcelizer)iterator.next();
                if (!dataClasses.contains(entry.dataClass) && entry.handles(modelClass)) {
                    dataClasses.add(entry.dataClass);
                }
            }

            return dataClasses;
        }
    }

    /**
     * Builds loaders from entries that handle both classes. Two or more are wrapped in one
     * setUpdateThrottle, a single one is returned as is, none with a skipped entry gives
     * emptyLoader, and none otherwise throws NoModelLoaderAvailableException.
     */
    public final <Model, Data> onCanceled<Model, Data> write(Class<Model> modelClass, Class<Data> dataClass) {
        synchronized(this) {
            try {
                ArrayList loaders = new ArrayList();
                boolean skippedInProgress = false;
                Iterator iterator = this.read.iterator();

                while(iterator.hasNext()) {
                    cancelLoad.AudioAttributesCompatParcelizer entry = (cancelLoad.AudioAttributesCompatParcelizer)iterator.next();
                    // Any in-progress entry sets the flag, even one that would not match this
                    // pair.
                    if (this.inProgress.contains(entry)) {
                        skippedInProgress = true;
                        continue;
                    }

                    if (entry.handles(modelClass, dataClass)) {
                        this.inProgress.add(entry);
                        onCanceled loader = entry.factory.read(this);
                        Objects.requireNonNull(loader, "Argument must not be null");
                        loaders.add(loader);
                        this.inProgress.remove(entry);
                    }
                }

                if (loaders.size() > 1) {
                    return new setUpdateThrottle(loaders, this.listPool);
                }

                if (loaders.size() == 1) {
                    return (onCanceled)loaders.get(0);
                }

                if (skippedInProgress) {
                    return (onCanceled)emptyLoader;
                }

                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            } catch (Throwable e) {
                this.inProgress.clear();
                throw e;
            }
        }
    }

    static {
        marker = new Marker();
        emptyLoader = new EmptyLoader();
    }

    static final class Marker {
    }

    static final class EmptyLoader implements onCanceled<Object, Object> {
        public EmptyLoader() {
        }

        public final onCanceled.AudioAttributesCompatParcelizer<Object> write(Object model, int width, int height, com.bumptech.glide.load.Options options) {
            return null;
        }

        public final boolean IconCompatParcelizer(Object model) {
            return false;
        }
    }

    /**
     * One registration; each handles overload passes when the registered classes are the same as,
     * or supertypes of, the queried ones.
     */
    public static final class AudioAttributesCompatParcelizer<Model, Data> {
        final Class<Model> modelClass;
        final Class<Data> dataClass;
        final commitContentChanged<? extends Model, ? extends Data> factory;

        public AudioAttributesCompatParcelizer(Class<Model> modelClass, Class<Data> dataClass, commitContentChanged<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public final boolean handles(Class<?> modelClass, Class<?> dataClass) {
            return this.handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public final boolean handles(Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }
}
