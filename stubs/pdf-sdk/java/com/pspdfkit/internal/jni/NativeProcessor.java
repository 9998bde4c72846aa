// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;

import com.pspdfkit.internal.fi;
import com.pspdfkit.internal.kg;
import com.pspdfkit.utils.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a new PDF with the kept pages of a document, each drawn as an image with Android's own
 * PdfDocument. Passwords are not applied.
 */
public final class NativeProcessor {
    private NativeProcessor() {
    }

    /**
     * The save options, flags included, are ignored here and have no effect on the file written,
     * unlike the SDK's processor, which writes the document with them.
     */
    public static void asyncGenerateToFile(NativeProcessorConfiguration configuration, kg delegate, NativeDocumentSaveOptions options, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            write(configuration, out);
            delegate.a(null);
        } catch (IOException | RuntimeException e) {
            delegate.a(e);
        }
    }

    public static void asyncGenerateToDataSink(NativeProcessorConfiguration configuration, kg delegate, NativeDocumentSaveOptions options, fi sink) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            write(configuration, out);
            sink.a(out.toByteArray());
            delegate.a(null);
        } catch (IOException | RuntimeException e) {
            delegate.a(e);
        }
    }

    private static void write(NativeProcessorConfiguration configuration, OutputStream out) throws IOException {
        PdfDocument pdf = new PdfDocument();
        try {
            for (int i = 0; i < configuration.getPageCount(); i++) {
                if (configuration.removedPages.contains(i)) {
                    continue;
                }
                Size size = configuration.document.getPageSize(i);
                int width = (int) Math.ceil(size.width);
                int height = (int) Math.ceil(size.height);
                PdfDocument.Page page = pdf.startPage(new PdfDocument.PageInfo.Builder(width, height, i + 1).create());
                Bitmap image = configuration.document.a(i, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
                page.getCanvas().drawBitmap(image, 0, 0, null);
                pdf.finishPage(page);
                image.recycle();
            }
            pdf.writeTo(out);
        } finally {
            pdf.close();
        }
    }
}
