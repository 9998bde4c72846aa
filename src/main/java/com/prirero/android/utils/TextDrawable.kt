/*
 * Draws a letter avatar: a shape filled with one colour, with white text centred over it. Both are
 * sized from the drawable's bounds each time it draws. Instances come only from Builder, where
 * buildRound gives an oval and buildRect a rectangle.
 */
package com.prirero.android.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A filled circle (or rectangle) with a short white text centred on it (a letter avatar). */
class TextDrawable private constructor(private val text: String?, color: Int, private val rect: Boolean = false) : Drawable() {
    /**
     * Fill paint for the shape, whether oval or rectangle.
     */
    private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = Color.WHITE; textAlign = Paint.Align.CENTER }

    override fun draw(canvas: Canvas) {
        val r = bounds
        if (rect) canvas.drawRect(r, circle) else canvas.drawOval(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(), circle)
        // Text size is half the bounds' height, so 96 px bounds give 48 px text.
        label.textSize = r.height() / 2f
        // Subtracting half of ascent plus descent shifts the baseline down, so the glyphs'
        // vertical middle sits on the bounds' centre.
        canvas.drawText(text.orEmpty(), r.exactCenterX(), r.exactCenterY() - (label.descent() + label.ascent()) / 2, label)
    }

    /**
     * Only the fill takes the alpha; the label stays opaque white.
     */
    override fun setAlpha(alpha: Int) {
        circle.alpha = alpha
    }

    /**
     * The filter likewise tints only the shape, not the text.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        circle.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        fun buildRound(text: String?, color: Int): TextDrawable = TextDrawable(text, color)
        /**
         * beginConfig, useFont and rect return the builder unchanged. The shape depends only on
         * which build method is called.
         */
        fun beginConfig() = this
        fun useFont() = this
        fun rect() = this
        fun buildRect(text: String?, color: Int): TextDrawable = TextDrawable(text, color, true)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
