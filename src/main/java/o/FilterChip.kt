package o

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * A rounded filter tag: outlined in its colour with the default text colour when off, filled
 * with its colour and the selected text colour when on.
 */
class FilterChip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    private var color = Color.GRAY
    private var defaultTextColor = Color.DKGRAY
    private var selectedTextColor = Color.WHITE
    private var checked = false

    init {
        gravity = Gravity.CENTER
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
    }

    fun setColor(color: Int) {
        this.color = color
        setCheckedState(checked, null)
    }

    fun setDefaultTextColor(color: Int) {
        defaultTextColor = color
        setCheckedState(checked, null)
    }

    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
        setCheckedState(checked, null)
    }

    /** Shows the chip on or off; the second argument (an animation duration) is not used. */
    fun setCheckedState(checked: Boolean, duration: Long?) {
        this.checked = checked
        isSelected = checked
        background = GradientDrawable().apply {
            cornerRadius = 16 * resources.displayMetrics.density
            setStroke((resources.displayMetrics.density).toInt().coerceAtLeast(1), color)
            this.color = ColorStateList.valueOf(if (checked) this@FilterChip.color else Color.TRANSPARENT)
        }
        setTextColor(if (checked) selectedTextColor else defaultTextColor)
    }
}
