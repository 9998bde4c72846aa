/*
 * Shows a live camera preview in a fragment and decodes barcodes from it about once a second,
 * reporting the first value found to a ScanListener. Startup is driven by the surface callback:
 * when the surface changes and no preview is running, it checks the camera permission (asking for
 * it if needed), then opens the camera, fits orientation, preview size and layout to the display,
 * and starts the preview. Scanning is a chain of one-shot preview callbacks: each frame goes to a
 * background task that waits, decodes, and re-arms the next callback only while the same camera is
 * still previewing. Releasing the camera clears camera and previewStarted, which ends that chain.
 */
package com.prirero.android.modules.qrscanner

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.hardware.Camera
import android.os.Bundle
import android.provider.Settings
import android.view.Display
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bosch.boschevent.R
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.BarcodeDetector
import o.DeviceInfo
import o.JsonToken
import o.YuvConverter
import o.inArray as BackgroundTask
import timber.log.Timber

class ScannerCameraFragment : Fragment() {

    /**
     * Created in onCreate and released in onDestroy; the decode task uses it for every sampled
     * frame.
     */
    lateinit var barcodeDetector: BarcodeDetector

    private var listener: ScanListener? = null
    private lateinit var contentView: View
    private lateinit var display: Display

    /**
     * Index passed to Camera.open; it stays 0 unless openCamera is called with another id.
     */
    private var cameraId: Int = 0
    /**
     * Reused holder that openCamera fills; getRotationAngle reads its facing and sensor
     * orientation, so it must be filled before setCameraParameters runs.
     */
    private val cameraInfo: Camera.CameraInfo = Camera.CameraInfo()

    private lateinit var cameraSurface: SurfaceView
    lateinit private var cameraFrame: FrameLayout

    /**
     * Set by setCameraParameters and read by the decode task as the width and height of each frame
     * buffer, so it has to match the size the camera really uses.
     */
    var previewSize: Camera.Size? = null
    /**
     * True only after the preview started without error, and cleared by releaseCamera; it gates
     * both startup in surfaceChanged and re-arming of the frame callback.
     */
    var previewStarted: Boolean = false
    private var camera: Camera? = null
    private var cameraParameters: Camera.Parameters? = null

