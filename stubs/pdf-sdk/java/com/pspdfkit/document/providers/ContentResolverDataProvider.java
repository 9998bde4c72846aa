// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.document.providers;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.pspdfkit.internal.b6;

import java.io.FileNotFoundException;

/** Reads a document through the content resolver. */
public class ContentResolverDataProvider extends b6 {
    private final Uri uri;

    public ContentResolverDataProvider(Uri uri) {
        this.uri = uri;
    }

    @Override
    public ParcelFileDescriptor open(Context context) throws FileNotFoundException {
        ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r");
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }
}
