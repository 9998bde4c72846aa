/*
 * Glide decoder that accepts every source and wraps it as a FileResource without reading the file.
 * Width, height and options are ignored.
 */
package o;

import java.io.File;
import java.io.IOException;

public final class getNavController implements com.bumptech.glide.load.ResourceDecoder {
    @Override
    public final boolean handles(Object source, com.bumptech.glide.load.Options options) throws IOException {
        return true;
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
        // Because handles never refuses a source, anything that is not a File fails here with
        // ClassCastException.
        File file = (File) source;
        return new com.bumptech.glide.load.resource.file.FileResource(file);
    }
}
