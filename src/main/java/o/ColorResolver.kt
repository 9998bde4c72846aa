package o

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Colours of the context's theme, by attribute: a colour resource or a literal colour. */
object ColorResolver {
    @JvmStatic
    fun resolveColorValue(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    fun resolveColor(context: Context, attr: Int): ColorStateList = ColorStateList.valueOf(resolveColorValue(context, attr))
}
