package o

import android.view.View
import coil.target.ViewTarget

/**
 * Adds a no-argument callback on top of ViewTarget for the same view type.
 */
interface setPostOnViewCreatedAlpha<T : View> : ViewTarget<T> {

    fun AudioAttributesCompatParcelizer()
}
