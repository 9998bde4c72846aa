// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A document held in memory; written to a cache file when it is opened. */
public class rf extends b6 {
    private final byte[] data;

    public rf(byte[] data) {
        this.data = data;
    }

    @Override
    public ParcelFileDescriptor open(Context context) throws IOException {
        File file = File.createTempFile("document", ".pdf", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        file.deleteOnExit();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
