/*
 * Glide Encoder that writes InputStream data to a file through a 64 KiB byte buffer borrowed from
 * an ArrayPool, returning true on success and false if any I/O step fails.
 */
package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class forceLoad implements Encoder {
    private final ArrayPool pool;

    public forceLoad(ArrayPool pool) {
        this.pool = pool;
    }

    public final boolean encode(Object data, File file, Options options) {
        // Data must be an InputStream; any other type throws ClassCastException here.
        return this.copy((InputStream)data, file);
    }

    // Copies the stream into the file through a pooled buffer; returns false on an I/O failure.
    private boolean copy(InputStream source, File file) {
        byte[] buffer = this.pool.get(65536, byte[].class);
        boolean success = true;
        OutputStream output = null;

        try {
            output = new FileOutputStream(file);
            int read;
            while ((read = source.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // Closing inside the try makes a failure on close also yield false; the second close
            // in finally then has no effect on the already closed stream.
            output.close();
        } catch (IOException e) {
            success = false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }

            // The buffer goes back to the pool whether or not the copy failed; the source stream
            // is left open.
            this.pool.put(buffer);
        }

        return success;
    }
}
