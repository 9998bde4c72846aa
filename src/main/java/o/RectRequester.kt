/*
 * createCount keeps a growable array of evictAll entries, starting with room for 16, and its write
 * walks them in order. For each entry whose coordinates pass the
 * AudioAttributesImplApi26Parcelizer() check, it uses the given rectangle or, when none is given,
 * the coordinates' bounds placed at Offset.RemoteActionCompatParcelizer(). The entry's node maps
 * that rectangle against the coordinates. The result then goes either to the Android View's
 * requestRectangleOnScreen when the node is the root one, or on to the node itself.
 */
package o

import android.graphics.Rect
import androidx.compose.ui.geometry.Offset

class createCount : setUseCompatPadding {

    @JvmField
    val IconCompatParcelizer = `BringIntoViewResponder$bringIntoView$2$1`<evictAll>(arrayOfNulls<evictAll>(16))

    override suspend fun write(rect: androidx.compose.ui.geometry.Rect?) {
        val size = IconCompatParcelizer.read

        // The early return is needed because the do-while body would otherwise read index 0 of an
        // empty array.
        if (size <= 0) return
        val content = IconCompatParcelizer.IconCompatParcelizer

        var index = 0
        do {
            val element = content[index] as evictAll
            val coordinates = element.write
            // In a do-while, continue jumps to the condition, so index still advances past a
            // skipped entry.
            if (coordinates == null || !coordinates.AudioAttributesImplApi26Parcelizer()) continue
            val rectangle = if (rect != null) {
                rect
            } else {
                val bounds = AudioAttributesImplBaseParcelizer.`MediaBrowserCompat$ItemReceiver`(coordinates.AudioAttributesImplBaseParcelizer())
                AudioAttributesImplBaseParcelizer.write(Offset.RemoteActionCompatParcelizer(), bounds)
            }
            val bringChildIntoView = element.AudioAttributesCompatParcelizer_3.read(rectangle, coordinates)
            val node = element.AudioAttributesCompatParcelizer_3
            // At the root the view itself brings the rectangle on screen
            if (node == entryRemoved.AudioAttributesCompatParcelizer.AudioAttributesCompatParcelizer()) {
                val view = element.IconCompatParcelizer.AudioAttributesCompatParcelizer
                if (view != null) {
                    // The four values are truncated to Int in the left, top, right, bottom order
                    // that Rect expects, and false asks for a non-immediate scroll.
                    view.requestRectangleOnScreen(Rect(bringChildIntoView.RemoteActionCompatParcelizer.toInt(), bringChildIntoView.IconCompatParcelizer.toInt(), bringChildIntoView.AudioAttributesCompatParcelizer.toInt(), bringChildIntoView.read.toInt()), false)
                }
            } else {
                node.read(bringChildIntoView)
            }
        } while (++index < size)
    }
}
