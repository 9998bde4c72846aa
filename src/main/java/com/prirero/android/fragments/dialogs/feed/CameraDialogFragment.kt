/*
 * Runs a full-screen camera dialog on the legacy android.hardware.Camera API that takes either a
 * still photo or a time-limited video and hands the result to a CameraDialogCallbacks listener.
 * The SurfaceView's holder callbacks drive everything: when the surface changes, the dialog enters
 * or resumes capture mode (camera opened, parameters sized, preview started) or restores preview
 * mode for an already taken photo, and when the surface is destroyed the camera is released. A
 * click decodes and rotates a JPEG on a worker thread, then switches to preview mode, where accept
 * writes it to MediaStore. A long click records through MediaRecorder with an on-screen countdown,
 * then compresses the file and registers it. The fields camera, mode, previewStarted, isRecording,
 * isCameraWorking and disableAutoFocus are shared by these paths and must be kept consistent when
 * any step changes.
 */
package com.prirero.android.fragments.dialogs.feed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.MediaStore.Images
import android.provider.MediaStore.MediaColumns
import android.provider.MediaStore.Video
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import com.bosch.boschevent.R
import com.prirero.android.fragments.dialogs.OrientationAwareDialogFragment
import com.prirero.android.helpers.Themer
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import o.BitmapUtils
import o.FocusIndicatorView
import o.OrientationUtils
import o._nextToken2
import o._reportUnexpectedChar
import o.writeRaw
import timber.log.Timber
import o.VideoCompressor

/**
 * The whole class uses the deprecated Camera, SurfaceHolder type and Display size APIs, so
 * deprecation warnings are suppressed at class level. The dialog is either in CAPTURE mode with a
 * live preview or in PREVIEW mode showing a taken photo. At most one Camera instance is held at a
 * time, and it is released whenever the surface goes away or the fragment pauses.
 */
@Suppress("DEPRECATION")
class CameraDialogFragment : OrientationAwareDialogFragment() {

    private lateinit var view: ViewGroup
    /**
     * Starts as CAMERA_FACING_BACK in onCreateView and is toggled by switchCameras; openCamera
     * passes it to Camera.open.
     */
    private var cameraId: Int = 0
    private lateinit var cameraPreviewSurface: SurfaceView
    /**
     * Frame whose height setCameraParameters sets so that the preview keeps the chosen preview
     * size's aspect ratio.
     */
    private var cameraFrame: FrameLayout? = null
    private var imagePreview: ImageView? = null
    private lateinit var captureButton: ImageView
    private lateinit var switchCameraButton: ImageView
    private lateinit var captureLabel: TextView
    private lateinit var rejectPreviewButton: ImageView
    private lateinit var acceptPreviewButton: ImageView
    private lateinit var recordingCountdownLayout: LinearLayout
    private var camera: Camera? = null
    /**
     * Parameters read once per openCamera; they are changed in setCameraParameters and written
     * back to the camera at its end.
     */
    private var cameraParameters: Camera.Parameters? = null
    private lateinit var progressBar: ProgressBar
    /**
     * Photo shown in preview mode; surfaceChanged uses it to rebuild preview mode after the
     * surface is recreated.
     */
    private var previewBitmap: Bitmap? = null
    /**
     * Set while a photo or video is in progress so that touches on the preview do not restart
     * autofocus.
     */
    private var disableAutoFocus: Boolean = false
    private var focusTarget: FocusIndicatorView? = null
    /**
     * Chosen in setCameraParameters and read again by compressVideoAndRemoveOriginalOne as the
     * compression target size, so a recording needs parameters to have been set first.
     */
    private var optimalVideoSize: Camera.Size? = null
    private var camcorderProfile: CamcorderProfile? = null
    /**
     * Created fresh in prepareVideoRecorder and nulled by releaseMediaRecorder; a non-null value
     * means the camera is unlocked for recording.
     */
    internal var mediaRecorder: MediaRecorder? = null
    private var cameraDialogCallbacks: CameraDialogCallbacks? = null
    private var outputMediaVideoFile: File? = null
    private var videoCountdown: TextView? = null
    /**
     * Guards the capture button so that a second photo cannot start while a picture or recording
     * is being processed.
     */
    private var isCameraWorking: Boolean = false
    private var videoThumbnail: Bitmap? = null
    /**
     * Becomes true only after MediaRecorder.start succeeds on the IO dispatcher; the back key,
     * capture click and onPause branch on it.
     */
    internal var isRecording: Boolean = false
    /**
     * True between a successful startPreview and the next stopPreview or release; openCamera uses
     * it to skip reopening the same camera.
     */
    private var previewStarted: Boolean = false
    /**
     * Filled by Camera.getCameraInfo in openCamera; its facing and orientation feed every rotation
     * calculation and the recorder's orientation hint.
     */
    private val cameraInfo = Camera.CameraInfo()
    private val rotateInterpolator: TimeInterpolator = AnticipateOvershootInterpolator()
    /**
     * Default of 30 seconds, replaced by the MAX_VIDEO_RECORDING_LENGTH_ARG argument; it sets both
     * the countdown and MediaRecorder.setMaxDuration.
     */
    private var maxVideoRecordingLengthSeconds = 30
    /**
     * An empty list allows both photos and videos; otherwise the entries "image" and "video"
     * enable each kind.
     */
    private var mediaSupportedTypesList: ArrayList<String> = arrayListOf()
    /**
     * Null until the first surfaceChanged, which then always enters capture mode because neither
     * the PREVIEW nor the CAPTURE branch matches.
     */
    private var mode: Mode? = null
    /**
     * Countdown coroutine; it is cancelled when recording stops early or the fragment pauses, so
     * that it cannot call stopRecordVideoAndDismiss a second time.
     */
    private var countdownJob: Job? = null

    /**
     * Ties the camera's lifetime to the preview surface: the camera can only be attached once a
     * surface exists, and it must be released when the surface is gone.
     */
    private val cameraSurfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // Applies the current orientation to the four buttons at once, without animation,
            // since rotateViews only reacts to later changes.
            captureButton.rotation = orientationListener.orientation.toFloat()
            switchCameraButton.rotation = orientationListener.orientation.toFloat()
            rejectPreviewButton.rotation = orientationListener.orientation.toFloat()
            acceptPreviewButton.rotation = orientationListener.orientation.toFloat()
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            if (holder.surface == null) return

