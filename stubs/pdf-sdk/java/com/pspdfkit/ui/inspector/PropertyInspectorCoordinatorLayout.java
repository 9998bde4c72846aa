// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds the property inspector an inspector controller shows. */
public class PropertyInspectorCoordinatorLayout extends FrameLayout {
    public PropertyInspectorCoordinatorLayout(Context context) {
        super(context);
    }
}
