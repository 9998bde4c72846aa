/*
 * setDays fills the inner LinearLayout with one label per day. updateSelectedDay then styles the
 * labels and scrolls to the chosen one. A tap only reports the label's index to the listener, so
 * the selection changes only when the caller calls updateSelectedDay. updateSelectedDay reads days
 * by child index, so setDays must come first.
 */
package com.prirero.android.fragments.agenda

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirero.android.models.agenda.CalendarInfo

/**
 * The agenda's row of days: one label per calendar day, the selected one bold on the primary
 * colour, disabled days greyed and not tappable. A tap tells the listener the day's index.
 */
class AgendaCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    fun interface Listener {
        fun onDayPicked(position: Int)
    }

    private val daysLayout = LinearLayout(context).also { addView(it) }
    private var listener: Listener? = null
    private var days: List<CalendarInfo.Day> = emptyList()
    /**
     * The value -1 means no day is selected. Any position outside the labels leaves every label
     * unselected.
     */
    var selectedDay = -1
        private set

    fun pickListener(): Listener? = listener
    fun dayIndexOf(label: android.view.View) = daysLayout.indexOfChild(label)

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setDays(days: List<CalendarInfo.Day>) {
        this.days = days
        daysLayout.removeAllViews()
        // 12 dp is turned into pixels. At density 2.0 this gives 24 px at the sides and 12 px
        // above and below.
        val padding = (12 * resources.displayMetrics.density).toInt()
        days.forEachIndexed { index, day ->
            daysLayout.addView(TextView(context).apply {
                // A null sub label is dropped, which leaves a one-line label.
                text = listOfNotNull(day.label, day.subLabel).joinToString("\n")
                gravity = Gravity.CENTER
                setPadding(padding, padding / 2, padding, padding / 2)
                isEnabled = day.isEnabled
                setOnClickListener { listener?.onDayPicked(index) }
            })
        }
    }

    fun updateSelectedDay(position: Int) {
        selectedDay = position
        for (i in 0 until daysLayout.childCount) {
            val label = daysLayout.getChildAt(i) as TextView
            val selected = i == position
            label.setTypeface(Typeface.DEFAULT, if (selected) Typeface.BOLD else Typeface.NORMAL)
            // The grey of a disabled day wins over the white of a selected one.
            label.setTextColor(if (!days[i].isEnabled) Color.LTGRAY else if (selected) Color.WHITE else Color.DKGRAY)
            label.setBackgroundColor(if (selected) Color.rgb(0, 98, 155) else Color.TRANSPARENT)
            // The scroll is posted so that it runs after layout, once label.left holds the label's
            // position.
            if (selected) post { smoothScrollTo(label.left, 0) }
        }
    }
}
