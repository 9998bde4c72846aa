// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

/** One option of a choice form field. */
public class NativeFormOption {
}
