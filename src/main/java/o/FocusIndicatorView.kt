/*
 * Params turns the activity into a context (a null activity throws) and sizes a 72 dp square. The
 * view uses that size to centre itself on the tap point. As a Camera.AutoFocusCallback, its
 * onAutoFocus result recolours the ring and redraws it.
 */
package o

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.hardware.Camera
import android.view.View
import android.widget.FrameLayout

/**
 * The ring shown where the user tapped to focus, written from its caller: white while focusing,
 * green when the camera reports focus, red when it fails.
 */
@Suppress("DEPRECATION")
class FocusIndicatorView(context: Context, params: Params) : View(context), Camera.AutoFocusCallback {

    class Params(activity: Activity?, val position: Point) {
        val context: Context = activity!!
        val size = (72 * context.resources.displayMetrics.density).toInt()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * context.resources.displayMetrics.density
        color = Color.WHITE
    }

    init {
        layoutParams = FrameLayout.LayoutParams(params.size, params.size)
        // Subtracting half the size centres the ring on the tap: a tap at (300, 500) with a 216 px
        // size gives (192, 392).
        x = (params.position.x - params.size / 2).toFloat()
        y = (params.position.y - params.size / 2).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is cut by a full stroke width so the ring stays inside the view's bounds.
        canvas.drawCircle(width / 2f, height / 2f, width / 2f - paint.strokeWidth, paint)
    }

    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        paint.color = if (success) Color.GREEN else Color.RED
        invalidate()
    }
}
