/*
 * Draws a green check mark scaled to its bounds, rebuilding the path on each draw. Alpha and
 * colour filter changes go straight to the one shared Paint.
 */
package com.prirero.android.ui.drawables

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A check mark stroke filling its bounds (the "registered" mark of a session row). */
class CheckMarkDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(67, 160, 71)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        // The stroke is an eighth of the width, so it grows with the drawable.
        paint.strokeWidth = r.width() / 8f
        val path = Path().apply {
            // Points are fractions of the bounds. For 80×80 bounds at the origin, the stroke is 10
            // px and the path runs (12,44) → (32,64) → (68,20).
            moveTo(r.left + r.width() * 0.15f, r.top + r.height() * 0.55f)
            lineTo(r.left + r.width() * 0.4f, r.top + r.height() * 0.8f)
            lineTo(r.left + r.width() * 0.85f, r.top + r.height() * 0.25f)
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * TRANSLUCENT because only the stroke is painted and the rest of the bounds stays clear.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
