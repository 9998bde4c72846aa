// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.annotations;

public enum AnnotationType {
    NOTE, HIGHLIGHT, UNDERLINE, FREETEXT, INK, LINE, SQUARE, CIRCLE, POLYGON, POLYLINE, STAMP, FILE, SOUND, LINK, WIDGET
}
