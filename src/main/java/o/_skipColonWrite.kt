/*
 * Once the image has loaded, spins the ImageView forever when the flag string equals "true" in any
 * letter case. Otherwise it sets the view's animation to null, and in both cases it makes the view
 * visible.
 */
package o

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

class SyncIconLoadingListener
internal constructor(private val flag: String, private val imageView: ImageView) : rehash.AudioAttributesCompatParcelizer() {
    override fun onLoadingComplete(loadedImage: Drawable?) {
        if (flag.equals("true", ignoreCase = true)) {

            val infiniteRotate: android.view.animation.Animation
            // Pivots at half the view's own width and height, so it turns about its centre. With
            // 1000 ms, linear interpolation and infinite repeats, that gives one steady turn per
            // second.
            infiniteRotate = RotateAnimation(
                0.0.toFloat(), 359f,
                Animation.RELATIVE_TO_SELF, 0.5.toFloat(),
                Animation.RELATIVE_TO_SELF, 0.5.toFloat()
            )
            infiniteRotate.duration = 1000
            infiniteRotate.interpolator = LinearInterpolator()
            infiniteRotate.repeatCount = Animation.INFINITE
            imageView.startAnimation(infiniteRotate)
        } else {
            imageView.animation = null
        }
        // Runs in both branches, whether or not loadedImage is null.
        imageView.visibility = View.VISIBLE
    }
}
