/*
 * Returns its argument unchanged. getOpticalInsets passes drawables through it before reflection.
 */
package o;

import android.graphics.drawable.Drawable;

public final class DrawableUnwrapper {
    public static Drawable unwrap(Drawable drawable) {
        return drawable;
    }

    private DrawableUnwrapper() {
    }
}
