// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.utils;

import android.util.Log;

/** Logs through android.util.Log with String.format arguments. */
public final class PdfLog {
    private PdfLog() {
    }

    public static void d(String tag, String message, Object... args) {
        Log.d(tag, String.format(message, args));
    }

    public static void e(String tag, String message, Object... args) {
        Log.e(tag, String.format(message, args));
    }

    public static void e(String tag, Throwable error, String message, Object... args) {
        Log.e(tag, String.format(message, args), error);
    }
}
