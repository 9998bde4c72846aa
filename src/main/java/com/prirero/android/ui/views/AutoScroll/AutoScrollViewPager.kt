package com.prirero.android.ui.views.AutoScroll

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** A pager that, while auto-scroll runs, moves to the next page (the last wraps to the first) every interval. */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var interval = 3000L

    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) currentItem = (currentItem + 1) % count
            postDelayed(this, interval)
        }
    }

    fun setInterval(millis: Int) {
        interval = millis.toLong()
    }

    fun startAutoScroll() {
        removeCallbacks(next)
        postDelayed(next, interval)
    }

    fun stopAutoScroll() {
        removeCallbacks(next)
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
}