    /**
     * On a grant, starts the preview that surfaceChanged deferred; on a denial, only shows a toast
     * and leaves the preview off.
     */
    private val cameraPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            startCameraPreview()
        } else {
            Toast.makeText(activity, JsonToken.MediaDescriptionCompat().translate("camera_nav.no_access"), Toast.LENGTH_SHORT).show()
        }
    }

    fun setListener(listener: ScanListener?) {
        this.listener = listener
    }

    /**
     * Installed with setOneShotPreviewCallback, so it receives a single frame and must be re-armed
     * for the next one.
     */
    private val previewCallback: Camera.PreviewCallback = object : Camera.PreviewCallback {
        override fun onPreviewFrame(data: ByteArray, camera: Camera) {
            object : BackgroundTask() {
                override fun doInBackground() {
                    //pause the scanning by just waiting one second
                    try {
                        // Limits decoding to at most one frame per second plus decode time; on an
                        // interrupt the flag is restored and the frame is still processed.
                        Thread.sleep(SCANNING_TIME_SAMPLE_MILLIS)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }

                    val activity = activity
                    // Without window focus the frame is skipped undecoded; when activity is null,
                    // decoding still goes ahead.
                    if (activity != null && !activity.hasWindowFocus()) {
                        return
                    }

                    val bitmap = YuvConverter.toBitmap(data, previewSize!!.width, previewSize!!.height)
                    val frame = Frame.Builder().setBitmap(bitmap).build() //don't apply rotation
                    val sparseArray = barcodeDetector.detect(frame)
                    // Only the first detected barcode is reported, and only while the listener has
                    // scanning enabled; all other results are dropped.
                    if (sparseArray.size() > 0) {
                        val qrValue = sparseArray.valueAt(0).rawValue

                        val listener = listener
                        if (listener != null && listener.isScanEnabled) {
                            listener.onBarcodeScanned(qrValue)
                        }
                    }
                    bitmap.recycle()
                }

                override fun onSuccess() {
                    super.onSuccess()
                    // Re-arms only if this frame's camera is still the fragment's live camera, so
                    // after releaseCamera or a camera change the chain stops instead of touching
                    // an old camera.
                    if (previewStarted && camera === this@ScannerCameraFragment.camera) {
                        camera.setOneShotPreviewCallback(previewCallback)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Re-arms after a failure too, so one bad frame does not end scanning.
                    if (previewStarted && camera === this@ScannerCameraFragment.camera) {
                        camera.setOneShotPreviewCallback(previewCallback)
                    }
                }
            }.execute()


        }
    }

    interface ScanListener {
        val isScanEnabled: Boolean
        fun onBarcodeScanned(barcodeValue: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        barcodeDetector = BarcodeDetector.Builder(requireContext())
            .build()

        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = wm.defaultDisplay
    }

    private fun requestCameraPermission() {
        cameraPermissionRequest.launch(Manifest.permission.CAMERA)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(R.layout.fragment_scanner_camera, container, false)

        cameraFrame = contentView.findViewById(R.id.cameraSurfaceFrame)
        cameraSurface = contentView.findViewById(R.id.cameraSurfaceView)
        cameraSurface.holder.addCallback(cameraCallback)

        return contentView
    }

    /**
     * The camera must be opened and its parameters applied before the display is attached and the
     * preview started. If opening fails while no camera is held, camera is null, so the camera!!
     * below throws, the catch runs, and previewStarted stays false.
     */
    private fun startCameraPreview() {
        openCamera(cameraId)
        setCameraParameters()

        try {
            camera!!.setPreviewDisplay(cameraSurface.holder)
            camera!!.startPreview()
            startScanning()
            previewStarted = true
        } catch (e: Exception) {
            previewStarted = false
            Timber.d("Unable to start camera preview: " + e.message)
        }

    }

    private fun openCamera(cameraId: Int) {
        // Reopening is skipped only when the same camera id is already previewing.
        if (camera != null && previewStarted) {
            if (this.cameraId == cameraId) {
                return
            }
        }

        this.cameraId = cameraId

        try {
            camera = Camera.open(cameraId)
            Camera.getCameraInfo(cameraId, cameraInfo)
            cameraParameters = camera!!.parameters
        } catch (e: RuntimeException) {
            Timber.d("Error while creating camera: " + e.message)
        }

    }

    /**
     * Does nothing unless openCamera managed to fill both camera and cameraParameters.
     */
    private fun setCameraParameters() {
        if (camera != null && cameraParameters != null) {
            // Set the display orientation
            val rotation = getRotationAngle()
            Timber.d("rotation angle: $rotation")
            camera!!.setDisplayOrientation(rotation)
            cameraParameters!!.setRotation(rotation)

            // Set light
            cameraParameters!!.whiteBalance = Camera.Parameters.WHITE_BALANCE_AUTO
            cameraParameters!!.previewFrameRate = 30
            cameraParameters!!.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE // try to set the auto focus to continuous mode

            val size = Point()
            display.getSize(size)

            val rotatedWidth: Int
            val rotatedHeight: Int

            // The screen sides swap when the image is turned by 90 or 270 so the ratio compares
            // like sides: a 1080x1920 portrait display with rotation 90 gives 1920/1080, about
            // 1.78, which equals a landscape preview size such as 1280x720.
            if (rotation == 0 || rotation == 180) {
                rotatedWidth = size.x
                rotatedHeight = size.y
            } else {
                rotatedWidth = size.y
                rotatedHeight = size.x
            }

            this.previewSize = getOptimalPreviewSize(rotatedWidth / rotatedHeight.toFloat())
            cameraParameters!!.setPreviewSize(previewSize!!.width, previewSize!!.height)

            val aspectRatio = previewSize!!.width.toDouble() / previewSize!!.height.toDouble()

            // One side of the frame fills its parent and the other is scaled by the preview ratio;
            // with rotation 90, a 1080-wide view and a 1920x1080 preview, the height becomes 1080
            // * 1.78 = 1920.
            val params = cameraSurface.layoutParams
            if (rotation == 0 || rotation == 180) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = (contentView.height * aspectRatio).toInt()
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = (contentView.width * aspectRatio).toInt()
            }

            cameraFrame.layoutParams = params

            // If the device rejects the combined parameters, the camera's current ones are read
            // back so previewSize matches the buffers the decode task will receive.
            try {
                camera!!.parameters = cameraParameters
            } catch (e: RuntimeException) {
                Timber.e(e, "ScannerCameraFragment CameraParameters issue")
                cameraParameters = camera!!.parameters
                previewSize = cameraParameters!!.previewSize
            }

        }
    }

    /**
     * Returns the first supported size whose width/height ratio equals screenRatio exactly,
     * otherwise the one with the smallest ratio difference; ties keep the earlier size because the
     * test is strict. For screenRatio 2.0 with 1920x1080 (difference 0.22) and 1280x960
     * (difference 0.67), 1920x1080 is chosen. An empty list yields null.
     */
    private fun getOptimalPreviewSize(screenRatio: Float): Camera.Size? {

        val sizes = cameraParameters!!.supportedPreviewSizes

        if (sizes == null) throw RuntimeException("According to docs at least one size must be provided")

        var optimalSize: Camera.Size? = null
        var minRatioDiff = java.lang.Float.MAX_VALUE

        // Try to find one that matches the requested aspect ratio and has a supported size.
        for (size in sizes) {
            val ratio = size.width.toFloat() / size.height.toFloat()
            if (ratio == screenRatio) {
                optimalSize = size
                break
            }

            //        try to find the next-best size, given that one with the exact aspect ratio doesn't exist
            if (Math.abs(screenRatio - size.width.toFloat() / size.height.toFloat()) < minRatioDiff) {
                optimalSize = size
                minRatioDiff = Math.abs(screenRatio - size.width.toFloat() / size.height.toFloat())
            }
        }
        return optimalSize
    }

    /**
     * The one-shot callback is cleared before release so no more frames arrive for this camera;
     * finally resets the state even if release throws, and a second call does nothing.
     */
    private fun releaseCamera() {
        if (camera != null) {
            try {
                camera!!.setOneShotPreviewCallback(null)
                camera!!.setPreviewDisplay(null)
                camera!!.release()
            } catch (exception: Exception) {
                Timber.e(exception)
            } finally {
                camera = null
                previewStarted = false
            }
        }
    }

    /**
     * Arms only the first frame callback; each later one is armed by the decode task.
     */
    private fun startScanning() {
        camera!!.setOneShotPreviewCallback(previewCallback)
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            // A rotation setting of 0 means auto-rotate is off, so the current orientation is
            // locked; otherwise, including when the setting is missing (default 1), the activity
            // is forced to portrait.
            val isOrientationLocked = Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1) == 0
            activity.requestedOrientation = if (isOrientationLocked) ActivityInfo.SCREEN_ORIENTATION_LOCKED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onPause() {
        super.onPause()
        val activity = activity
        if (activity != null) {
            // Undoes the orientation request and keep-screen-on flag set in onResume.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Combines display rotation with sensor orientation into the angle for setDisplayOrientation;
     * an unknown rotation value counts as 0. A back camera mounted at 90 on an unrotated display
     * gives (90 - 0 + 360) % 360 = 90, and a front camera at 270 with display rotation 90 gives
     * (360 - (270 + 90) % 360) % 360 = 0.
     */
    private fun getRotationAngle(): Int {
        val orientation = display.rotation

        var degree = 0
        when (orientation) {
            Surface.ROTATION_0 -> degree = 0
            Surface.ROTATION_90 -> degree = 90
            Surface.ROTATION_180 -> degree = 180
            Surface.ROTATION_270 -> degree = 270
        }

        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            //front camera
            return (360 - (cameraInfo.orientation + degree) % 360) % 360
        } else {
            return (cameraInfo.orientation - degree + 360) % 360
        }
    }

    private val cameraCallback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {

        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            // Without a surface there is nothing to draw into, so startup waits.
            if (holder.surface == null) {
                return
            }

            // The preview starts once per surface; later size changes neither restart nor
            // reconfigure it.
            if (!previewStarted) {
                // When permission is missing, the request is launched and startup continues from
                // the result callback of cameraPermissionRequest.
                if (DeviceInfo.requiresRuntimePermissions()) {
                    val isGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    if (!isGranted) {
                        requestCameraPermission()
                        return
                    }
                }
                startCameraPreview()
            }
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // Releasing here clears previewStarted, so a recreated surface starts the preview
            // again in surfaceChanged.
            releaseCamera()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The callback is removed first so no later surface event reaches this fragment once its
        // view is gone; releaseCamera does nothing if surfaceDestroyed already released.
        cameraSurface.holder.removeCallback(cameraCallback)
        releaseCamera()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Frees the launcher and detector this fragment instance created.
        cameraPermissionRequest.unregister()
        barcodeDetector.release()
    }

    companion object {
        /**
         * Wait in the decode task before each frame is examined.
         */
        private val SCANNING_TIME_SAMPLE_MILLIS: Long = 1000
    }
}
