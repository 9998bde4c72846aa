package o;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles http and https Uri models by passing their string form to the wrapped URL loader.
 */
public final class dataToString<Data> implements onCanceled
{
    private static final Set<String> SCHEMES;
    private final onCanceled<cancelLoadInBackground, Data> urlLoader;
    
    static {
        // Matching is case-sensitive, so a scheme of "HTTP" is not handled.
        SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    }
    
    @Override
    public final boolean IconCompatParcelizer(final Object model) {
        // The model must be a Uri, or the cast throws. A Uri with no scheme gives null, which is
        // not in the set, so it is rejected.
        return dataToString.SCHEMES.contains(((Uri)model).getScheme());
    }
    
    @Override
    public final onCanceled.AudioAttributesCompatParcelizer write(final Object model, final int width, final int height, final onListItemClick options) {
        return this.urlLoader.write(new cancelLoadInBackground(((Uri)model).toString()), width, height, options);
    }
    
    public dataToString(final onCanceled<cancelLoadInBackground, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }
    
    public static final class read implements commitContentChanged<Uri, InputStream>
    {
        @Override
        public final onCanceled<Uri, InputStream> read(final cancelLoad cancelLoad) {
            return new dataToString<>(cancelLoad.write(cancelLoadInBackground.class, InputStream.class));
        }
    }
}
