// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ob {
    private ob() {
    }

    /** Makes a document of an opened PDF file. */
    public static ld a(ParcelFileDescriptor file) throws IOException {
        return new ld(file);
    }
}
