/*
 * Action menu item from the PSPDFKit library that carries a share target object besides its icon
 * and title, with its id fixed at -1 and its type at standard.
 */
package o;

import android.graphics.drawable.Drawable;

import com.pspdfkit.internal.ik;
import com.pspdfkit.ui.actionmenu.ActionMenuItem;

public final class getValueInclusion extends ActionMenuItem {
    final ViewPager2$SavedState AudioAttributesImplApi21Parcelizer;

    public getValueInclusion(ViewPager2$SavedState shareTarget, Drawable icon, String title) {
        super(-1, MenuItemType.STANDARD, icon, title);
        ik.a(shareTarget, "shareTarget");
        this.AudioAttributesImplApi21Parcelizer = shareTarget;
    }
}
