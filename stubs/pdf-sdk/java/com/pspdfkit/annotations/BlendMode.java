// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.annotations;

// Same order as NativeBlendMode: callers map by ordinal.
public enum BlendMode { }
