/*
 * Interface for drawables exposing an inner drawable, which isSupportedDrawable follows.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableWrapper {
     Drawable getWrappedDrawable();
}
