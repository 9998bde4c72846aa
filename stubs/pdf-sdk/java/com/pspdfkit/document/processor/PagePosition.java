// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.document.processor;

// Same order as NativeItemRelativePosition: callers map by ordinal.
public enum PagePosition { }
