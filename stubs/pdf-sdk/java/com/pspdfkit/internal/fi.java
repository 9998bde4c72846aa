// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import java.io.IOException;
import java.io.OutputStream;

/** Where a generated document is written: a stream. */
public class fi {
    private final OutputStream out;

    public fi(OutputStream out) {
        this.out = out;
    }

    public void a(byte[] data) throws IOException {
        out.write(data);
        out.flush();
    }
}
