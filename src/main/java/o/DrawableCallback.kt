/*
 * Declares three callbacks, each taking a Drawable, for implementers to handle.
 */
package o

import android.graphics.drawable.Drawable

public interface setReenterTransition {

    public fun AudioAttributesCompatParcelizer(drawable: Drawable)

    public fun IconCompatParcelizer(drawable: Drawable)

    public fun read(drawable: Drawable)
}
