// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds the property inspector an inspector controller shows. A touch on it while an inspector is
 * shown hides the keyboard and takes the inspector away (o/getDefaultPropertyName.java).
 */
public class PropertyInspectorCoordinatorLayout extends FrameLayout {
    /** Takes the shown inspector away. */
    public final class Sheet {
        public void a(boolean animate) {
            hideInspector(animate);
        }
    }

    /** The inspector shown; null while none is. */
    public PropertyInspector write;
    public final Sheet IconCompatParcelizer = new Sheet();

    public PropertyInspectorCoordinatorLayout(Context context) {
        super(context);
        setOnTouchListener(new o.getDefaultPropertyName(this));
    }

    /** Removes the shown inspector; false when none is shown. This stand-in doesn't animate. */
    public boolean hideInspector(boolean animate) {
        if (write == null) {
            return false;
        }
        removeView(write);
        write = null;
        return true;
    }
}
