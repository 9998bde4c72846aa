/*
 * Glide model loader that accepts Uri models with an http or https scheme and hands them to a
 * GlideUrl loader. The nested factory builds it with Glide's GlideUrl-to-InputStream loader, so
 * web Uris load as streams along that path.
 */
package o;

import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class dataToString<Data> implements ModelLoader
{
    private static final Set<String> SCHEMES;
    private final ModelLoader<GlideUrl, Data> urlLoader;
    
    static {
        SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    }
    
    @Override
    public final boolean handles(final Object model) {
        // A Uri with no scheme gives null, which the set doesn't contain, so such models are
        // declined. Models are cast to Uri, so any other type throws ClassCastException.
        return dataToString.SCHEMES.contains(((Uri)model).getScheme());
    }
    
    @Override
    public final ModelLoader.LoadData buildLoadData(final Object model, final int width, final int height, final Options options) {
        return this.urlLoader.buildLoadData(new GlideUrl(((Uri)model).toString()), width, height, options);
    }
    
    public dataToString(final ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }
    
    public static final class read implements ModelLoaderFactory<Uri, InputStream>
    {
        @Override
        public final ModelLoader<Uri, InputStream> build(final MultiModelLoaderFactory cancelLoad) {
            return new dataToString<>(cancelLoad.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }
}
