// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.toolbar;

import android.view.View;

import com.pspdfkit.ui.special_mode.controller.AnnotationTool;
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant;

/** The items of the annotation creation toolbar: tool, variant, id, icon and title. */
public enum AnnotationCreationToolMenuItem {
    ERASER_ITEM(AnnotationTool.ERASER, android.R.drawable.ic_menu_delete, android.R.string.cut, false);

    public final AnnotationTool write;
    public final AnnotationToolVariant AudioAttributesCompatParcelizer = AnnotationToolVariant.write();
    /** The item's view id. */
    public final int read = View.generateViewId();
    /** The icon, unless the theme's attribute at AudioAttributesImplBaseParcelizer names another. */
    public final int IconCompatParcelizer;
    public final int AudioAttributesImplBaseParcelizer = 0;
    /** The title string. */
    public final int MediaBrowserCompat$ItemReceiver;
    /** Whether the item shows the tool's color. */
    public final boolean AudioAttributesImplApi21Parcelizer;

    AnnotationCreationToolMenuItem(AnnotationTool tool, int icon, int title, boolean colorable) {
        write = tool;
        IconCompatParcelizer = icon;
        MediaBrowserCompat$ItemReceiver = title;
        AudioAttributesImplApi21Parcelizer = colorable;
    }
}
