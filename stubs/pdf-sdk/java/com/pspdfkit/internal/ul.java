// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;

import java.util.List;

public final class ul {
    private ul() {
    }

    /** The resource names of the given ids, comma separated. */
    public static String a(List<Integer> ids, Context context) {
        StringBuilder names = new StringBuilder();
        for (Integer id : ids) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(context.getResources().getResourceEntryName(id));
        }
        return names.toString();
    }
}
