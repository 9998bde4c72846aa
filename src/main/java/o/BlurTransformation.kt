/*
 * Makes a blurred, lightened copy of a bitmap for Glide at half the source size. transform takes a
 * half-size bitmap from the pool and blur draws the source into it, scaled down, under a lock on
 * this instance. blur then paints a translucent white wash over it, and blurRenderScript blurs the
 * bitmap in place. If RenderScript throws RSRuntimeException, the scaled and tinted bitmap is
 * returned without the blur. The disk cache key is one fixed string, so every instance shares it.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class BlurTransformation(private val context: Context) : BitmapTransformation() {

    /**
     * outWidth and outHeight play no part; a 1000x600 source always yields a 500x300 result.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        // downscale bitmap
        val blurred = pool.get((toTransform.width * 0.5f).toInt(), (toTransform.height * 0.5f).toInt(), Bitmap.Config.ARGB_8888)
        // The overlay is white at alpha 90 of 255, about 35% opacity, drawn over the downscaled
        // image before blurring.
        return blur(context, toTransform, blurred, Color.argb(90, 255, 255, 255))?.let { BitmapResource(it, pool).get() }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key does not vary with any field, so every instance writes the same key.
        messageDigest.update("blur transformation".toByteArray())
    }

    private fun blur(context: Context, toTransform: Bitmap?, dest: Bitmap, overlay: Int): Bitmap? {
        synchronized(this) {
            if (toTransform != null) {
                val canvas = Canvas(dest)
                // Halving the canvas lets the full-size source, drawn at the origin, exactly fill
                // the half-size destination.
                canvas.scale(0.5f, 0.5f)
                val paint = Paint()
                // Bitmap filtering smooths the downscale instead of sampling only the nearest
                // pixels.
                paint.flags = Paint.FILTER_BITMAP_FLAG
                canvas.drawBitmap(toTransform, 0f, 0f, paint)
                canvas.drawColor(overlay)
                // On failure the caller still gets dest, already scaled and tinted.
                val blurred = try {
                    blurRenderScript(context, dest)
                } catch (_: RSRuntimeException) {
                    dest
                }
                return blurred
            }
        }
        // Reached only for a null source; dest is returned with nothing drawn on it.
        return dest
    }

    private fun blurRenderScript(context: Context, smallBitmap: Bitmap): Bitmap {
        val rs = RenderScript.create(context)
        var input: Allocation? = null
        var output: Allocation? = null
        var blur: ScriptIntrinsicBlur? = null
        try {
            rs.messageHandler = RenderScript.RSMessageHandler()
            input = Allocation.createFromBitmap(rs, smallBitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT)
            // The output allocation has the same type as the input, so copyTo can write the result
            // straight back into smallBitmap.
            output = Allocation.createTyped(rs, input.type)
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
                setInput(input)
                // 25 is the largest radius ScriptIntrinsicBlur accepts.
                setRadius(25f)
                forEach(output)
            }
            output.copyTo(smallBitmap)
        } finally {
            // The finally block frees the RenderScript context and allocations even when a step
            // above throws.
            rs.destroy()
            input?.destroy()
            output?.destroy()
            blur?.destroy()
        }
        return smallBitmap
    }
}
