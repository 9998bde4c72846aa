/*
 * Handles a click on an image. Depending on `openExternally`, it either opens `url` through
 * `FeedHelper` or navigates to the fullscreen image screen, passing a bitmap made from `drawable`.
 */
package o

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.bosch.boschevent.R
import com.prirero.android.fragments.feed.FullscreenImageFragment
import com.prirero.android.helpers.FeedHelper

class ImageClickListener(
    private val openExternally: Boolean,
    private val url: String?,
    private val drawable: Drawable
) : View.OnClickListener {

    override fun onClick(view: View) {
        // If no activity can be found for the clicked view, the click does nothing.
        val activity = _nextToken2.activityFromView(view) ?: return

        if (openExternally) {
            FeedHelper.openLink(activity, url)
        } else {
            val options: NavOptions? = null
            val navigationExtras: Navigator.Extras? = null

            // The bitmap is made from the drawable at click time, so it shows the drawable's
            // current state.
            Navigation.findNavController(view).navigate(
                R.id.to_fragment_fullscreen_image,
                FullscreenImageFragment.fullscreenArgs(drawable.toBitmap()),
                options,
                navigationExtras
            )
        }
    }
}
