package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view of the "my code" page (the QR code and the avatar on it): clips its picture to
 * rounded corners, or to an oval, and draws a border around it.
 */
class QrImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var cornerRadius = 0f
    var borderColor = Color.TRANSPARENT
    var borderWidth = 0f
    var isOval = false

    private val path = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    override fun onDraw(canvas: Canvas) {
        val inset = borderWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        path.reset()
        if (isOval) path.addOval(rect, Path.Direction.CW) else path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth
            canvas.drawPath(path, borderPaint)
        }
    }
}
