// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.actionmenu;

import android.graphics.drawable.Drawable;

/** An entry of an action menu. */
public class ActionMenuItem {
    public enum MenuItemType { STANDARD }

    public final int id;
    public final MenuItemType type;
    public final Drawable icon;
    public final String title;

    public ActionMenuItem(int id, MenuItemType type, Drawable icon, String title) {
        this.id = id;
        this.type = type;
        this.icon = icon;
        this.title = title;
    }
}
