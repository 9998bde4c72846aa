/*
 * A FrameLayout row that inflates R.layout.custom_row_view into itself and shows a text, an
 * optional tinted icon and a divider line. The constructor reads the CustomRowView styleable
 * attributes into private fields, keeping the field defaults for any that are unset, and then
 * applies them to the three child views. Each public setter afterwards updates both the field and
 * the matching child view, so the fields track what was last applied.
 */
package o

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bosch.boschevent.R

class writeRawLong @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private val textView: TextView
    private val iconView: ImageView
    private val divider: View

    private var text: String? = null

    @DrawableRes private var iconRes: Int = 0
    @ColorInt private var textColor: Int = 0xDE000000.toInt()
    @ColorInt private var iconColor: Int = 0xFF4A4A4A.toInt()
    @ColorInt private var dividerColor: Int = 0xFFE6E6E6.toInt()

    init {
        // Inflation must come first: the three val fields are looked up in the inflated layout,
        // and findViewById would find nothing before it.
        inflate(context, R.layout.custom_row_view, this)
        textView = findViewById(R.id.text)
        iconView = findViewById(R.id.icon)
        divider = findViewById(R.id.divider)

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomRowView,
            0, 0
        )

        // Indices of the attributes within CustomRowStyleable
        try {
            text = a.getString(R.styleable.CustomRowView_text)
            // 0 means no icon; getResourceId returns it when the attribute is absent, and the
            // check below then hides the icon view.
            iconRes = a.getResourceId(R.styleable.CustomRowView_icon, 0)
            // Each getColor passes the current field as its fallback, so an unset attribute keeps
            // the default declared above.
            textColor = a.getColor(R.styleable.CustomRowView_textColor, textColor)
            iconColor = a.getColor(R.styleable.CustomRowView_iconColor, iconColor)
            dividerColor = a.getColor(R.styleable.CustomRowView_dividerColor, dividerColor)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            a.recycle()
        }

        textView.text = text
        textView.setTextColor(textColor)
        if (iconRes != 0) {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(iconRes)
            iconView.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            iconView.visibility = View.GONE
        }
        divider.setBackgroundColor(dividerColor)
    }

    fun setText(text: String) {
        this.text = text
        textView.text = text
    }

    /**
     * Shows or hides the icon the same way the constructor does, so 0 hides it.
     */
    fun setIconRes(iconRes: Int) {
        this.iconRes = iconRes
        if (iconRes != 0) {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(iconRes)
        } else {
            iconView.visibility = View.GONE
        }
    }

    fun setTextColor(color: Int) {
        textColor = color
        textView.setTextColor(color)
    }

    fun setIconColor(color: Int) {
        iconColor = color
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    fun setDividerColor(color: Int) {
        dividerColor = color
        divider.setBackgroundColor(color)
    }
}
