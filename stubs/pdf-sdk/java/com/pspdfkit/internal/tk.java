// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import java.util.UUID;

/** Makes unique ids. */
public class tk {
    public String a() {
        return UUID.randomUUID().toString();
    }
}
