/*
 * Closeable holder that exposes a TransportRuntime and owns an inner resource that it closes with
 * itself.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@javax.inject.Singleton
public abstract class requirePreferenceManager implements Closeable {

    /**
     * Builder-style factory: give it a Context, then call write() to get the instance.
     */
    interface IconCompatParcelizer {
        requirePreferenceManager write();

        IconCompatParcelizer RemoteActionCompatParcelizer(Context context);
    }

    public abstract com.google.android.datatransport.runtime.TransportRuntime IconCompatParcelizer();

    abstract AbstractMultiSelectListPreference read();

    requirePreferenceManager() {
    }

    /**
     * Closing simply delegates to the inner resource from read(), and its IOException passes
     * through.
     */
    public void close() throws IOException {
        read().close();
    }
}
