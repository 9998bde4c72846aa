// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

import java.util.EnumSet;

public class NativeDocumentSaveOptions {
    public final NativeDocumentSecurityOptions securityOptions;
    public final EnumSet<NativeDocumentSaveFlags> flags;

    public NativeDocumentSaveOptions(NativeDocumentSecurityOptions securityOptions, EnumSet<NativeDocumentSaveFlags> flags) {
        this.securityOptions = securityOptions;
        this.flags = flags;
    }
}
