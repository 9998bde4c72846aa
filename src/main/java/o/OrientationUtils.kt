package o

import android.view.Surface
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.exifinterface.media.ExifInterface

/** Rotation and fade helpers of the camera dialog, written from its callers. */
object OrientationUtils {

    /** A display rotation (Surface.ROTATION_*) in degrees. */
    @JvmStatic
    fun rotationToOrientation(rotation: Int): Int = when (rotation) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }

    /** The EXIF orientation tag for a clockwise rotation in degrees. */
    @JvmStatic
    fun degreesToExifOrientation(degrees: Int): Int = when ((degrees % 360 + 360) % 360) {
        90 -> ExifInterface.ORIENTATION_ROTATE_90
        180 -> ExifInterface.ORIENTATION_ROTATE_180
        270 -> ExifInterface.ORIENTATION_ROTATE_270
        else -> ExifInterface.ORIENTATION_NORMAL
    }

    /** Fades the view in or out and leaves it with the given visibility. */
    @JvmStatic
    fun fadeAnimation(view: View, visibility: Int): Animation {
        val show = visibility == View.VISIBLE
        return AlphaAnimation(if (show) 0f else 1f, if (show) 1f else 0f).apply {
            duration = 200
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    if (show) view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    view.visibility = visibility
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }
}
