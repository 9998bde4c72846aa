/*
 * A camera preview surface built on the legacy android.hardware.Camera API. read(cameraId) opens a
 * camera and attaches the stored preview callback, the error callback and any known surface
 * holder. RemoteActionCompatParcelizer(width, height) then picks a preview size and records it in
 * previewWidth and previewHeight. When the surface changes, surfaceChanged stops the preview,
 * applies focus, flash and that recorded size, sets the display orientation, rebinds the holder
 * and restarts the preview. AudioAttributesCompatParcelizer releases the camera and sets released,
 * and a camera error triggers the same release.
 */
package o

import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.hardware.Camera.ErrorCallback
import android.hardware.Camera.PreviewCallback
import android.hardware.Camera.Size
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException

/**
 * The context must be an Activity, since init casts it in order to read the display rotation; any
 * other context throws ClassCastException during construction.
 */
public class getTypeDesc(context: Context, attrs: AttributeSet) : SurfaceView(context, attrs), SurfaceHolder.Callback, ErrorCallback {
    private val activity: Activity
    private var camera: Camera? = null

    // Index of the camera to open
    @JvmField
    var RemoteActionCompatParcelizer = 0

    private var flashMode: String
    private var previewCallback: PreviewCallback? = null

    private var previewHeight: Int? = null

    private var previewWidth: Int? = null

    private var released = false

    private var surfaceHolder: SurfaceHolder? = null

    private var torchEnabled = false

    public interface write {
        fun AudioAttributesCompatParcelizer(): String
        fun IconCompatParcelizer(): androidx.compose.material.SnackbarDuration
        fun RemoteActionCompatParcelizer(): String
        fun read()
        fun write()
    }

    init {
        flashMode = "auto"
        activity = context as Activity
        getHolder().addCallback(this)
    }

    /**
     * Combines the sensor orientation with the screen rotation, where 1, 2 and 3 map to 90, 180
     * and 270 degrees. A front camera (facing 1) uses the mirrored formula: sensor 270 at rotation
     * 1 gives (360 - (90 + 270) % 360) % 360 = 0. A back camera with sensor 90 at rotation 0 gives
     * (90 - 0 + 360) % 360 = 90.
     */
    private val displayOrientation: Int
        private get() {
            val cameraInfo = CameraInfo()
            Camera.getCameraInfo(RemoteActionCompatParcelizer, cameraInfo)
            val rotation = activity.getWindowManager().getDefaultDisplay().getRotation()
            var degrees = 0
            when (rotation) {
                1 -> degrees = 90
                2 -> degrees = 180
                3 -> degrees = 270
            }
            return if (cameraInfo.facing == 1) {
                (360 - (degrees + cameraInfo.orientation) % 360) % 360
            } else {
                (cameraInfo.orientation - degrees + 360) % 360
            }
        }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (holder.getSurface() == null) {
            return
        }
        if (camera == null) {
            return
        }
        if (!released) {
            camera!!.stopPreview()
        }
        if (camera != null) {
            try {
                val parameters = camera!!.getParameters()
                try {
                    // Focus falls back from continuous-picture to macro to auto; if none of these
                    // is supported, the current mode is kept.
                    val m = parameters.getSupportedFocusModes()
                    if (m.contains("continuous-picture")) {
                        parameters.setFocusMode("continuous-picture")
                    } else if (m.contains("macro")) {
                        parameters.setFocusMode("macro")
                    } else if (m.contains("auto")) {
                        parameters.setFocusMode("auto")
                    }
                } catch (e: Exception) {
                    Timber.e("Unable to set Auto Focus", e)
                }
                try {
                    val m = parameters.getSupportedFlashModes()
                    // Torch takes priority when it is enabled and supported; otherwise the stored
                    // flash mode is applied only if the camera lists it.
                    if (torchEnabled && m.contains("torch")) {
                        parameters.setFlashMode("torch")
                    } else if (m.contains(flashMode)) {
                        parameters.setFlashMode(flashMode)
                    }
                } catch (e: Exception) {
                    Timber.e("Unable to set flash mode: " + e.message)
                }
                val width2 = previewWidth
                val height2 = previewHeight
                // The size is applied only after RemoteActionCompatParcelizer(width, height) has
                // recorded one, and the same size is used for both preview and picture.
                if (width2 != null && height2 != null) {
                    try {
                        parameters.setPreviewSize(width2, height2)
                        parameters.setPictureSize(width2, height2)
                    } catch (e: Exception) {
                        Timber.e("Unable to apply camera photo size", e)
                    }
                }
                // A failure here is logged by the outer catch, and the method still goes on to set
                // the orientation and restart the preview.
                camera!!.setParameters(parameters)
            } catch (e: Exception) {
                Timber.w("Unable to setCameraParameters.", e)
            }
        }
        try {
            camera!!.setDisplayOrientation(displayOrientation)
        } catch (e: Exception) {
            Timber.e("Unable to set display orientation: " + e.toString())
        }
        // The holder is rebound and the one-shot callback re-armed before startPreview, so the
        // surface and stored callback are in place when frames start.
        setHolder(holder)
        setOneShotPreviewCallback(previewCallback)
        try {
            if (camera == null) {
                read(RemoteActionCompatParcelizer)
            }
            camera!!.startPreview()
        } catch (e: Exception) {
            Timber.e("Unable to start camera preview!", e)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The holder is stored even with no camera, so that read(cameraId) can bind it once a
        // camera is opened.
        surfaceHolder = holder
        if (camera == null || released) {
            return
        }
        try {
            camera!!.setPreviewDisplay(holder)
            setOneShotPreviewCallback(previewCallback)
        } catch (e: IOException) {
            Timber.w("Unable to start display", e)
        }

    }

