// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;

public final class ye {
    private ye() {
    }

    /** A string resource of the app. */
    public static String a(Context context, int resId, Object view) {
        return context.getString(resId);
    }
}
