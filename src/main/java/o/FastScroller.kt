/*
 * Ties a handle child to one list. setRecyclerView stores the list and adds a scroll listener that
 * moves the handle, and onTouchEvent reads the stored list, so touches are ignored until
 * setRecyclerView has been called.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A handle at the list's end edge that follows the scroll position; touching the bar scrolls the
 * list to the same share of its rows.
 */
class FastScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val handle = View(context).also {
        addView(it, LayoutParams((6 * density).toInt(), (48 * density).toInt(), Gravity.END))
    }
    private var recyclerView: RecyclerView? = null

    fun setRecyclerView(list: RecyclerView) {
        recyclerView = list
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                val range = view.computeVerticalScrollRange() - view.computeVerticalScrollExtent()
                if (range > 0) {
                    // A list that fits the screen has range 0 and leaves the handle in place.
                    // Otherwise, offset 250 of range 1000 in a 500 px bar with a 48 px handle
                    // gives 452 × 0.25 = 113.
                    handle.translationY = (height - handle.height) * view.computeVerticalScrollOffset().toFloat() / range
                }
            }
        })
    }

    fun setHandleColor(color: Int) = handle.setBackgroundColor(color)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val list = recyclerView ?: return false
        val count = list.adapter?.itemCount ?: 0
        if (count == 0 || height == 0) return false
        // A touch at y 150 of 300 over 11 rows gives 0.5 × 10 = row 5, and touches past either end
        // clamp to the first or last row.
        list.scrollToPosition(((event.y / height).coerceIn(0f, 1f) * (count - 1)).toInt())
        return true
    }
}
