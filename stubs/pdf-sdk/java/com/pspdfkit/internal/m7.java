// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.pspdfkit.document.providers.ContentResolverDataProvider;
import com.pspdfkit.internal.jni.NativeDataDescriptor;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;
import java.io.IOException;

public final class m7 {
    private m7() {
    }

    /**
     * Opens a document source for reading: a Uri, a file path, a data provider of this SDK, a
     * data descriptor or the app's document source. Any other kind of source is refused.
     */
    public static ParcelFileDescriptor a(Context context, Object source) throws IOException {
        // PdfBox reads its fonts' metrics and glyph names from the app's assets.
        PDFBoxResourceLoader.init(context);
        if (source instanceof o.setRootAlpha) {
            source = ((o.setRootAlpha) source).read;
        }
        if (source instanceof NativeDataDescriptor) {
            NativeDataDescriptor descriptor = (NativeDataDescriptor) source;
            source = descriptor.filePath != null ? descriptor.filePath : descriptor.dataProvider;
        }
        if (source instanceof Uri) {
            String path = l9.a(context, (Uri) source);
            source = path != null ? path : new ContentResolverDataProvider((Uri) source);
        }
        if (source instanceof String) {
            return ParcelFileDescriptor.open(new File((String) source), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        if (source instanceof b6) {
            return ((b6) source).open(context);
        }
        throw new IOException("Can't open a document from " + source);
    }
}
