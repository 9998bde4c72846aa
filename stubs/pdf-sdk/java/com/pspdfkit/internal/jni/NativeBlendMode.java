// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

// Same order as BlendMode: callers map by ordinal.
public enum NativeBlendMode { }
