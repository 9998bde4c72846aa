// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.content.res.Configuration;

import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.configuration.page.PageLayoutMode;

public final class l6 {
    private l6() {
    }

    /** Whether the screen is at least the given width in dp. */
    public static boolean a(Context context, int widthDp) {
        return context.getResources().getConfiguration().screenWidthDp >= widthDp;
    }

    /** Whether pages show two by two: DOUBLE always, AUTO in landscape, never for one page. */
    public static boolean a(Context context, ld document, PdfConfiguration configuration) {
        PageLayoutMode mode = configuration.getLayoutMode();
        return document.getPageCount() > 1 && (mode == PageLayoutMode.DOUBLE || mode == PageLayoutMode.AUTO
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }
}
