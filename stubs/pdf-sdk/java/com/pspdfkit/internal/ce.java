// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Keyboard helpers. */
public final class ce {
    private ce() {
    }

    /** Sets the window's soft input mode and returns the one it had; 0 without an activity. */
    public static int a(Context context, int softInputMode) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return 0;
        }
        int previous = ((Activity) context).getWindow().getAttributes().softInputMode;
        ((Activity) context).getWindow().setSoftInputMode(softInputMode);
        return previous;
    }

    /** Hides the keyboard shown for the view. */
    public static void c(View view) {
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard if the view or one of its children has focus. */
    public static void e(View view) {
        View focus = view.findFocus();
        if (focus != null) {
            c(focus);
        }
    }
}
