/*
 * Wraps one Android RenderNode, named "Compose", behind the
 * `SwipeableState$special$$inlined$filter$1$2$1` interface. Most members pass a property straight
 * to or from the node, so the node holds the drawing state; the last render effect is also kept in
 * a field. Content is made by read, which records a draw block into the node's display list
 * through a CanvasHolder, and is shown by drawing the node into a canvas. hasDisplayList reports
 * whether recorded content exists, and discardDisplayList frees it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package o

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.RecordingCanvas
import android.graphics.RenderNode
import android.os.Build
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import kotlin.Unit

class `TypographyKt$LocalTypography$1`(
    ownerView: androidx.compose.ui.platform.AndroidComposeView
) : `SwipeableState$special$$inlined$filter$1$2$1` {
    /**
     * Keeps the last effect on every SDK level, even where the node cannot apply it.
     */
    private var renderEffect: androidx.compose.ui.graphics.RenderEffect? = null
    /**
     * Created once in init and never replaced; every getter reads it live, with no cached copies.
     */
    private val renderNode: RenderNode
    private val ownerView: androidx.compose.ui.platform.AndroidComposeView
    
    public override fun RemoteActionCompatParcelizer(): Float = renderNode.getAlpha()
    
    public override fun write(alpha: Float) {
        renderNode.setAlpha(alpha)
    }
    
    public override fun read(): Boolean = renderNode.getClipToBounds()
    
    public override fun write(clipToBounds: Boolean) {
        renderNode.setClipToBounds(clipToBounds)
    }
    
    public override fun write(): Boolean = renderNode.getClipToOutline()
    
    public override fun AudioAttributesCompatParcelizer(clipToOutline: Boolean) {
        renderNode.setClipToOutline(clipToOutline)
    }
    
    public override fun AudioAttributesImplApi21Parcelizer(): Float = renderNode.getElevation()
    
    public override fun AudioAttributesCompatParcelizer(elevation: Float) {
        renderNode.setElevation(elevation)
    }
    
    /**
     * Bounds come from the last setPosition, and height and width are derived from them: for
     * example, setPosition(10, 20, 110, 70) gives width 100 and height 50.
     */
    public override fun IconCompatParcelizer(): Int = renderNode.getBottom()
    
    public override fun AudioAttributesImplBaseParcelizer(): Int = renderNode.getHeight()
    
    public override fun `MediaBrowserCompat$CustomActionResultReceiver`(): Int = renderNode.getLeft()
    
    public override fun `MediaBrowserCompat$ItemReceiver`(): Int = renderNode.getRight()
    
    public override fun MediaMetadataCompat(): Int = renderNode.getTop()
    
    public override fun `MediaBrowserCompat$MediaItem`(): Int = renderNode.getWidth()
    
    init {
        this.ownerView = ownerView
        this.renderNode = RenderNode("Compose")
    }
    
    /**
     * Moves left and right by the same amount, so width is kept: left 10 and right 110 with offset
     * 5 become 15 and 115.
     */
    public override fun read(offset: Int) {
        renderNode.offsetLeftAndRight(offset)
    }
    
    public override fun IconCompatParcelizer(offset: Int) {
        renderNode.offsetTopAndBottom(offset)
    }
    
    public override fun RemoteActionCompatParcelizer(renderEffect: androidx.compose.ui.graphics.RenderEffect?) {
        this.renderEffect = renderEffect
        // setRenderEffect exists only from API 31, so older devices store the effect without
        // applying it; null clears the node's effect.
        if (Build.VERSION.SDK_INT >= 31) {
            renderNode.setRenderEffect(renderEffect?.asAndroidRenderEffect())
        }
    }
    
    public override fun RemoteActionCompatParcelizer(cameraDistance: Float) {
        renderNode.setCameraDistance(cameraDistance)
    }
    
    /**
     * Returns the node's answer, which is true when the stored value actually changed.
     */
    public override fun read(hasOverlappingRendering: Boolean): Boolean = renderNode.setHasOverlappingRendering(hasOverlappingRendering)
    
    public override fun IconCompatParcelizer(outline: Outline?) {
        renderNode.setOutline(outline)
    }
    
    public override fun IconCompatParcelizer(pivotX: Float) {
        renderNode.setPivotX(pivotX)
    }
    
    public override fun read(pivotY: Float) {
        renderNode.setPivotY(pivotY)
    }
    
    public override fun IconCompatParcelizer(left: Int, top: Int, right: Int, bottom: Int): Boolean = renderNode.setPosition(left, top, right, bottom)
    
    public override fun AudioAttributesImplBaseParcelizer(rotationX: Float) {
        renderNode.setRotationX(rotationX)
    }
    
    public override fun `MediaBrowserCompat$CustomActionResultReceiver`(rotationY: Float) {
        renderNode.setRotationY(rotationY)
    }
    
    public override fun AudioAttributesImplApi21Parcelizer(rotationZ: Float) {
        renderNode.setRotationZ(rotationZ)
    }
    
    public override fun `MediaBrowserCompat$ItemReceiver`(scaleX: Float) {
        renderNode.setScaleX(scaleX)
    }
    
    public override fun AudioAttributesImplApi26Parcelizer(scaleY: Float) {
        renderNode.setScaleY(scaleY)
    }
    
    public override fun MediaMetadataCompat(translationX: Float) {
        renderNode.setTranslationX(translationX)
    }
    
    public override fun `MediaBrowserCompat$MediaItem`(translationY: Float) {
        renderNode.setTranslationY(translationY)
    }
    
    /**
     * Copies the node's transform into the caller's matrix instead of allocating a new one.
     */
    public override fun RemoteActionCompatParcelizer(matrix: Matrix) {
        renderNode.getMatrix(matrix)
    }
    
    /**
     * Records drawBlock into the node's display list, replacing whatever was recorded before.
     */
    public override fun read(
        canvasHolder: CanvasHolder,
        clipPath: Path?,
        drawBlock: (androidx.compose.ui.graphics.Canvas) -> Unit
    ) {
        val recordingCanvas: RecordingCanvas = renderNode.beginRecording()
        // The holder's canvas draws into the render node while recording, then is put back.
        val previousCanvas = canvasHolder.androidCanvas.internalCanvas
        canvasHolder.androidCanvas.internalCanvas = recordingCanvas
        val canvas: androidx.compose.ui.graphics.Canvas = canvasHolder.androidCanvas
        // save and restore bracket the clip, so the Intersect clip applies only to drawBlock's
        // output and is undone before the canvas is handed back.
        if (clipPath != null) {
            canvas.save()
            canvas.clipPath(clipPath, ClipOp.Intersect)
        }
        drawBlock.invoke(canvas)
        if (clipPath != null) {
            canvas.restore()
        }
        // Put back before endRecording so the holder never points at a recording canvas that has
        // already been finished.
        canvasHolder.androidCanvas.internalCanvas = previousCanvas
        renderNode.endRecording()
    }
    
    /**
     * Draws the node's recorded content into canvas, so read must have recorded it first.
     */
    public override fun AudioAttributesCompatParcelizer(canvas: Canvas) {
        canvas.drawRenderNode(this.renderNode)
    }
    
    /**
     * Frees the recording; hasDisplayList then reports false until read records again.
     */
    public override fun AudioAttributesCompatParcelizer() {
        renderNode.discardDisplayList()
    }
    
    public override fun AudioAttributesImplApi26Parcelizer(): Boolean = renderNode.hasDisplayList()
}
