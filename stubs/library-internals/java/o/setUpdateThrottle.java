// Stand-in for Glide's MultiModelLoader (package-private in the library) as the o/ copies name it,
// written from the copies' calls (o/cancelLoad.java): one loader over several loaders of the same
// model and data classes. It handles a model when any of them does and builds the load data of the
// first one that handles it and gives some.
package o;

import androidx.core.util.Pools;
import com.bumptech.glide.load.Options;

import java.util.List;

public final class setUpdateThrottle<Model, Data> implements onCanceled<Model, Data> {
    private final List<onCanceled<Model, Data>> loaders;
    private final Pools.Pool<List<Throwable>> exceptionListPool;

    setUpdateThrottle(List<onCanceled<Model, Data>> loaders, Pools.Pool<List<Throwable>> exceptionListPool) {
        this.loaders = loaders;
        this.exceptionListPool = exceptionListPool;
    }

    @Override
    public onCanceled.AudioAttributesCompatParcelizer<Data> write(Model model, int width, int height, Options options) {
        for (onCanceled<Model, Data> loader : loaders) {
            if (loader.IconCompatParcelizer(model)) {
                onCanceled.AudioAttributesCompatParcelizer<Data> data = loader.write(model, width, height, options);
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }

    @Override
    public boolean IconCompatParcelizer(Model model) {
        for (onCanceled<Model, Data> loader : loaders) {
            if (loader.IconCompatParcelizer(model)) {
                return true;
            }
        }
        return false;
    }
}
