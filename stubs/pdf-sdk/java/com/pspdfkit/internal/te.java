// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;

/** Draws stamps on a page. */
public class te {
    public te(Context context) {
    }
}
