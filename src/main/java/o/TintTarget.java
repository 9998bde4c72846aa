/*
 * Interface for views whose compound drawables accept a tint color list and a blend mode.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintTarget {
    void setSupportCompoundDrawablesTintList(ColorStateList colorStateList);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode);
}
