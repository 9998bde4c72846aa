// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.special_mode.controller;

import com.pspdfkit.annotations.AnnotationType;

/** A tool that makes annotations, with the annotation type it makes. */
public enum AnnotationTool {
    NONE(null),
    ERASER(null),
    INSTANT_COMMENT_MARKER(AnnotationType.NOTE),
    INSTANT_HIGHLIGHT_COMMENT(AnnotationType.HIGHLIGHT);

    public final AnnotationType PlaybackStateCompat$CustomAction;

    AnnotationTool(AnnotationType type) {
        PlaybackStateCompat$CustomAction = type;
    }
}
