/*
 * Moves a view vertically by writing each animated float into its `y` and requesting layout.
 */
package o

import android.animation.ValueAnimator
import android.view.View

class `_nextTokenWithBuffering`(private val view: View) : ValueAnimator.AnimatorUpdateListener {
  override fun `onAnimationUpdate`(animation: ValueAnimator) {
    view.`y` = animation.`animatedValue` as `Float`
    view.`requestLayout`()
  }
}
