// Stand-in for compose ui's DeviceRenderNode (internal; the served interface names its members
// differently) under the name o/TypographyLocalRenderNode.kt implements: the members that copy
// overrides, each abstract, in the shapes the copy gives them.
package o

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RenderEffect

interface `SwipeableState$special$$inlined$filter$1$2$1` {
    /** alpha */
    fun RemoteActionCompatParcelizer(): Float
    fun write(alpha: Float)
    /** clipToBounds */
    fun read(): Boolean
    fun write(clipToBounds: Boolean)
    /** clipToOutline */
    fun write(): Boolean
    fun AudioAttributesCompatParcelizer(clipToOutline: Boolean)
    /** elevation */
    fun AudioAttributesImplApi21Parcelizer(): Float
    fun AudioAttributesCompatParcelizer(elevation: Float)
    /** bottom, height, left, right, top, width */
    fun IconCompatParcelizer(): Int
    fun AudioAttributesImplBaseParcelizer(): Int
    fun `MediaBrowserCompat$CustomActionResultReceiver`(): Int
    fun `MediaBrowserCompat$ItemReceiver`(): Int
    fun MediaMetadataCompat(): Int
    fun `MediaBrowserCompat$MediaItem`(): Int
    /** offsetLeftAndRight, offsetTopAndBottom */
    fun read(offset: Int)
    fun IconCompatParcelizer(offset: Int)
    fun RemoteActionCompatParcelizer(renderEffect: RenderEffect?)
    /** cameraDistance */
    fun RemoteActionCompatParcelizer(cameraDistance: Float)
    /** setHasOverlappingRendering: true when the value changed */
    fun read(hasOverlappingRendering: Boolean): Boolean
    fun IconCompatParcelizer(outline: Outline?)
    /** pivotX, pivotY */
    fun IconCompatParcelizer(pivotX: Float)
    fun read(pivotY: Float)
    /** setPosition: true when the bounds changed */
    fun IconCompatParcelizer(left: Int, top: Int, right: Int, bottom: Int): Boolean
    /** rotationX, rotationY, rotationZ, scaleX, scaleY, translationX, translationY */
    fun AudioAttributesImplBaseParcelizer(rotationX: Float)
    fun `MediaBrowserCompat$CustomActionResultReceiver`(rotationY: Float)
    fun AudioAttributesImplApi21Parcelizer(rotationZ: Float)
    fun `MediaBrowserCompat$ItemReceiver`(scaleX: Float)
    fun AudioAttributesImplApi26Parcelizer(scaleY: Float)
    fun MediaMetadataCompat(translationX: Float)
    fun `MediaBrowserCompat$MediaItem`(translationY: Float)
    /** getMatrix into the given matrix */
    fun RemoteActionCompatParcelizer(matrix: Matrix)
    /** record */
    fun read(
        canvasHolder: CanvasHolder,
        clipPath: Path?,
        drawBlock: (androidx.compose.ui.graphics.Canvas) -> Unit
    )
    /** drawInto */
    fun AudioAttributesCompatParcelizer(canvas: Canvas)
    /** discardDisplayList */
    fun AudioAttributesCompatParcelizer()
    /** hasDisplayList */
    fun AudioAttributesImplApi26Parcelizer(): Boolean
}
