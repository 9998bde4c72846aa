// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;

public final class ff {
    private ff() {
    }

    /** The theme the viewer's views use: the app's theme. */
    public static int b(Context context) {
        return context.getApplicationInfo().theme;
    }
}
