/*
 * Glide ModelLoader that serves in-memory byte arrays as either a ByteBuffer or an InputStream.
 * Each of the two factories builds a loader with its own converter. For each request,
 * buildLoadData pairs an ObjectKey on the array with a fetcher. The fetcher converts the bytes on
 * the calling thread and hands the result to the callback at once, reporting the data as LOCAL. No
 * state is shared between loaders beyond the converter each one holds.
 */
package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1<Data>
    implements ModelLoader<byte[], Data>
{
    /**
     * Factory for loaders that yield a ByteBuffer wrapping the request's array.
     */
    public static final class write
        implements ModelLoaderFactory<byte[], ByteBuffer>
    {

        public final ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory cancelload)
        {
            return new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1<>(new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1$write$1());
        }

        public write()
        {
        }

        /**
         * Nothing is held by the factory, so teardown has nothing to release.
         */
        public final void teardown()
        {
        }
    }

    /**
     * Factory for loaders that yield an InputStream over the request's array.
     */
    public static final class AudioAttributesCompatParcelizer
        implements ModelLoaderFactory<byte[], InputStream>
    {

        public final ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory cancelload)
        {
            return new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1<>(new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1$AudioAttributesCompatParcelizer$4());
        }

        public AudioAttributesCompatParcelizer()
        {
        }

        public final void teardown()
        {
        }
    }

    /**
     * Fetcher for one request. It keeps the array and the converter until loadData is called.
     */
    static final class ByteArrayFetcher<Data>
        implements DataFetcher<Data>
    {

        private final WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1.IconCompatParcelizer<Data> converter;
        private final byte data[];

        public final void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback)
        {
            // Conversion happens right away, so the callback fires before loadData returns. No
            // path ever calls onLoadFailed.
            callback.onDataReady(converter.read(data));
        }

        /**
         * The loaded data is only a view of the array, so there is nothing to free.
         */
        public final void cleanup()
        {
        }

        /**
         * Cancel has nothing to stop, because loadData has already finished by the time it
         * returns.
         */
        public final void cancel()
        {
        }

        /**
         * Takes the data class from the converter, so it matches the type that read returns.
         */
        public final Class<Data> getDataClass()
        {
            return converter.IconCompatParcelizer();
        }

        public final DataSource getDataSource()
        {
            // LOCAL marks the bytes as coming from the device and not from a remote source.
            return DataSource.LOCAL;
        }

        ByteArrayFetcher(byte abyte0[], WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1.IconCompatParcelizer<Data> converter1)
        {
            data = abyte0;
            converter = converter1;
        }
    }

    // Turns the raw bytes into the data type handed out by the loader.
    public static interface IconCompatParcelizer<Data>
    {

        public abstract Class<Data> IconCompatParcelizer();

        public abstract Data read(byte abyte0[]);
    }


    /**
     * Decides whether this loader hands out ByteBuffer or InputStream data.
     */
    private final IconCompatParcelizer<Data> converter;

    /**
     * The int arguments and options are unused. The same array goes to both
     * the ObjectKey and the fetcher.
     */
    public final ModelLoader.LoadData buildLoadData(byte[] obj, int i, int j, Options onlistitemclick)
    {
        // The key wraps the array object itself, so cache lookups depend on how ObjectKey compares
        // that object.
        byte bytes[] = (byte[])obj;
        return new ModelLoader.LoadData<>(new ObjectKey(bytes), new ByteArrayFetcher<>(bytes, converter));
    }

    /**
     * Accepts every byte array, including empty ones.
     */
    public final boolean handles(byte[] obj)
    {
        return true;
    }

    public WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1(IconCompatParcelizer<Data> converter1)
    {
        converter = converter1;
    }
}
