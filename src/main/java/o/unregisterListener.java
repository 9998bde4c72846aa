package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class unregisterListener implements requireListAdapter {
    private final getInstance decoder;

    public unregisterListener(getInstance decoder) {
        this.decoder = decoder;
    }

    /**
     * Accepts every source without checking it.
     */
    public final boolean read(Object obj, onListItemClick options) throws IOException {
        return true;
    }

    public final LifecycleCoroutineScopeImpl IconCompatParcelizer(Object obj, int i, int i2, onListItemClick options) throws IOException {
        // The source must be a ByteBuffer; any other type fails the cast. The requested width and
        // height pass through unchanged.
        InputStream stream = PageFetcherSnapshot$setLoading$1.AudioAttributesCompatParcelizer((ByteBuffer) obj);
        getInstance decoder = this.decoder;
        getInstance.IconCompatParcelizer callbacks = getInstance.RemoteActionCompatParcelizer;
        return decoder.AudioAttributesCompatParcelizer(new AudioAttributesImplApi21.IconCompatParcelizer(stream, decoder.MediaBrowserCompat$CustomActionResultReceiver, decoder.read), i, i2, options, callbacks);
    }
}
