@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path

/** compose ui-graphics' CanvasHolder under the nested name o/TypographyLocalRenderNode.kt uses. */
internal object `ProgressIndicatorKt$CircularProgressIndicator$4` {
    internal typealias write = CanvasHolder
}

/** compose ui-graphics' Path under the name o/TypographyLocalRenderNode.kt uses. */
typealias `LazyLayoutKt$LazyLayout$3` = Path

/** CanvasHolder's androidCanvas. */
internal val CanvasHolder.RemoteActionCompatParcelizer: AndroidCanvas
    get() = androidCanvas

/** AndroidCanvas's internalCanvas, the platform canvas it draws into. */
internal var AndroidCanvas.write: android.graphics.Canvas
    get() = internalCanvas
    set(value) {
        internalCanvas = value
    }

/** Canvas.save */
fun Canvas.RemoteActionCompatParcelizer() = save()

/** Canvas.clipPath */
fun Canvas.write(path: Path, clipOp: ClipOp) = clipPath(path, clipOp)

/** Canvas.restore */
fun Canvas.AudioAttributesCompatParcelizer() = restore()

/**
 * ClipOp's companion under the name o/TypographyLocalRenderNode.kt uses: read() is ClipOp.Intersect,
 * the clip a render node records its clip path with (Canvas.clipPath's default).
 */
object DefaultLazyKey {
    @JvmStatic
    fun read(): ClipOp = ClipOp.Intersect
}