            // After a photo, a recreated surface shows the same bitmap again instead of reopening
            // the camera.
            if (mode == Mode.PREVIEW && previewBitmap != null) enterPreviewMode(arrayOf(previewBitmap))
            else if (mode == Mode.CAPTURE) {
                // In capture mode the preview is restarted only when it stopped, for example after
                // surfaceDestroyed released the camera; otherwise the running preview is left
                // alone.
                if (!previewStarted) startCameraPreview()
            }
            else enterCaptureMode()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            releaseCamera()
        }
    }

    /**
     * CAPTURE shows the live camera with the capture and switch buttons; PREVIEW shows the taken
     * photo with accept and reject buttons and no open camera.
     */
    private enum class Mode { CAPTURE, PREVIEW }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style with a full-screen theme; onCreateDialog also sets the window to
        // MATCH_PARENT in both directions.
        setStyle(STYLE_NO_FRAME, R.style.Theme_PrireRo_Fullscreen)
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // A bitmap passed under CLIPPING_BACKGROUND becomes the window background; without it, the
        // window background is a solid colour from Themer.
        if (arguments != null && requireArguments()[CLIPPING_BACKGROUND] != null) {
            dialog.window!!.setBackgroundDrawable(
                BitmapDrawable(
                    resources,
                    requireArguments()[CLIPPING_BACKGROUND] as Bitmap
                )
            )
            // The bitmap is dropped from the arguments after use, so a recreated dialog falls back
            // to the colour background.
            requireArguments().remove(CLIPPING_BACKGROUND)
        } else
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Themer.IconCompatParcelizer()))

        // The back key is consumed: during a recording it stops and saves the video before
        // dismissing; otherwise it runs the conceal animation toward the reveal point.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (isRecording) {
                    stopRecordVideoAndDismiss()
                } else {
                    dismissWithAnimation(true)
                }
                true
            } else false
        }

        return dialog
    }

    /**
     * The listener receives onImageCapturedEvent or onVideoCapturedEvent; with no listener set,
     * media is still saved but nobody is told.
     */
    fun setCameraDialogCallbacks(cameraDialogCallbacks: CameraDialogCallbacks?) {
        this.cameraDialogCallbacks = cameraDialogCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot set to true, so the returned root is the container itself and
        // the views are looked up from it.
        view = inflater.inflate(R.layout.dialog_camera, container, true) as ViewGroup
        cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
        cameraPreviewSurface = view.findViewById(R.id.cameraView)
        cameraFrame = view.findViewById(R.id.cameraPreviewFrame)
        recordingCountdownLayout = view.findViewById(R.id.llRecordingCountdown)
        videoCountdown = recordingCountdownLayout.findViewById(R.id.tvCountdown)
        acceptPreviewButton = view.findViewById(R.id.btnAcceptPreview)
        rejectPreviewButton = view.findViewById(R.id.btnRejectPreview)
        progressBar = view.findViewById(R.id.progressBar)
        progressBar.indeterminateDrawable.setColorFilter(
            Themer.IconCompatParcelizer(),
            PorterDuff.Mode.SRC_IN
        )

        cameraPreviewSurface.holder.addCallback(cameraSurfaceCallback)
        // The push-buffers type is needed on old platform versions before a Camera preview can be
        // shown on this holder; newer versions ignore it.
        cameraPreviewSurface.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        imagePreview = view.findViewById(R.id.imagePreview)
        captureButton = view.findViewById(R.id.btnCapture)
        captureLabel = view.findViewById(R.id.tvCaptureLabel)
        switchCameraButton = view.findViewById(R.id.btnSwitchCameras)

        if (arguments != null) {
            // The reveal runs only when both coordinates were passed, and only after the first
            // layout, because measured sizes are zero before it.
            if (requireArguments()[REVEAL_FROM_X_ARG] != null && requireArguments()[REVEAL_FROM_Y_ARG] != null)
                view.addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed at once so the reveal plays a single time and not on every later
                        // layout pass.
                        v.removeOnLayoutChangeListener(this)

                        val x = arguments!!.getInt(REVEAL_FROM_X_ARG)
                        val y = arguments!!.getInt(REVEAL_FROM_Y_ARG)

                        // The radius is the view's diagonal, so the circle covers the whole view
                        // from any start point. For example, 1080x1920 gives sqrt(1166400 +
                        // 3686400), which is about 2202.9.
                        val finalRadius = (Math.sqrt(
                            (view.measuredWidth * view.measuredWidth + view.measuredHeight * view.measuredHeight).toDouble()
                        )).toFloat()

                        val animator = ViewAnimationUtils.createCircularReveal(
                            v,
                            x,
                            y,
                            0f,
                            finalRadius
                        ).setDuration(REVEAL_CONCEAL_ANIMATION_DURATION.toLong())
                        animator.interpolator = AccelerateInterpolator()
                        animator.start()
                    }
                })

            maxVideoRecordingLengthSeconds = requireArguments().getInt(
                MAX_VIDEO_RECORDING_LENGTH_ARG,
                30
            )
            // The list is replaced only when the argument exists; otherwise it stays empty and
            // both photos and videos are allowed.
            if (requireArguments().getStringArrayList(MEDIA_SUPPORTED_TYPES_ARG) != null) mediaSupportedTypesList =
                requireArguments().getStringArrayList(MEDIA_SUPPORTED_TYPES_ARG)!!
        }

        initListeners()
        hideKeyboard()

        return view
    }

    private fun hideKeyboard() {
        _reportUnexpectedChar.read(activity)
    }

    /**
     * Locks the orientation the photo was taken in, then blocks focus and further captures until
     * the main-thread post at the end clears both flags.
     */
    private fun takeCameraPictureTask() {
        orientationListener.lockedOrientation = orientationListener.orientation
        disableAutoFocus = true
        isCameraWorking = true
        // Only the JPEG callback is given; the decoding and rotation run on a plain worker thread
        // so the main thread stays responsive.
        camera!!.takePicture(null, null, null) { data, _ ->
            Thread {
                val options = BitmapFactory.Options()
                // The first pass reads only the image bounds, which are needed to choose
                // inSampleSize before the full decode.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(data, 0, data.size, options)
                val currentImageWidth: Int
                val currentImageHeight: Int
                // Both the image and the screen are normalised so that width is the longer side,
                // which makes the ratios independent of orientation.
                if (options.outWidth > options.outHeight) {
                    currentImageWidth = options.outWidth
                    currentImageHeight = options.outHeight
                } else {
                    currentImageWidth = options.outHeight
                    currentImageHeight = options.outWidth
                }
                val screenWidth: Int
                val screenHeight: Int
                if (view.measuredWidth > view.measuredHeight) {
                    screenWidth = view.measuredWidth
                    screenHeight = view.measuredHeight
                } else {
                    screenWidth = view.measuredHeight
                    screenHeight = view.measuredWidth
                }
                // Integer ratios pick the downsampling factor. For example, a 4000x3000 image on a
                // 2340x1080 screen gives 4000/2340 = 1 and 3000/1080 = 2; the minimum of 1 decodes
                // at full size, so neither side ends up smaller than the screen.
                val widthRatio = currentImageWidth / screenWidth
                val heightRatio = currentImageHeight / screenHeight
                val sampleSize = Math.min(widthRatio, heightRatio)
                options.inJustDecodeBounds = false
                options.inSampleSize = sampleSize
                val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
                val rotationAngle: Int
                val matrix = Matrix()
                // For the front camera, 180 degrees is added when the locked orientation equals
                // the display orientation or differs from it by 180. The sum is taken modulo 360,
                // so 270 + 180 gives 90.
                rotationAngle = if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    ((getRotationAngle() +
                            if (orientationListener.lockedOrientation - OrientationUtils.rotationToOrientation(display.rotation) == 0 ||
                                orientationListener.lockedOrientation - OrientationUtils.rotationToOrientation(display.rotation) == 180
                            ) 180 else 0) %
                            360)
                } else getRotationAngle()
                // Front camera images are mirrored horizontally to match what the user saw in the
                // preview.
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                    matrix.postScale(-1f, 1f)

                // preRotate puts the rotation before the mirror scale, so the image is rotated
                // first and then flipped.
                matrix.preRotate(rotationAngle.toFloat())
                val rotatedBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

                // Recycle original bitmap
                if (bitmap != rotatedBitmap)
                    bitmap.recycle()

                // View state and the mode switch must happen on the main thread, so the result is
                // posted back through a main-looper Handler.
                Handler(Looper.getMainLooper()).post {
                    disableAutoFocus = false
                    progressBar.visibility = View.GONE
                    isCameraWorking = false
                    enterPreviewMode(arrayOf(rotatedBitmap))
                }
            }.start()
        }
    }

    private fun initListeners() {
        // Returns false so the touch is not consumed; focus runs only in capture mode and only
        // while no capture is in progress.
        cameraPreviewSurface.setOnTouchListener { _, event ->
            if (!disableAutoFocus && mode == Mode.CAPTURE) focusAtTouchEvent(event)
            false
        }
        // Clicks closer together than 400 ms are collapsed. During a recording the click stops and
        // saves the video; otherwise it takes a photo when photos are allowed and no capture is
        // running.
        captureButton.setOnClickListener(_nextToken2.Companion.DebouncedClickListener(400L) {
            if (isRecording) {
                stopRecordVideoAndDismiss()
                showProgressBar()
            } else if (!isCameraWorking && canTakePictures()) {
                takeCameraPictureTask()
                showProgressBar()
            }
        })

        // Without video support no long-click listener is set, so a long press falls back to
        // normal click handling.
        if (canTakeVideos()) {
            showCaptureLabel()

            // Returns true so the long press does not also trigger the click listener that takes a
            // photo.
            captureButton.setOnLongClickListener {
                if (!isRecording) {
                    orientationListener.lockedOrientation = orientationListener.orientation
                    disableAutoFocus = true
                    isCameraWorking = true
                    animateViews(View.GONE, switchCameraButton, captureLabel)
                    startRecordVideo()
                }
                true
            }
        }
    }

    /**
     * Hides every control and blackens the surface while the photo or video is processed; the
     * spinner is hidden again only by the photo path.
     */
    private fun showProgressBar() {
        cameraPreviewSurface.setBackgroundColor(Color.BLACK)
        progressBar.visibility = View.VISIBLE
        animateViews(View.GONE, captureButton, switchCameraButton, captureLabel, recordingCountdownLayout)
    }

    private fun showCaptureLabel() {
        captureLabel.visibility = View.VISIBLE
    }

    private fun hideRecordingCountdown() {
        recordingCountdownLayout.visibility = View.GONE
    }

    private fun updateCaptureButtonBackground(isRecording: Boolean) {
        if (isRecording) {
            captureButton.setImageResource(R.drawable.button_recording_camera)
        } else {
            captureButton.setImageResource(R.drawable.button_camera)
        }
    }

    /**
     * The text already shows the full length (set by setCountDownTextValue), so the first second
     * is waited before the loop redraws it. With 30 seconds, the display goes from 00:29 down to
     * 00:01 and the recording stops about 29 seconds after the countdown starts; with 1, it stops
     * at once.
     */
    private fun startRecordingCountdown() {
        countdownJob = lifecycleScope.launch {
            var seconds = maxVideoRecordingLengthSeconds
            // The first decrement is checked before any delay so that a length of one second stops
            // immediately instead of after a wait.
            if (--seconds > 0) delay(1000)
            else {
                showProgressBar()
                stopRecordVideoAndDismiss()
                return@launch
            }

            while (true) {
                videoCountdown!!.text = DateUtils.formatElapsedTime(seconds.toLong())
                if (--seconds > 0) delay(1000)
                else {
                    showProgressBar()
                    stopRecordVideoAndDismiss()
                    break
                }
            }
        }

        animateViews(View.VISIBLE, recordingCountdownLayout)
    }

    /**
     * Throws for a length of zero or less; it runs on the main coroutine after recording has
     * already started.
     */
    private fun setCountDownTextValue() {
        if (maxVideoRecordingLengthSeconds <= 0)
            throw RuntimeException("Video max recording seconds less than one second!")

        videoCountdown!!.text = DateUtils.formatElapsedTime(maxVideoRecordingLengthSeconds.toLong())
    }

    /**
     * Preparing and starting MediaRecorder runs on the IO dispatcher; any throwable is only logged
     * by the handler and leaves the UI as it was.
     */
    private fun startRecordVideo() {
        val handler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
        lifecycleScope.launch(handler) {
            withContext(Dispatchers.IO) {
                if (prepareVideoRecorder()) {
                    mediaRecorder!!.start()
                    isRecording = true
                } else {
                    releaseMediaRecorder()
                }
            }
            // If the recorder failed to start, the flags are cleared and the label and switch
            // button are shown again, the switch button only when there are at least two cameras.
            if (!isRecording) {
                disableAutoFocus = false
                isCameraWorking = false
                animateViews(View.VISIBLE, captureLabel)
                if (Camera.getNumberOfCameras() > 1) animateViews(View.VISIBLE, switchCameraButton)
                return@launch
            }
            updateCaptureButtonBackground(true)
            setCountDownTextValue()
            startRecordingCountdown()
        }
    }

    /**
     * Cancels the countdown first, so that a countdown reaching zero cannot start a second stop
     * while this one runs.
     */
    private fun stopRecordVideoAndDismiss() {
        countdownJob?.cancel()
        val handler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
        lifecycleScope.launch(handler) {
            // Stopping, compressing and registering the video all run off the main thread; the
            // callback and dismissal follow on the main thread once they finish.
            val uri = withContext(Dispatchers.IO) {
                stopRecordAndCompressVideo()
            }
            uri?.let { cameraDialogCallbacks?.onVideoCapturedEvent(it) }
            updateCaptureButtonBackground(false)
            dismissWithAnimation(false)
        }
    }

    /**
     * The order matters: the recorder is stopped and released before the camera is relocked and
     * released, and compression comes last so that it reads a finished file.
     */
    internal fun stopRecordAndCompressVideo(): Uri? {
        // stop() throws a RuntimeException when it is called right after start();
        // the unusable output file is deleted in that case.
        try {
            mediaRecorder!!.stop()
        } catch (e: RuntimeException) {
            Timber.w("RuntimeException: stop() is called immediately after start()")
            deleteNonCompressedVideoFile()
        }
        // Releasing the recorder also relocks the camera, so the lock that follows is a second
        // lock on a camera that is already locked.
        releaseMediaRecorder()
        camera?.lock()
        isRecording = false
        releaseCamera()
        return compressVideoAndRemoveOriginalOne()
    }

    /**
     * Compresses the raw recording into "file.mp4" in the cache video folder, registers that file
     * in MediaStore and returns a Uri parsed from its absolute path. It returns null when the raw
     * file is missing or compression returns null.
     */
    private fun compressVideoAndRemoveOriginalOne(): Uri? {
        val path = File(requireContext().cacheDir, "PrireRo/Videos")
        if (!outputMediaVideoFile!!.exists()) return null

        // The target size is the video size chosen in setCameraParameters; if it is still null,
        // the !! throws here.
        val compressedImgFile: File? = VideoCompressor.compress(
            outputMediaVideoFile!!.path,
            path.path,
            "file.mp4",
            optimalVideoSize!!.width,
            optimalVideoSize!!.height
        )

        val contentResolver: ContentResolver = writeRaw.read.contentResolver
        var uri: Uri? = null

        if (compressedImgFile != null) {
            // The thumbnail is taken from the raw recording, so this must run before
            // deleteNonCompressedVideoFile removes it.
            videoThumbnail = getVideoThumbnail(outputMediaVideoFile)
            val content = ContentValues()
            content.put(Video.Media.DATE_TAKEN, System.currentTimeMillis())
            content.put(Video.Media.TITLE, "file.mp4")
            content.put(Video.Media.MIME_TYPE, "video/mp4")

            // When this check is true, the compressed bytes are copied into a new MediaStore entry
            // through its output stream; otherwise the entry simply points at the file path
            // through the DATA column.
            if (_reportUnexpectedChar.`MediaBrowserCompat$SearchResultReceiver`()) {
                val cameraUri = contentResolver.insert(
                    Video.Media.EXTERNAL_CONTENT_URI,
                    content
                )
                var inputStream: InputStream? = null
                var outputStream: OutputStream? = null
                try {
                    inputStream = FileInputStream(compressedImgFile)
                    // A failed insert gives a null Uri; Uri.EMPTY is then opened instead, and any
                    // exception from that is only logged.
                    outputStream =
                        contentResolver.openOutputStream(
                            cameraUri ?: Uri.EMPTY
                        )
                    if (outputStream != null) {
                        val buf = ByteArray(4096)
                        var len: Int
                        // Copies 4096 bytes at a time until read returns -1; the finally block
                        // closes both streams again on every path.
                        while (inputStream!!.read(buf).also { len = it } != -1) {
                            outputStream.write(buf, 0, len)
                        }
                        outputStream.flush()
                        inputStream.close()
                        outputStream.close()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                } finally {
                    try {
                        inputStream?.close()
                        outputStream?.close()
                    } catch (e: IOException) {
                        Timber.e(e)
                    }
                }
            } else {
                content.put(Video.Media.DATA, compressedImgFile.absolutePath)
                contentResolver.insert(Video.Media.EXTERNAL_CONTENT_URI, content)
            }

            // The uncompressed recording is deleted only after a successful compression; when
            // compression returns null, the raw file stays in the cache folder.
            deleteNonCompressedVideoFile()

            // The returned Uri is the plain file path of the compressed video, not the MediaStore
            // content Uri inserted above.
            if (!TextUtils.isEmpty(compressedImgFile.absolutePath)) {
                uri = Uri.parse(compressedImgFile.absolutePath)
            }
        }
        return uri
    }

    /**
     * Returns true only when the file existed and was deleted.
     */
    private fun deleteNonCompressedVideoFile(): Boolean {
        return outputMediaVideoFile!!.exists() && outputMediaVideoFile!!.delete()
    }

    private fun getVideoThumbnail(videoFile: File?): Bitmap? {
        return ThumbnailUtils.createVideoThumbnail(
            videoFile!!.absolutePath,
            MediaStore.Video.Thumbnails.MINI_KIND
        )
    }

    /**
     * Locks the activity to its current orientation while the dialog is visible and keeps the
     * screen on; onPause undoes both.
     */
    override fun onResume() {
        super.onResume()

        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()

        // A recording interrupted by a pause is discarded: the raw file is deleted and the
        // controls are reset, with no callback.
        if (isRecording) {
            deleteNonCompressedVideoFile()
            resetVideoRecordingLayout()
            isRecording = false
            disableAutoFocus = false
            isCameraWorking = false
        }

        // The countdown is cancelled before the recorder and camera are released, so it cannot
        // stop a recorder that no longer exists.
        countdownJob?.cancel()
        releaseMediaRecorder()
        releaseCamera()

        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun resetVideoRecordingLayout() {
        hideRecordingCountdown()
        updateCaptureButtonBackground(false)
        showCaptureLabel()
    }

    /**
     * The rotation from the orientation listener turns the buttons and countdown in place, while
     * the preview itself keeps the locked orientation.
     */
    override fun onRotation(normalizedRotation: Int) {
        rotateViews(normalizedRotation)
    }

    private fun openCamera(cameraId: Int) {
        // Skips reopening only when the same camera is already open with its preview running;
        // otherwise a new Camera is opened.
        if (camera != null && previewStarted && this.cameraId == cameraId) return

        this.cameraId = cameraId
        try {
            camera = Camera.open(this.cameraId)
            Camera.getCameraInfo(this.cameraId, cameraInfo)
            cameraParameters = camera!!.parameters
        } catch (e: RuntimeException) {
            // On failure, camera can stay null; startCameraPreview then throws inside its own try
            // and previewStarted stays false.
            Timber.e("Error while creating camera: " + e.message)
        }
    }

    /**
     * Opens the camera, applies the parameters and attaches the preview to the surface, in that
     * order, because the parameters need a camera and the preview needs the parameters set.
     */
    private fun startCameraPreview() {
        openCamera(cameraId)
        setCameraParameters()
        try {
            camera!!.setPreviewDisplay(cameraPreviewSurface.holder)
            camera!!.startPreview()
            previewStarted = true
        } catch (e: Exception) {
            previewStarted = false
            Timber.e("Unable to start camera preview: " + e.message)
        }
    }

    /**
     * Toggles between back and front; when there is no front camera, the id stays as it was but
     * the preview is still restarted.
     */
    private fun switchCameras() {
        when (cameraId) {
            Camera.CameraInfo.CAMERA_FACING_BACK ->
                if (requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT))
                    cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT
            Camera.CameraInfo.CAMERA_FACING_FRONT ->
                cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
            // Other camera ids are left unchanged.
        }
        // Stopping the preview and releasing the camera first clears camera and previewStarted, so
        // openCamera really opens the new id.
        stopCameraPreview()
        releaseCamera()
        startCameraPreview()
    }

    /**
     * The !! throws when no camera is held; that exception is caught and logged like any other
     * stop failure.
     */
    private fun stopCameraPreview() {
        try {
            camera!!.stopPreview()
            previewStarted = false
        } catch (e: Exception) {
            Timber.e("Unable to stop camera preview: " + e.message)
        }
    }

    /**
     * Calling this twice is harmless, since the second call sees null and does nothing.
     */
    private fun releaseCamera() {
        if (camera != null) {
            camera!!.release()
            camera = null
            previewStarted = false
        }
    }

    /**
     * Picks picture, preview and video sizes and applies them in one parameters write at the end.
     * It also resizes the preview frame and prepares the camcorder profile that recording depends
     * on.
     */
    private fun setCameraParameters() {
        if (camera == null || cameraParameters == null) return

        val rotation = getRotationAngle()
        camera!!.setDisplayOrientation(rotation)

        cameraParameters!!.whiteBalance = Camera.Parameters.WHITE_BALANCE_AUTO
        cameraParameters!!.setPreviewFrameRate(20)

        val displayMetrics = Point()
        display.getSize(displayMetrics)
        // The screen ratio is swapped when the camera is rotated 90 or 270 degrees. For example, a
        // 1080x2340 display with rotation 90 gives 2340/1080, about 2.17.
        val optimalCaptureAspectRatio: Float =
            if (rotation == 0 || rotation == 180) displayMetrics.x / displayMetrics.y.toFloat()
            else displayMetrics.y / displayMetrics.x.toFloat()

        val optimalCaptureSize = getOptimalCaptureSize(optimalCaptureAspectRatio)
        cameraParameters!!.setPictureSize(
            optimalCaptureSize!!.width,
            optimalCaptureSize.height
        )

        // The preview size is matched to the chosen picture size's ratio rather than the screen's,
        // so the preview frames the same area as the photo.
        val optimalPreviewAspectRatio: Float =
            optimalCaptureSize.width / optimalCaptureSize.height.toFloat()
        val optimalPreviewSize: Camera.Size? = getOptimalPreviewSize(optimalPreviewAspectRatio)
        cameraParameters!!.setPreviewSize(optimalPreviewSize!!.width, optimalPreviewSize.height)

        // Define optimal video size
        optimalVideoSize = getOptimalVideoSize(cameraPreviewSurface.width, cameraPreviewSurface.height)

        initCamcorderProfile(optimalVideoSize)

        // Keep the camera preview's aspect ratio
        val cameraAspectRatio = optimalPreviewSize.width / optimalPreviewSize.height.toDouble()
        // The frame keeps the preview's aspect ratio across the view's width. For example, a
        // 1920x1080 preview (ratio 1.78) on a 1080-wide view gives a frame 1920 tall.
        val params = cameraFrame!!.layoutParams as RelativeLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = (view.width * cameraAspectRatio).toInt()
        cameraFrame!!.layoutParams = params

        camera!!.parameters = cameraParameters
    }

    /**
     * Starts from the device's QUALITY_HIGH profile and overrides only the frame size with the
     * chosen video size.
     */
    private fun initCamcorderProfile(optimalVideoSize: Camera.Size?) {
        camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
        camcorderProfile!!.videoFrameWidth = optimalVideoSize!!.width
        camcorderProfile!!.videoFrameHeight = optimalVideoSize.height
    }

    /**
     * Closes the dialog with a shrinking circle. With revealFromClick the circle closes toward the
     * original reveal point; otherwise it closes toward the view centre. Without reveal
     * coordinates or a view, it dismisses at once.
     */
    private fun dismissWithAnimation(revealFromClick: Boolean) {
        if (arguments == null ||
            requireArguments()[REVEAL_FROM_X_ARG] == null ||
            requireArguments()[REVEAL_FROM_Y_ARG] == null ||
            getView() == null
        ) {
            dismiss()
            return
        }

        val x =
            if (revealFromClick) requireArguments().getInt(REVEAL_FROM_X_ARG)
            else requireView().measuredWidth / 2
        val y =
            if (revealFromClick) requireArguments().getInt(REVEAL_FROM_Y_ARG)
            else requireView().measuredHeight / 2

        val finalRadius = (Math.sqrt(
            (requireView().measuredWidth * requireView().measuredWidth +
                    requireView().measuredHeight * requireView().measuredHeight).toDouble()
        )).toFloat()

        val animator = ViewAnimationUtils.createCircularReveal(
            requireView(),
            x,
            y,
            finalRadius,
            0f
        ).setDuration(REVEAL_CONCEAL_ANIMATION_DURATION.toLong())
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // dismiss is called only after the conceal animation ends, so the view stays
                // attached until then.
                dismiss()
            }
        })
        animator.start()
    }

    private fun enterCaptureMode() {
        // Already in capture mode, so nothing is reopened; surfaceChanged covers restarting a
        // stopped preview in that mode.
        if (mode == Mode.CAPTURE) return 
        startCameraPreview()

        val canTakeVideos = canTakeVideos()
        if (canTakeVideos) {
            animateViews(View.VISIBLE, switchCameraButton, captureButton, captureLabel)
        } else {
            animateViews(View.VISIBLE, switchCameraButton, captureButton)
        }
        animateViews(View.GONE, rejectPreviewButton, acceptPreviewButton)
        switchCameraButton.bringToFront()
        captureButton.bringToFront()
        cameraPreviewSurface.setBackgroundColor(Color.TRANSPARENT)
        // With a single camera the switch button is hidden, so switchCameras never runs.
        if (Camera.getNumberOfCameras() < 2) {
            switchCameraButton.visibility = View.GONE
        } else {
            switchCameraButton.setOnClickListener { switchCameras() }
        }
        mode = Mode.CAPTURE
    }

    /**
     * Views already at the target visibility are skipped, so repeated calls do not replay fade
     * animations.
     */
    private fun animateViews(visibility: Int, vararg views: View) {
        views.filter { it.visibility != visibility }.forEach {
            it.startAnimation(OrientationUtils.fadeAnimation(it, visibility))
        }
    }

    /**
     * The bitmap comes wrapped in a one-element array so that the reject listener can clear the
     * same slot it was given. A null element goes back to capture mode.
     */
    private fun enterPreviewMode(bitmap: Array<Bitmap?>) {
        if (bitmap[0] == null) {
            enterCaptureMode()
            return
        }

        previewBitmap = bitmap[0]
        // Entering preview mode a second time only replaces the stored bitmap; the scaled image
        // and listeners from the first entry are kept.
        if (mode == Mode.PREVIEW) return

        // The camera is released while the photo is shown and reopened by enterCaptureMode when
        // the photo is rejected.
        stopCameraPreview()
        releaseCamera()

        animateViews(View.GONE, switchCameraButton, captureButton)
        animateViews(View.VISIBLE, rejectPreviewButton, acceptPreviewButton)
        acceptPreviewButton.bringToFront()
        rejectPreviewButton.bringToFront()

        // Accept saves the bitmap returned by BitmapUtils.scale, not the full-size previewBitmap.
        val rotatedScaledBitmap = BitmapUtils.scale(previewBitmap!!)
        imagePreview!!.setImageBitmap(rotatedScaledBitmap)

        acceptPreviewButton.setOnClickListener {
            saveImageAndReturnResult(rotatedScaledBitmap!!)
        }

        // Reject drops the references, clears the image view and returns to capture mode with a
        // newly opened camera.
        rejectPreviewButton.setOnClickListener {
            bitmap[0]!!.recycle()
            bitmap[0] = null
            previewBitmap!!.recycle()
            previewBitmap = null
            System.gc()
            imagePreview!!.setImageBitmap(null)
            enterCaptureMode()
        }
        mode = Mode.PREVIEW
    }

    /**
     * Each touch cancels the pending autofocus and removes the old indicator before a new focus
     * area is set and a new indicator is added.
     */
    private fun focusAtTouchEvent(touchEvent: MotionEvent) {
        if (camera == null) return

        camera!!.cancelAutoFocus()
        if (focusTarget != null) {
            view.removeView(focusTarget)
            focusTarget = null
        }

        val parameters = camera!!.parameters

        // Focus areas are only set when FOCUS_MODE_AUTO is supported; otherwise the touch does
        // nothing.
        if (!parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) return
        if (!parameters.focusMode.equals(Camera.Parameters.FOCUS_MODE_AUTO, ignoreCase = true))
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        if (parameters.maxNumFocusAreas > 0) {
            val rect = calculateTapArea(touchEvent, 75)
            val focusArea = ArrayList<Camera.Area>()
            // The weight is 10 × 100 = 1000, the highest weight a Camera.Area accepts.
            focusArea.add(Camera.Area(rect, FOCUS_PRIORITY_MULTIPLIER * 100))
            parameters.focusAreas = focusArea
        }

        try {
            camera!!.parameters = parameters
            // The preview is started again after the parameters change, and the new indicator view
            // is passed as the autofocus callback.
            camera!!.startPreview()
            focusTarget = animateFocusTarget(Point(touchEvent.x.toInt(), touchEvent.y.toInt()))
            camera!!.autoFocus(focusTarget)
        } catch (e: Exception) {
            Timber.e(e, "Unable to set camera parameters: ")
        }
    }

    /**
     * Writes the accepted photo as a JPEG at quality 100 and passes the MediaStore Uri to the
     * callback before dismissing.
     */
    private fun saveImageAndReturnResult(bitmap: Bitmap) {
        val photosDirectory = File(requireContext().cacheDir, PHOTOS_FOLDER)
        photosDirectory.mkdirs()

        // The saved orientation adds the locked device orientation to the display orientation,
        // modulo 360. For example, 270 + 180 gives 90.
        val orientation = (orientationListener.lockedOrientation +
                OrientationUtils.rotationToOrientation(display.rotation)) % 360

        var fOut: OutputStream? = null
        try {
            val timeStamp = SimpleDateFormat(DATE_FORMAT).format(Date())
            val resolver: ContentResolver = writeRaw.read.contentResolver
            val values = ContentValues()
            val outputUri: Uri?
            values.put(MediaColumns.TITLE, timeStamp)
            values.put(MediaColumns.MIME_TYPE, "image/jpeg")
            val photoFile = File(photosDirectory, "$timeStamp$PHOTO_FILE_FORMAT")

            // When this check is true, the image goes into the Pictures collection through a
            // content stream, with its orientation stored as a MediaStore column.
            if (_reportUnexpectedChar.`MediaBrowserCompat$SearchResultReceiver`()) {
                values.put(
                    MediaColumns.DATE_TAKEN,
                    System.currentTimeMillis()
                )
                values.put(MediaColumns.ORIENTATION, orientation)
                values.put(
                    MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )

                outputUri = resolver.insert(
                    Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                if (outputUri != null) {
                    fOut = resolver.openOutputStream(outputUri)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                }
            } else {
                // Otherwise the JPEG is written to a time-stamped file in the cache photos folder,
                // the MediaStore entry points at that path, and the orientation is stored as an
                // EXIF tag.
                values.put(MediaColumns.DATA, photoFile.absolutePath)
                outputUri = resolver.insert(
                    Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )

                fOut = FileOutputStream(photoFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                saveExifAttributes(ExifInterface(photoFile.absolutePath), orientation)
            }
            // The callback receives the MediaStore URI; a failed insert (null) calls nothing back.
            // On an I/O exception the dialog stays open.
            outputUri?.let { cameraDialogCallbacks?.onImageCapturedEvent(it) }

            dismissWithAnimation(false)
        } catch (e: FileNotFoundException) {
            Timber.e(e, "Could not open file: ")
        } catch (e: IOException) {
            Timber.e(e, "Error while I/O on file: ")
        } finally {
            try {
                fOut?.flush()
                fOut?.close()
            } catch (e: IOException) {
                Timber.e(e, "Could not close FileOutputStream: ")
            }
        }
    }

    /**
     * The orientation in degrees is converted to an EXIF orientation value and written into the
     * file's header.
     */
    @Throws(IOException::class)
    private fun saveExifAttributes(exif: ExifInterface, orientation: Int) {
        exif.setAttribute(
            ExifInterface.TAG_ORIENTATION,
            OrientationUtils.degreesToExifOrientation(orientation).toString()
        )
        exif.saveAttributes()
    }

    /**
     * An empty type list permits photos, just as canTakeVideos permits videos for an empty list.
     */
    private fun canTakePictures(): Boolean {
        return mediaSupportedTypesList.isEmpty() ||
                mediaSupportedTypesList.contains("image")
    }

    private fun canTakeVideos(): Boolean {
        return mediaSupportedTypesList.isEmpty() ||
                mediaSupportedTypesList.contains("video")
    }

    /**
     * Places a focus indicator at the touch point and rotates it by the orientation compensation
     * minus the display orientation, so it lines up with the rotated buttons.
     */
    private fun animateFocusTarget(position: Point): FocusIndicatorView {
        val params = FocusIndicatorView.Params(activity, position)
        val focusView = FocusIndicatorView(params.context, params)
        val rotationToCompensate = getRotationCompensation(orientationListener.orientation)
        focusView.rotation = (rotationToCompensate -
                OrientationUtils.rotationToOrientation(display.rotation)).toFloat()
        view.addView(focusView)
        return focusView
    }

    /**
     * Turns a square of ±factor pixels around the touch into camera focus coordinates, which run
     * from -1000 to 1000. Events other than ACTION_DOWN return an empty Rect.
     */
    private fun calculateTapArea(event: MotionEvent, factor: Int): Rect {
        if (event.action != MotionEvent.ACTION_DOWN) return Rect(0, 0, 0, 0)

        val touchX = event.x
        val touchY = event.y

        val left = (touchX - factor).toInt()
        val right = (touchX + factor).toInt()
        val top = (touchY - factor).toInt()
        val bottom = (touchY + factor).toInt()

        // Scales to 0..2000 and then shifts to -1000..1000. For example, a touch at (300, 400) on
        // a 1080x1920 surface with factor 75 gives Rect(-584, -662, -306, -506).
        val aspectLeft = left * 2000 / cameraPreviewSurface.width
        val aspectTop = top * 2000 / cameraPreviewSurface.height
        val aspectRight = right * 2000 / cameraPreviewSurface.width
        val aspectBottom = bottom * 2000 / cameraPreviewSurface.height

        val cameraRect = Rect(
            (aspectLeft - 1000).coerceIn(-1000, 1000),
            (aspectTop - 1000).coerceIn(-1000, 1000),
            (aspectRight - 1000).coerceIn(-1000, 1000),
            (aspectBottom - 1000).coerceIn(-1000, 1000)
        )

        return cameraRect
    }

    /**
     * The buttons and countdown animate to the new angle over 400 ms with an overshoot
     * interpolator.
     */
    private fun rotateViews(rotationToCompensate: Int) {
        val rotation = rotationToCompensate.toFloat()
        captureButton.animate().rotation(rotation).setDuration(ROTATION_ANIMATION_DURATION.toLong())
            .setInterpolator(rotateInterpolator)
        switchCameraButton.animate().rotation(rotation)
            .setDuration(ROTATION_ANIMATION_DURATION.toLong())
            .setInterpolator(rotateInterpolator)
        rejectPreviewButton.animate().rotation(rotation)
            .setDuration(ROTATION_ANIMATION_DURATION.toLong())
            .setInterpolator(rotateInterpolator)
        acceptPreviewButton.animate().rotation(rotation)
            .setDuration(ROTATION_ANIMATION_DURATION.toLong())
            .setInterpolator(rotateInterpolator)
        recordingCountdownLayout.animate().rotation(rotation)
            .setDuration(ROTATION_ANIMATION_DURATION.toLong())
            .setInterpolator(rotateInterpolator)
    }

    /**
     * Gives the display orientation for Camera.setDisplayOrientation from the sensor orientation
     * and the screen rotation, using the usual formula for each facing direction.
     */
    private fun getRotationAngle(): Int {
        var surfaceRotationDegrees = 0

        when (display.rotation) {
            Surface.ROTATION_0 -> surfaceRotationDegrees = 0
            Surface.ROTATION_90 -> surfaceRotationDegrees = 90
            Surface.ROTATION_180 -> surfaceRotationDegrees = 180
            Surface.ROTATION_270 -> surfaceRotationDegrees = 270
        }

        // Front camera: a sensor orientation of 270 at rotation 0 gives (360 - 270) % 360 = 90.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return ((360 - (cameraInfo.orientation + surfaceRotationDegrees) % 360) % 360)
        }
        // Back camera: a sensor orientation of 90 at rotation 0 gives 90, and at rotation 90 gives
        // 0.
        return ((cameraInfo.orientation - surfaceRotationDegrees + 360) % 360)
    }

    /**
     * Returns the first supported preview size whose ratio equals the target exactly; otherwise it
     * returns the one with the smallest ratio difference, keeping the earliest on ties.
     */
    private fun getOptimalPreviewSize(displayCompensatedAspectRatio: Float): Camera.Size? {
        val sizes = cameraParameters!!.supportedPreviewSizes
            ?: throw RuntimeException("According to docs at least one size must be provided")
        var optimalSize: Camera.Size? = null
        var minDiff = Float.MAX_VALUE
        for (size in sizes) {
            // Float equality only matches identical ratios. For example, a 1280x720 size returns
            // at once for a target of 1280/720.
            if (size.width / size.height.toFloat() == displayCompensatedAspectRatio) {
                return size
            }
            if (abs(displayCompensatedAspectRatio - (size.width / size.height.toFloat())) < minDiff) {
                minDiff = abs(displayCompensatedAspectRatio - (size.width / size.height.toFloat()))
                optimalSize = size
            }
        }
        return optimalSize
    }

    /**
     * Same search as getOptimalPreviewSize, but over the supported picture sizes.
     */
    private fun getOptimalCaptureSize(displayCompensatedAspectRatio: Float): Camera.Size? {
        val sizes = cameraParameters!!.supportedPictureSizes
            ?: throw RuntimeException("According to docs at least one size must be provided")
        var optimalSize: Camera.Size? = null
        var minDiff = Float.MAX_VALUE
        for (size in sizes) {
            if (size.width / size.height.toFloat() == displayCompensatedAspectRatio) {
                return size
            }
            if (abs(displayCompensatedAspectRatio - (size.width / size.height.toFloat())) < minDiff) {
                minDiff = abs(displayCompensatedAspectRatio - (size.width / size.height.toFloat()))
                optimalSize = size
            }
        }
        return optimalSize
    }

    /**
     * Picks a video size that is also a preview size, preferring a ratio within 0.1 of the
     * surface's width/height and then the height closest to the surface height. When
     * supportedVideoSizes is null, the preview sizes are searched instead.
     */
    private fun getOptimalVideoSize(w: Int, h: Int): Camera.Size? {
        val sizes: List<Camera.Size>? = cameraParameters!!.supportedVideoSizes
        val previewSizes: List<Camera.Size> = cameraParameters!!.supportedPreviewSizes

        val ASPECT_TOLERANCE = 0.1
        val targetRatio = w.toDouble() / h
        var optimalSize: Camera.Size? = null
        var minDiff = Double.MAX_VALUE

        // Try to find an size match aspect ratio and size
        for (size in sizes ?: previewSizes) {
            val ratio = size.width.toDouble() / size.height
            // For example, a 1080x1920 surface (ratio 0.5625) skips a 1920x1080 size (ratio 1.78).
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue
            if (Math.abs(size.height - h) < minDiff && previewSizes.contains(size)) {
                optimalSize = size
                minDiff = Math.abs(size.height - h).toDouble()
            }
        }

        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            // When no size passes the ratio test, the search repeats and chooses by height alone.
            minDiff = Double.MAX_VALUE
            for (size in sizes ?: previewSizes) {
                if (Math.abs(size.height - h) < minDiff && previewSizes.contains(size)) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - h).toDouble()
                }
            }
        }
        return optimalSize
    }

    /**
     * Follows MediaRecorder's required order: the camera is unlocked and attached, then the
     * sources, the profile and the output file are set, and prepare comes last. Every false return
     * leaves the recorder in place, and startRecordVideo then releases it.
     */
    internal fun prepareVideoRecorder(): Boolean {
        mediaRecorder = MediaRecorder()

        // Unlocking hands the camera to MediaRecorder; releaseMediaRecorder locks it again.
        camera!!.unlock()
        mediaRecorder!!.setCamera(camera)

        mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
        mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)
        if (camcorderProfile == null) {
            Timber.e("Camcorder Profile is NULL, has it been initialized?")
            return false
        }
        mediaRecorder!!.setProfile(camcorderProfile)
        outputMediaVideoFile = getOutputMediaVideoFile()

        if (outputMediaVideoFile == null) {
            Timber.e("OutputMediaVideoFile is NULL!")
            return false
        }
        mediaRecorder!!.setOutputFile(outputMediaVideoFile!!.path)

        // The recorder itself also stops at the limit; for example, 30 seconds becomes 30000 ms.
        mediaRecorder!!.setMaxDuration(maxVideoRecordingLengthSeconds * 1000)

        // Only the orientation 0 uses the sensor's orientation as the hint. For example, a back
        // camera reporting 90 gives a hint of 90, and any other device orientation gives a hint of
        // 0.
        if (orientationListener.orientation != 0) {
            mediaRecorder!!.setOrientationHint(0)
        } else {
            mediaRecorder!!.setOrientationHint(cameraInfo.orientation)
        }

        try {
            // A failed prepare releases the recorder here, which also relocks the camera.
            mediaRecorder!!.prepare()
        } catch (e: IllegalStateException) {
            Timber.e("IllegalStateException preparing MediaRecorder: " + e.message)
            releaseMediaRecorder()
            return false
        } catch (e: IOException) {
            Timber.e("IOException preparing MediaRecorder: " + e.message)
            releaseMediaRecorder()
            return false
        }
        return true
    }

    /**
     * Returns a new file path in the cache video folder, or null when external storage is not
     * mounted or the folder cannot be created.
     */
    private fun getOutputMediaVideoFile(): File? {
        // Only continue when external storage is mounted
        if (!Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED, ignoreCase = true)
        ) {
            return null
        }

        val mediaStorageDir = File(requireContext().cacheDir, "PrireRo/Videos")

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Timber.e("failed to create directory")
                return null
            }
        }

        // Create a media file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // The name is "VID_" plus a yyyyMMdd_HHmmss time stamp formatted with Locale.US, plus
        // ".mp4", so two recordings in the same second get the same name.
        val mediaFile =
            File(mediaStorageDir.path + File.separator + "VID_" + timeStamp + ".mp4")

        return mediaFile
    }

    /**
     * Reset comes before release, and the camera is relocked after release so that the preview and
     * later camera calls work again.
     */
    internal fun releaseMediaRecorder() {
        if (mediaRecorder == null) {
            return
        }
        mediaRecorder!!.reset()
        mediaRecorder!!.release()
        mediaRecorder = null
        camera?.lock()
    }

    /**
     * Clearing the click listener drops the debounced lambda that refers to this fragment when the
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        captureButton.setOnClickListener(null)
    }

    /**
     * The argument keys are read from arguments in onCreateView and dismissWithAnimation; callers
     * must use these same constants when building the arguments bundle.
     */
    companion object {
        const val REVEAL_CONCEAL_ANIMATION_DURATION = 600
        const val MAX_VIDEO_RECORDING_LENGTH_ARG =
            "FeedCameraDialogFragment#MAX_VIDEO_RECORDING_LENGTH"
        const val MEDIA_SUPPORTED_TYPES_ARG = "FeedCameraDialogFragment#MEDIA_SUPPORTED_TYPES_ARG"
        const val PHOTOS_FOLDER = "PrireRo/Photos"
        const val DEFAULT_SAVE_DIRECTORY = "PrireRo"
        const val CLIPPING_BACKGROUND = "CameraDialogFragment#ClippingBackground"
        const val REVEAL_FROM_X_ARG = "FeedCameraDialogFragment#EVENT_X"
        const val REVEAL_FROM_Y_ARG = "FeedCameraDialogFragment#EVENT_Y"
        const val ROTATION_ANIMATION_DURATION = 400
        const val THROTTLE_DURATION = 2000
        const val DATE_FORMAT = "yyyy.MM.dd HH-mm-ss"
        const val PHOTO_FILE_FORMAT = ".jpg"
        /**
         * Multiplied by 100 in focusAtTouchEvent to give the focus area weight.
         */
        private const val FOCUS_PRIORITY_MULTIPLIER = 10
    }
}
