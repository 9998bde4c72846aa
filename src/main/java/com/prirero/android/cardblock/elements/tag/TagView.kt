package com.prirero.android.cardblock.elements.tag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatTextView

/** A label in a rounded box whose fill and outline colours are set apart from the text colour. */
class TagView(context: Context) : AppCompatTextView(context) {

    private val density = resources.displayMetrics.density
    private val shape = GradientDrawable().apply { cornerRadius = 12 * density }

    init {
        background = shape
        val padding = (8 * density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    fun setTagBackgroundColor(color: Int) = shape.setColor(color)

    fun setTagStrokeColor(color: Int) = shape.setStroke(density.toInt().coerceAtLeast(1), color)
}
