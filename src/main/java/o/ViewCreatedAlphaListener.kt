package o

import android.view.View

/**
 * Adds a no-argument callback on top of setOnStartEnterTransitionListener for the same view type.
 */
interface setPostOnViewCreatedAlpha<T : View> : setOnStartEnterTransitionListener<T> {

    fun AudioAttributesCompatParcelizer()
}
