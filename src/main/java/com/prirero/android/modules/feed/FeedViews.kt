package com.prirero.android.modules.feed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.prirero.android.helpers.Themer

/** Feed layout helpers: the theme colour on a link-like text, a one-pixel separator line. */
object FeedViews {
    fun styleLink(textView: TextView) {
        Themer.IconCompatParcelizer()?.let { textView.setTextColor(it) }
    }

    /** Appends a full-width line of the given colour ("#rrggbb") to container. */
    fun addSeparator(container: ViewGroup, color: String) {
        val line = View(container.context)
        line.setBackgroundColor(Color.parseColor(color))
        line.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
        container.addView(line)
    }
}
