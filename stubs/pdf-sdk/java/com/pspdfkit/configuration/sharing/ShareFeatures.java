// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.configuration.sharing;

public enum ShareFeatures { EMBEDDED_FILE_SHARING, FREE_TEXT_ANNOTATION_SHARING, IMAGE_SHARING, NOTE_ANNOTATION_SHARING, SOUND_SHARING }
