/*
 * Abstract Drawable whose public drawable field isSupportedDrawable follows when unwrapping.
 */
package o;

import android.graphics.drawable.Drawable;

public abstract class DelegatingDrawable extends Drawable {
    public Drawable drawable;

    public DelegatingDrawable() {
    }
}
