/*
 * Builds a horizontal row of themed text buttons, one for each FilterType, and keeps exactly one
 * of them marked selected. Each button carries its enum constant as its tag. A single shared click
 * handler reads that tag, stores it in selectedFilter, re-marks every button through
 * updateSelection and then tells the optional FilterListener. Text and selected-background colours
 * come from the current EventTheme, with resource colours as fallbacks. The TESTING button is
 * created but hidden, and ALL starts selected without notifying anyone.
 */
package com.prirero.android.eventlist.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bosch.boschevent.R
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.models.EventTheme
import o.JsonToken

class EventListFilterLayout : LinearLayout {
    /**
     * Compared by identity with each button's tag, which works because enum constants are
     * singletons.
     */
    private var selectedFilter: FilterType? = null
    /**
     * Buttons in creation order. updateSelection dereferences this with !!, so it must only run
     * after addFilterButtons has filled it.
     */
    private var filterViews: ArrayList<TextView>? = null
    /**
     * One instance is shared by every button. initView reassigns it before any button is created,
     * so all buttons get the same handler.
     */
    private var clickListener: FilterClickListener = FilterClickListener()
    /**
     * When null, clicks still change the selection; only the notification is skipped.
     */
    private var listener: FilterListener? = null

    enum class FilterType {
        ALL, TESTING, ONGOING, FUTURE, PAST
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun setListener(listener: FilterListener?) {
        this.listener = listener
    }

    /**
     * Every constructor calls this, so the buttons exist whatever way the view is inflated or
     * created.
     */
    private fun initView() {
        clickListener = FilterClickListener()
        val theme: EventTheme = ThemeHelper.shared().getCurrentTheme()

        addFilterButtons(theme)

        // hide the testing button
        val testingBtn: View? = findViewWithTag(FilterType.TESTING)
        // The button stays in filterViews, so updateSelection still sets its state even though it
        // is never shown.
        testingBtn?.visibility = GONE

        // The initial selection is set directly, so the listener receives no callback for ALL at
        // startup.
        selectedFilter = FilterType.ALL
        updateSelection()

        gravity = Gravity.CENTER_VERTICAL

        // Converts 16dp to pixels with the system density; for example, a density of 2.0 gives 32
        // px of left padding.
        val left = (16f * Resources.getSystem().displayMetrics.density).toInt()
        setPadding(left, 0, 0, 0)
    }

    private fun addFilterButtons(theme: EventTheme) {
        // create a list of views, so we can manipulate them later on
        filterViews = ArrayList()

        // The order of these calls is the left-to-right order of the buttons.
        addFilterButton(FilterType.ALL, "eventslist.filters.all", theme)
        addFilterButton(FilterType.TESTING, "eventslist.filters.testing", theme)
        addFilterButton(FilterType.ONGOING, "eventslist.filters.ongoing", theme)
        addFilterButton(FilterType.FUTURE, "eventslist.filters.future", theme)
        addFilterButton(FilterType.PAST, "eventslist.filters.past", theme)
    }

    private fun addFilterButton(type: FilterType, translationKey: String, theme: EventTheme) {
        val button = TextView(context)
        button.isAllCaps = false
        // The translated label is also used as the content description.
        val label = JsonToken.MediaDescriptionCompat().translate(translationKey) as CharSequence
        button.text = label
        button.contentDescription = label
        button.tag = type
        button.setOnClickListener(clickListener)

        val fontColor = theme.activationScreens.path("button")
                .path("title")
                .path("font_color")
                .asText()

        // Falls back to -0x1 when the theme value cannot be parsed.
        val fontColorInt: Int = ThemeHelper.shared().parseColorOr(fontColor, -0x1)
        // ColorStateList takes the first matching entry, so the selected set must come before the
        // empty set, which matches any state.
        val states = arrayOf(
            intArrayOf(
                android.R.attr.state_selected
            ),  // selected
            intArrayOf() // unselected
        )
        val colors = intArrayOf(fontColorInt, ContextCompat.getColor(context, 2131099794))
        button.setTextColor(ColorStateList(states, colors))
        val drawable = StateListDrawable()
        val attrs = intArrayOf(
            android.R.attr.selectableItemBackground
        )
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs)
        // The drawable is read before recycle(); it becomes the unselected background.
        val defaultDrawable: Drawable? = typedArray.getDrawable(0)
        typedArray.recycle()
        val colorFilterColor: Int = ThemeHelper.shared().parseColorOr(
            theme.activationScreens.path("button").path("background_color").asText(),
            ContextCompat.getColor(context, 2131099683)
        )

        var selectedBackgroundDrawable: Drawable? =
            context.resources.getDrawable(R.drawable.background_event_list_filter_button_selected)
        // SRC_ATOP recolours the selected shape with the theme colour while keeping the shape's
        // own alpha.
        selectedBackgroundDrawable!!.setColorFilter(colorFilterColor, PorterDuff.Mode.SRC_ATOP)
        drawable.addState(intArrayOf(
            android.R.attr.state_selected
        ), selectedBackgroundDrawable)
        // WILD_CARD is added last because StateListDrawable uses the first state that matches.
        drawable.addState(StateSet.WILD_CARD, defaultDrawable)
        drawable.setExitFadeDuration(200)

        button.background = drawable
        button.elevation = 0f
        ViewCompat.setElevation(button, 0f)
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // For example, a density of 3.0 gives 30 px, applied as the right margin, which spaces
        // each button from the next.
        val leftMargin = (10f * Resources.getSystem().displayMetrics.density).toInt()
        params.rightMargin = leftMargin
        button.layoutParams = params

        addView(button)
        filterViews!!.add(button)
    }

    private fun updateSelection() {
        // update button states based on value of selectedFilter
        for (filterView in filterViews!!) {
            // Only the button whose tag is the current filter ends up selected; all the others are
            // cleared.
            filterView.isSelected =
                filterView.tag === selectedFilter
        }
    }

    private inner class FilterClickListener : OnClickListener {
        override fun onClick(view: View) {
            // Only the filter buttons use this listener, and each one carries a FilterType tag.
            val clickedFilter: FilterType = view.tag as FilterType

            // Tapping the already-selected filter neither redraws nor notifies.
            if (selectedFilter === clickedFilter) {
                return  // nothing to do
            }
            selectedFilter = clickedFilter

            updateSelection()

            // The listener runs after the buttons show the new state.
            listener?.onFilterSelected(selectedFilter!!)
        }
    }

    interface FilterListener {
        fun onFilterSelected(filter: FilterType)
    }
}
