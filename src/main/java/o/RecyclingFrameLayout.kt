/*
 * A FrameLayout that forwards its own recycle call to each direct child implementing the same
 * interface and skips any child that does not.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.pspdfkit.internal.xk

class RecyclingFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), xk {

    override fun recycle() {
        // Recycle every child that supports it
        val childCount = childCount
        if (childCount > 0) {
            // Only direct children are visited; deeper views are reached only through a child's
            // own recycle.
            for (i in 0 until childCount) {
                (getChildAt(i) as? xk)?.recycle()
            }
        }
    }
}
