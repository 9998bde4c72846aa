// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.annotations;

public enum AnnotationZIndexMove { MOVE_TO_FRONT, MOVE_FORWARD, MOVE_BACKWARD, MOVE_TO_BACK }
