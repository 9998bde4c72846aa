/*
 * Runnable that sets a stored drawable as a menu item's icon when it runs.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

public final class matchProperty implements Runnable {

    private Drawable drawable;
    private MenuItem menuItem;

    public matchProperty(Drawable drawable, MenuItem menuItem) {
        this.drawable = drawable;
        this.menuItem = menuItem;
    }

    public final void run() {
        Drawable drawable = this.drawable;
        MenuItem menuItem = this.menuItem;
        // A null drawable leaves the item's current icon unchanged.
        if (drawable != null) {
            menuItem.setIcon(drawable);
        }
    }
}
