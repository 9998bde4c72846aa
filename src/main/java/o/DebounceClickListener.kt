package o

import android.os.SystemClock
import android.view.View

/** Passes a click on only when [interval] ms have gone by since the last click it passed on. */
class DebounceClickListener(private val interval: Long, private val onClick: (View) -> Unit) : View.OnClickListener {
    private var last = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < interval) return
        last = now
        onClick(v)
    }
}
