// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.net.Uri;

public final class l9 {
    private l9() {
    }

    /** The file path behind a file: Uri, or null for any other Uri. */
    public static String a(Context context, Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }
}
