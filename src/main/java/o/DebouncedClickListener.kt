package o

import android.os.SystemClock
import android.view.View

/** Runs onClick for a tap, dropping taps that come less than delay ms after the last one run. */
class DebouncedClickListener(private val delay: Long, private val onClick: () -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
        onClick.invoke()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
