/*
 * Compresses a bitmap into a file off the calling thread and returns a value derived from that
 * file. With a file name, the target file is looked up from the context and that name. Without
 * one, a uniquely named file with an extension matching the format is created in a directory taken
 * from the context. The bitmap is then written at the given quality, and the file is passed
 * through two helpers to build the result.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public final class setUserInputEnabled implements Callable {
    private String fileName;
    private Context context;
    private Bitmap.CompressFormat format;
    private Bitmap bitmap;
    private int quality;

    @Override
    public final Object call() throws IOException {
        String name = this.fileName;
        Context context = this.context;
        Bitmap.CompressFormat compressFormat = this.format;
        Bitmap bitmap = this.bitmap;
        int i = this.quality;
        File file;
        if (name != null) {
            file = ViewPager$PageTransformer.IconCompatParcelizer(context, name);
        } else {
            String str;
            if (compressFormat == Bitmap.CompressFormat.PNG) {
                str = ".png";
            } else {
                // Any format other than PNG or WEBP, for example JPEG, gets the .jpg extension.
                str = compressFormat == Bitmap.CompressFormat.WEBP ? ".webp" : ".jpg";
            }
            File directory = ViewPager$ItemInfo.RemoteActionCompatParcelizer(context);
            // createTempFile throws an IOException if the directory does not exist, so it is
            // created first.
            directory.mkdirs();
            // createTempFile reserves a unique name by creating an empty file; it is deleted
            // straight away and FileOutputStream recreates it below.
            file = File.createTempFile("bitmap_", str, directory);
            file.delete();
        }
        // try-with-resources flushes and closes the buffered stream before the file is used; an
        // IOException here propagates out of call().
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            // The boolean result of compress is ignored, so a failed encode still produces a
            // result for the file.
            bitmap.compress(compressFormat, i, out);
        }
        return isFinal.RemoteActionCompatParcelizer(ViewPager$ItemInfo.IconCompatParcelizer(context, file));
    }

    public setUserInputEnabled(String str, Context context, Bitmap.CompressFormat compressFormat, Bitmap bitmap, int i) {
        this.fileName = str;
        this.context = context;
        this.format = compressFormat;
        this.bitmap = bitmap;
        this.quality = i;
    }
}
