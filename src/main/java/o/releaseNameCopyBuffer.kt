package o

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

/**
 * An image of a note: the image, a highlight behind it while its menu is open, and a progress
 * spinner while it loads. It takes focus, so it can be selected and deleted with backspace.
 */
class releaseNameCopyBuffer(context: Context) : FrameLayout(context) {
    val highlight = View(context).apply {
        setBackgroundColor(Color.WHITE)
        visibility = View.GONE
    }
    val image = ImageView(context).apply { adjustViewBounds = true }
    val progress = ProgressBar(context).apply { visibility = View.GONE }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        addView(highlight, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
