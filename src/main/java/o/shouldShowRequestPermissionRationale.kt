package o

import android.graphics.drawable.Drawable
import android.view.View

/**
 * A [setReenterTransition] backed by a [View] that exposes a [Drawable].
 */
interface shouldShowRequestPermissionRationale : setReenterTransition {

    /**
     * Implementations expose the view together with the drawable it shows.
     */
    val view: View

    val drawable: Drawable

}
