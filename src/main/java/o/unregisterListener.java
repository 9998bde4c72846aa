/*
 * Decoder that accepts every source, turns the given ByteBuffer into an InputStream and passes it,
 * with the requested width, height and options, to a Glide Downsampler.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

public final class unregisterListener implements requireListAdapter {
    private final Downsampler decoder;

    public unregisterListener(Downsampler decoder) {
        this.decoder = decoder;
    }

    public final boolean read(Object obj, Options options) throws IOException {
        return true;
    }

    public final Resource IconCompatParcelizer(Object obj, int i, int i2, Options options) throws IOException {
        // The source object must be a ByteBuffer, or the cast throws ClassCastException.
        InputStream stream = ByteBufferUtil.toStream((ByteBuffer) obj);
        // The Downsampler reads the stream with its own header parsers and array pool.
        return this.decoder.decode(stream, i, i2, options);
    }
}
