package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Loader for byte arrays. The converter decides which data type the bytes become.
 */
public final class WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1<Data>
    implements onCanceled<byte[], Data>
{
    /**
     * Factory for loaders whose data is a ByteBuffer.
     */
    public static final class write
        implements commitContentChanged<byte[], ByteBuffer>
    {

        public final onCanceled<byte[], ByteBuffer> read(cancelLoad cancelload)
        {
            return new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1<>(new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1$write$1());
        }

        public write()
        {
        }
    }

    /**
     * Factory for loaders whose data is an InputStream.
     */
    public static final class AudioAttributesCompatParcelizer
        implements commitContentChanged<byte[], InputStream>
    {

        public final onCanceled<byte[], InputStream> read(cancelLoad cancelload)
        {
            return new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1<>(new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1$AudioAttributesCompatParcelizer$4());
        }

        public AudioAttributesCompatParcelizer()
        {
        }
    }

    /**
     * Fetcher that already holds its bytes. Loading converts them at once, and the other two calls
     * have nothing to release.
     */
    static final class ByteArrayFetcher<Data>
        implements setSelection<Data>
    {

        private final WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1.IconCompatParcelizer<Data> converter;
        private final byte data[];

        public final void RemoteActionCompatParcelizer(Priority priority, setSelection.IconCompatParcelizer<? super Data> callback)
        {
            // Priority is ignored. The callback gets the converted data synchronously on the
            // calling thread.
            callback.AudioAttributesCompatParcelizer(converter.read(data));
        }

        public final void IconCompatParcelizer()
        {
        }

        public final void AudioAttributesCompatParcelizer()
        {
        }

        public final Class<Data> write()
        {
            return converter.IconCompatParcelizer();
        }

        public final DataSource RemoteActionCompatParcelizer()
        {
            // Reported as a local source, since nothing is fetched.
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


    private final IconCompatParcelizer<Data> converter;

    /**
     * The int arguments and options are unused. The same array goes to both
     * PageFetcherSnapshot$pageEventFlow$1$3 and the fetcher, and the model must be a byte[] or the
     * cast fails.
     */
    public final onCanceled.AudioAttributesCompatParcelizer write(Object obj, int i, int j, onListItemClick onlistitemclick)
    {
        byte bytes[] = (byte[])obj;
        return new onCanceled.AudioAttributesCompatParcelizer<>(new PageFetcherSnapshot$pageEventFlow$1$3(bytes), new ByteArrayFetcher<>(bytes, converter));
    }

    /**
     * Every model is accepted.
     */
    public final boolean IconCompatParcelizer(Object obj)
    {
        return true;
    }

    public WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1(IconCompatParcelizer<Data> converter1)
    {
        converter = converter1;
    }
}
