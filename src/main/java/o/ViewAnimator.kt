/*
 * Animates a view's layout height from its current height to a target over one second with
 * deceleration.
 */
package o

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

object ViewAnimator {
    fun animateHeight(view: View, targetHeight: Int) {
        val from = view.height
        val to = targetHeight

        // Made visible after reading the start height, so a gone view with height 0 grows from 0.
        view.visibility = View.VISIBLE

        val animator = ValueAnimator.ofInt(from, to)

        animator.addUpdateListener {
            val animatedValue: Int = it.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = animatedValue

            // Needed because changing layoutParams.height alone does not re-measure the view.
            view.requestLayout()
        }

        animator.interpolator = DecelerateInterpolator()
        animator.duration = 1000
        animator.start()
    }
}
