package o

import android.animation.ValueAnimator
import android.view.View

/** Animates a view's height to a target height in pixels. */
object HeightAnimator {
    fun animateHeight(view: View, targetHeight: Int) {
        ValueAnimator.ofInt(view.height, targetHeight).apply {
            addUpdateListener {
                view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
            }
        }.start()
    }
}
