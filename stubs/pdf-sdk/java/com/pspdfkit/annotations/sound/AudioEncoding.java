// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.annotations.sound;

public enum AudioEncoding { SIGNED }
