// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

/** Password for the saved document; null saves it unencrypted. */
public class NativeDocumentSecurityOptions {
    public final String password;

    public NativeDocumentSecurityOptions(String password) {
        this.password = password;
    }
}