    /**
     * Destroying the surface neither stops nor releases the camera; release happens only through
     * AudioAttributesCompatParcelizer.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    protected override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the size from super with the suggested minimum resolved against each spec: the
        // spec size for an exact spec, and no more than the spec size for an upper bound.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec))
    }

    @Throws(Exception::class)
    public fun read(cameraId: Int): Camera {
        val camera = Camera.open(cameraId)
        if (camera == null) {
            throw Exception("Camera not open")
        }
        this.camera = camera
        camera.setPreviewCallback(previewCallback)
        camera.setErrorCallback(this)
        if (this.surfaceHolder != null) {
            camera.setPreviewDisplay(surfaceHolder)
        }
        this.released = false
        return camera
    }

    public override fun onError(error: Int, camera: Camera?) {
        // Any camera error releases the camera; the error value is not inspected.
        AudioAttributesCompatParcelizer()
    }

    public fun AudioAttributesCompatParcelizer() {
        // Repeated calls do nothing once the camera is null, and the preview callback is cleared
        // before release.
        if (this.camera == null) {
            return
        }
        this.camera!!.setPreviewCallback(null)
        this.camera!!.release()
        this.camera = null
        this.released = true
    }

    public fun setFlashMode(mode: String?) {
        if (mode == null) {
            return
        }
        if (mode.equals("auto")) {
            this.flashMode = "auto"
        } else if (mode.equals("on")) {
            this.flashMode = "on"
        } else if (mode.equals("off")) {
            this.flashMode = "off"
        }
    }

    public fun setPreviewCallback(cb: PreviewCallback?) {
        this.previewCallback = cb
    }

    public fun setOneShotPreviewCallback(cb: PreviewCallback?) {
        // With no live camera the call is ignored, including the storing of cb; setPreviewCallback
        // stores a callback without needing a camera.
        if (this.camera == null || this.released) {
            return
        }
        this.previewCallback = cb
        this.camera!!.setOneShotPreviewCallback(cb)
    }

    public fun setTorchMode(mode: String?) {
        if (mode == null) {
            return
        }
        // Only "on" changes the flag, and it is applied at the next surfaceChanged.
        if (mode.equals("on")) {
            this.torchEnabled = true
        }
    }

    public fun setCameraIndex(cameraIndex: Int) {
        this.RemoteActionCompatParcelizer = cameraIndex
    }

    public fun RemoteActionCompatParcelizer(width: Int, height: Int): Size? {
        var toReturn: Size? = null
        if (this.camera == null) {
            return null
        }
        var adjWidth = width
        var adjHeight = height
        // Returns null when there is no camera, when either dimension is zero, or when any
        // exception is thrown inside the try.
        if ((width == 0) || (height == 0)) {
            return null
        }
        try {
            val sizes = this.camera!!.getParameters().getSupportedPreviewSizes()
            var previewSize: Size? = null
            if (sizes != null) {
                for (size in sizes) {
                    // The loop stops at the first size smaller than the request in either
                    // dimension. Among the sizes before that, the last one also offered as a
                    // picture size wins, and sizes[0] is the fallback.
                    if (size.width < width || size.height < height) {
                        break
                    }
                    var hasPictureSize = false
                    for (photoSize in this.camera!!.getParameters().getSupportedPictureSizes()) {
                        if (size.width == photoSize.width && size.height == photoSize.height) {
                            hasPictureSize = true
                            break
                        }
                    }
                    if (hasPictureSize) {
                        previewSize = size
                    }
                }
                if ((previewSize == null)) {
                    previewSize = sizes[0]
                }
            }
            if ((previewSize == null)) {
                throw IOException("Unable to get supported sizes from camera")
            }
            val orientation = displayOrientation
            // Keeps the camera's aspect ratio against the fixed side. With a preview of 1920x1080,
            // a request of 1080x1600 at orientation 90 gives height 1920*1080/1080 = 1920, and a
            // request of 1600x900 at orientation 0 gives width 1920*900/1080 = 1600.
            if (orientation == 90 || orientation == 270) {
                adjHeight = (previewSize.width.toDouble() * width / previewSize.height).toInt()
            } else {
                adjWidth = (previewSize.width.toDouble() * height / previewSize.height).toInt()
            }
            // The camera's own size is recorded for surfaceChanged before the returned Size is
            // overwritten with the adjusted view dimensions.
            this.previewWidth = previewSize.width
            this.previewHeight = previewSize.height
            previewSize.width = adjWidth
            previewSize.height = adjHeight
            toReturn = previewSize
        } catch (e: Exception) {
            Timber.e("Unable to apply camera preview size", e)
        }
        return toReturn
    }

    public fun setHolder(holder: SurfaceHolder?) {
        this.surfaceHolder = holder
        if (this.camera != null) {
            try {
                this.camera!!.setPreviewDisplay(holder)
            } catch (e: Exception) {
                Timber.v("Unable to bind camera to holder")
            }

        }
    }
}
