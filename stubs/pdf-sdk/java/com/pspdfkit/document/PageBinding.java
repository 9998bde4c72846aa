// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.document;

public enum PageBinding { LEFT_EDGE, RIGHT_EDGE }
