/*
 * Lets the user attach one image or one video to a block. In picker mode it shows gallery and
 * camera entries; after a pick or capture it compresses the media and switches to a preview mode
 * whose remove button returns to the picker. State is split between the creator (imageUri, the
 * compression dialog, the player controller) and the view holder (videoUri, videoThumbnail,
 * isVideoPost, imageUri, and the image view's tag), which getInputValue turns into the submitted
 * map. Images go showPreviewImage → placePreviewImage; videos go showPreviewVideo → prepareVideo →
 * placePreviewVideo. getBundleToRestore and restoreFromBundle carry the selection across
 * recreation, and visibility callbacks pause and resume playback.
 */
package com.prirero.android.models.block.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.common.util.IOUtils
import com.prirero.android.fragments.BlocksNavFragment
import com.prirero.android.fragments.dialogs.feed.CameraDialogCallbacks
import com.prirero.android.fragments.dialogs.feed.CameraDialogFragment
import com.prirero.android.fragments.dialogs.feed.CompressingVideoDialog
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.models.block.BlockCreator
import com.prirero.android.models.block.NewBlockCreator

import java.io.ByteArrayInputStream
import java.util.HashMap

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import o.JsonToken
import o.StreamReadException
import o._checkRawValueWrite
import timber.log.Timber
import o._finishFloatFraction
import o._nextToken2
import o.closeOptionsMenu
import o.getCurrentContentInsetLeft
import o.introspectForBuilder
import o.PlayerControls
import o.PlayerController
import o.PlayerManager
import o.rehash
import o.reportUnexpectedNumberChar
import o.writeRaw

/**
 * Its private fields hold the picked image URI, the dialog shown while a video is compressed, and
 * the controller of the current video preview.
 */
class AttachmentBlockCreator :
	NewBlockCreator<AttachmentContent, AttachmentBlockCreator.AttachmentViewHolder>()
{
	/**
	 * Set by gallery picks, camera image captures and restore; getUrl falls back to it when the
	 * content has no url, and clearPreviewStatus resets it.
	 */
	private var imageUri : Uri? = null
	private var compressingVideoDialog : CompressingVideoDialog? = null
	/**
	 * Created in placePreviewVideo; onBlockVisible and onBlockHidden resume and pause through it,
	 * and the video remove button closes its player view.
	 */
	private var controller : PlayerController? = null
	
	/**
	 * TextUtils.isEmpty treats null and "" alike, so the picker shows whenever neither the content
	 * url nor a picked URI is present.
	 */
	override fun setupBlockView() = apply {
		super.setupBlockView()
		if (TextUtils.isEmpty(getUrl())) {
			setPickerMode()
		} else {
			setImagePreviewMode()
		}
	}
	
	/**
	 * The content url takes precedence; the picked imageUri is used only when url is null, and the
	 * result is null when both are absent.
	 */
	private fun getUrl() : String? =
		blockContent!!.url ?: if (imageUri != null) {
			imageUri.toString()
		} else {
			null
		}
	
	/**
	 * Icons load only when their URL renders to non-empty text, both entries get the theme's
	 * borderless selectable background, and the camera entry is hidden when the device reports
	 * zero cameras.
	 */
	private fun setPickerMode() = viewHolder.run {
		mPickerLayout.visibility = View.VISIBLE
		mPreviewLayout.visibility = View.GONE
		val galleryUrl = optionalRender(blockContent!!.galleryIconUrl)
		if (!TextUtils.isEmpty(galleryUrl)) {
			rehash.write(galleryUrl, mGalleryIcon)
		}
		val cameraUrl = optionalRender(blockContent!!.cameraIconUrl)
		if (!TextUtils.isEmpty(cameraUrl)) {
			rehash.write(cameraUrl, mCameraIcon)
		}
		val outValue = TypedValue()
		blockView.context.theme.resolveAttribute(
			android.R.attr.selectableItemBackgroundBorderless, outValue, true
		)
		rlGallery.setBackgroundResource(outValue.resourceId)
		rlCamera.setBackgroundResource(outValue.resourceId)
		if (Camera.getNumberOfCameras() > 0) {
			rlCamera.visibility = View.VISIBLE
			_nextToken2.setOnClickThrottled(rlCamera, 2000L) {
				// Any exception goes to Timber.e and the click does nothing more.
				// That includes a host fragment that is not a BlocksNavFragment.
				try {
					// Everything below runs only once requestCameraPermission calls back on the
					// host BlocksNavFragment.
					FragmentManager.findFragment<BlocksNavFragment>(itemView).requestCameraPermission {
						val args = Bundle()
						// The dialog receives the screen centre of the camera entry: top-left
						// location plus half the measured size, e.g. an entry at (100, 500)
						// measuring 80x60 gives (140, 530).
						val xy = intArrayOf(0, 0)
						rlCamera.getLocationOnScreen(xy)
						xy[0] += rlCamera.measuredWidth / 2
						xy[1] += rlCamera.measuredHeight / 2
						args.putInt(
							"FeedCameraDialogFragment#EVENT_X",
							xy[0]
						)
						args.putInt(
							"FeedCameraDialogFragment#EVENT_Y",
							xy[1]
						)
						// The length limit in seconds and the supported types come from the block
						// content; results return through AttachmentBlockCreatorCameraCallbacks.
						args.putInt(
							"FeedCameraDialogFragment#MAX_VIDEO_RECORDING_LENGTH",
							blockContent!!.videoMaxLength
						)
						args.putStringArrayList(
							"FeedCameraDialogFragment#MEDIA_SUPPORTED_TYPES_ARG",
							blockContent!!.supportedTypes
						)
						
						val activity = FragmentManager.findFragment<Fragment>(itemView).requireActivity()
						// A capture of the activity's root view is passed under the clipping
						// background key.
						args.putParcelable(
							"CameraDialogFragment#ClippingBackground",
							getCurrentContentInsetLeft.captureView(activity.window.decorView.rootView)
						)
						val cameraDialogFragment = CameraDialogFragment()
						cameraDialogFragment.arguments = args
						cameraDialogFragment.setCameraDialogCallbacks(
							AttachmentBlockCreatorCameraCallbacks()
						)
						cameraDialogFragment.show(
							activity.supportFragmentManager,
							"FeedCameraDialog"
						)
					}
				} catch (e : Exception) {
					Timber.e(e)
				}
			}
		} else {
			rlCamera.visibility = View.GONE
		}
		rlGallery.setOnClickListener { requestImageFromGallery() }
	}
	
	private fun requestImageFromGallery() {
		try {
			// The host fragment does the picking; any exception, including a host that is not a
			// BlocksNavFragment, is logged and nothing changes.
			FragmentManager.findFragment<BlocksNavFragment>(viewHolder.itemView).requestImageFromGallery { uri ->
				imageUri = uri
				// A null uri from the callback leaves imageUri null and shows nothing.
				imageUri?.let { showPreviewImage(it) }
			}
		} catch (e : Exception) {
			Timber.e(e)
		}
	}
	
	/**
	 * The bitmap is loaded on the calling thread before the coroutine starts. Failures inside the
	 * launched coroutine are logged and shown in a dialog with translated texts, whose retry
	 * button calls this method again with the same URI.
	 */
	private fun showPreviewImage(imageUri : Uri) {
		val context = writeRaw.RemoteActionCompatParcelizer.read()
		val bitmap = getCurrentContentInsetLeft.loadBitmap(
			context.contentResolver,
			imageUri,
			true
		)
		val exceptionHandler = CoroutineExceptionHandler { _, exception ->
			Timber.e(exception)
			val translations = JsonToken.MediaDescriptionCompat()
			AlertDialog.Builder(viewHolder.blockView.context).setMessage(
				_checkRawValueWrite.IconCompatParcelizer(translations, "camera_nav.image_format_not_supported", null, 2, null)
			)
				.setPositiveButton(
					_checkRawValueWrite.IconCompatParcelizer(translations, "general.try_again", null, 2, null)
				) { _, _ ->
					showPreviewImage(imageUri)
				}
				.setNegativeButton(
					_checkRawValueWrite.IconCompatParcelizer(translations, "general.dismiss", null, 2, null)
				) { _, _ -> }
				.show()
		}
		
		JsonToken.write.launch(exceptionHandler) {
			val compressedImagePath = withContext(introspectForBuilder.read()) {
				// The cache file name is the last path segment of the path returned here; the
				// value saveImageToCache returns is what the preview treats as the image file
				// path.
				val finalPath = _finishFloatFraction.write.read(
					writeRaw.RemoteActionCompatParcelizer.read(),
					imageUri
				)
				val outputStream = getCurrentContentInsetLeft.compressToJpeg(bitmap)
				val data = outputStream.toByteArray()
				// The bytes are copied out before the stream is closed, so the
				// ByteArrayInputStream below reads from the copy.
				IOUtils.closeQuietly(outputStream)
				
				getCurrentContentInsetLeft.saveImageToCache(
					ByteArrayInputStream(data),
					Uri.parse(finalPath).lastPathSegment
				)
			}
			// Runs after withContext returns, back in the launched coroutine's context.
			placePreviewImage(compressedImagePath)
		}
	}
	
	/**
	 * The cached path is stored in mImage.tag; getImageInput submits nothing while that tag is
	 * missing or empty. imageUri is mirrored into the holder for getBundleToRestore.
	 */
	private fun placePreviewImage(compressedImagePath : String) {
		val bitmap = BitmapFactory.decodeFile(compressedImagePath)
		setImagePreviewMode()
		viewHolder.apply {
			this.mImage.setImageBitmap(bitmap)
			this.mImage.tag = compressedImagePath
			this.imageUri = this@AttachmentBlockCreator.imageUri
		}
	}
	
	/**
	 * reportUnexpectedNumberChar.read(uri, limitMillis) returning true rejects the video with a
	 * toast naming the limit in seconds; otherwise the compression dialog stays up until success,
	 * a null result, or a failure.
	 */
	private fun showPreviewVideo(videoUri : Uri) {
		if (reportUnexpectedNumberChar.read(
				videoUri,
				getVideoMaxLengthInMillis()
			)
		) {
			Toast.makeText(
				writeRaw.RemoteActionCompatParcelizer.read(),
				"Video cannot last more than ${blockContent!!.videoMaxLength} sec",
				Toast.LENGTH_SHORT
			).show()
		} else {
			showCompressingVideoDialog()
			val exceptionHandler = CoroutineExceptionHandler { _, exception ->
				Timber.e(exception)
				dismissCompressingVideoDialog()
				Toast.makeText(writeRaw.RemoteActionCompatParcelizer.read(), "Video file is corrupted or empty", Toast.LENGTH_SHORT)
					.show()
			}
			JsonToken.write.launch(exceptionHandler) {
				val prevPathResultOrCompressed = withContext(introspectForBuilder.read()) {
					prepareVideo(videoUri)
				}
				// A null path skips the preview, so the block stays in picker mode and only the
				// dialog is dismissed.
				if (prevPathResultOrCompressed != null) {
					placePreviewVideo(prevPathResultOrCompressed)
				}
				dismissCompressingVideoDialog()
			}
		}
	}
	
	/**
	 * Seconds to milliseconds, e.g. 30 gives 30000; the 1000L factor makes the product a Long.
	 */
	private fun getVideoMaxLengthInMillis() : Long = blockContent!!.videoMaxLength * 1000L
	
	/**
	 * showNow commits at once, so the dialog exists before compression starts; the host fragment
	 * must be attached to an activity or activity!! throws.
	 */
	private fun showCompressingVideoDialog() {
		compressingVideoDialog = CompressingVideoDialog.newInstance()
		val activity = FragmentManager.findFragment<Fragment>(viewHolder.itemView).activity
		compressingVideoDialog!!.showNow(
			activity!!.supportFragmentManager,
			"FeedCompressVideoDialog"
		)
	}
	
	private fun dismissCompressingVideoDialog() {
		if (compressingVideoDialog != null) {
			compressingVideoDialog!!.dismiss()
		}
	}
	
	/**
	 * Sets the holder's thumbnail as a side effect before returning the prepared path, and runs
	 * inside the withContext block of showPreviewVideo.
	 */
	private fun prepareVideo(videoUri : Uri) : String? {
		viewHolder.videoThumbnail =
			reportUnexpectedNumberChar.IconCompatParcelizer(videoUri)
		return reportUnexpectedNumberChar.read(videoUri)
	}
	
	/**
	 * isVideoPost makes getInputValue build the video map. The path must be non-null or videoUrl!!
	 * throws; playback loops through setRepeatOne(true) before the controller is attached to
	 * playerView.
	 */
	private fun placePreviewVideo(videoUrl : String?) {
		viewHolder.apply {
			isVideoPost = true
			this.videoUri = Uri.parse(videoUrl)
		}
		controller = PlayerManager.controller(FragmentManager.findFragment(viewHolder.itemView))
		controller!!.play(videoUrl!!)
		controller!!.wrapper.setRepeatOne(true)
		viewHolder.playerView.controller = controller
		setVideoPreviewMode()
	}
	
	private fun releaseExoVideoPlayer() {
		controller?.onPlayerViewClosed()
	}
	
	/**
	 * Saves the holder's URIs and thumbnail under flat keys; null values are stored as null.
	 */
	override fun getBundleToRestore() : Bundle? = Bundle().apply {
		viewHolder.run {
			putParcelable("imageUri", imageUri)
			putParcelable("videoUri", videoUri)
			putParcelable("videoThumbnail", videoThumbnail)
		}
	}
	
	/**
	 * Reads a nested bundle keyed by "blocks_nav_" plus blockInputKey. A saved image is compressed
	 * again through showPreviewImage; a saved video is played from the URI's encoded path with the
	 * saved thumbnail, skipping the length check and prepareVideo. Both run if both keys are
	 * present.
	 */
	override fun restoreFromBundle(bundle : Bundle) {
		val innerBundle = bundle.getBundle("blocks_nav_$blockInputKey")
		innerBundle?.run {
			val imageUri = getParcelable<Uri>("imageUri")
			if (imageUri != null) {
				this@AttachmentBlockCreator.imageUri = imageUri
				showPreviewImage(imageUri)
			}
			val videoUri = getParcelable<Uri>("videoUri")
			if (videoUri != null) {
				viewHolder.videoThumbnail = getParcelable("videoThumbnail")
				placePreviewVideo(videoUri.encodedPath)
			}
		}
	}
	
	private fun setImagePreviewMode() = viewHolder.run {
		mPickerLayout.visibility = View.GONE
		mPreviewLayout.visibility = View.VISIBLE
		// The image loads only when getUrl is non-null and renders to non-empty text.
		getUrl()?.let { optionalRender(it) }?.run {
			if (!TextUtils.isEmpty(this)) {
				rehash.write(this, mImage)
			}
		}
		// Removing clears all selection state and rebuilds the picker.
		mRemoveBtn.text = optionalRender(getRemoveImageLabel(blockContent!!))
		mRemoveBtn.setOnClickListener {
			clearPreviewStatus()
			setPickerMode()
		}
	}
	
	/**
	 * Unlike image mode it loads nothing into mImage; its remove button also closes the player
	 * view before clearing.
	 */
	private fun setVideoPreviewMode() = viewHolder.run {
		mPickerLayout.visibility = View.GONE
		mPreviewLayout.visibility = View.VISIBLE
		
		mRemoveBtn.text = optionalRender(getRemoveVideoLabel(blockContent!!))
		mRemoveBtn.setOnClickListener {
			releaseExoVideoPlayer()
			clearPreviewStatus()
			setPickerMode()
		}
	}
	
	/**
	 * Clears the content url and both imageUri copies, so getUrl then returns null and
	 * getInputValue returns an empty map whether or not a video was selected.
	 */
	private fun clearPreviewStatus() {
		viewHolder.run {
			mImage.setImageDrawable(null)
			blockContent!!.url = null
			this@AttachmentBlockCreator.imageUri = null
			isVideoPost = false
			videoThumbnail = null
			videoUri = null
			imageUri = null
		}
	}
	
	/**
	 * An empty photo label falls back to removeLabel, e.g. "" with removeLabel "Remove" gives
	 * "Remove"; the video variant works the same way.
	 */
	fun getRemoveImageLabel(attachmentContent : AttachmentContent) : String =
		if (attachmentContent.removePhotoLabel.isEmpty()) {
			attachmentContent.removeLabel
		} else {
			attachmentContent.removePhotoLabel
		}
	
	fun getRemoveVideoLabel(attachmentContent : AttachmentContent) : String =
		if (attachmentContent.removeVideoLabel.isEmpty()) {
			attachmentContent.removeLabel
		} else {
			attachmentContent.removeVideoLabel
		}
	
	/**
	 * The label colour is rendered with renderValues and then parsed; an unparseable colour makes
	 * the !! throw. Gravity "right" and "center" are matched exactly, and any other value gives
	 * LEFT. The remove button's layout params must be LinearLayout.LayoutParams.
	 */
	override fun themeBlockView() = apply {
		val directives : JsonNode = this.blockDirectives
		directives.run {
			if (has(THEME_LABEL_COLOR)) {
				viewHolder.mRemoveBtn.setTextColor(
					ThemeHelper.shared()
						.parseColorOrNull(
							StreamReadException.RemoteActionCompatParcelizer(
								path(THEME_LABEL_COLOR).asText(),
								renderValues
							)
						)!!
				)
			}
			if (has(THEME_BUTTON_GRAVITY)) {
				val gravity = path(THEME_BUTTON_GRAVITY).asText()
				val params = viewHolder.mRemoveBtn.layoutParams as LinearLayout.LayoutParams
				
				params.gravity =
					when (gravity) {
						"right" -> Gravity.RIGHT
						"center" -> Gravity.CENTER_HORIZONTAL
						else -> Gravity.LEFT
					}
				
				viewHolder.mRemoveBtn.layoutParams = params
			}
		}
	}
	
	/**
	 * A no-op until a video preview has created the controller; onBlockHidden pauses the same way.
	 */
	override fun onBlockVisible() {
		super.onBlockVisible()
		resumeVideoEventually()
	}
	
	private fun resumeVideoEventually() {
		controller?.wrapper?.resume()
	}
	
	override fun onBlockHidden() {
		super.onBlockHidden()
		pauseVideoEventually()
	}
	
	private fun pauseVideoEventually() {
		controller?.wrapper?.pause()
	}
	
	/**
	 * Captured images record the URI and take the same compression path as gallery picks; captured
	 * videos go through the length check and never set imageUri.
	 */
	private inner class AttachmentBlockCreatorCameraCallbacks : CameraDialogCallbacks {
		override fun onImageCapturedEvent(filename : Uri) {
			imageUri = filename
			showPreviewImage(filename)
		}
		
		override fun onVideoCapturedEvent(filename : Uri) {
			showPreviewVideo(filename)
		}
	}
	
	/**
	 * Besides the views, it holds the selection state that getInputValue turns into the submitted
	 * map.
	 */
	class AttachmentViewHolder(blockView : ViewGroup) :
		BlockCreator.BlockViewHolder(blockView)
	{
		val mPickerLayout : RelativeLayout = blockView.findViewById(R.id.rlPicker)
		val mPreviewLayout : LinearLayout = blockView.findViewById(R.id.llPreview)
		val rlGallery : RelativeLayout = blockView.findViewById(R.id.rlGallery)
		val rlCamera : RelativeLayout = blockView.findViewById(R.id.rlCamera)
		val mGalleryIcon : closeOptionsMenu = blockView.findViewById(R.id.ivGallery)
		val mCameraIcon : closeOptionsMenu = blockView.findViewById(R.id.ivCamera)
		val mImage : closeOptionsMenu = blockView.findViewById(R.id.ivImage)
		val mRemoveBtn : Button = blockView.findViewById(R.id.btnRemove)
		val playerView : PlayerControls = blockView.findViewById(R.id.pvVideo)
		
		var videoUri : Uri? = null
		var videoThumbnail : Bitmap? = null
		var isVideoPost : Boolean = false
		var imageUri : Uri? = null
		
		override fun getBlockTitleId() : Int = 0
		
		override fun getInputValue() : Any =
			if (isVideoPost) {
				getVideoInput()
			} else {
				getImageInput()
			}
		
		/**
		 * Without a thumbnail the map is empty. Thumbnail sizes keep the aspect ratio with the
		 * longer side at 1200: 1920x1080 gives 1200x675, 1080x1920 gives 675x1200, and a square
		 * takes the else branch to 1200x1200. The video's own size reuses these numbers.
		 */
		private fun getVideoInput() : Any {
			if (videoThumbnail == null) {
				return HashMap<String, Any>()
			}
			val data = HashMap<String, Any>()
			var thumbWidth : Int
			var thumbHeight : Int
			// Keep the thumbnail's aspect ratio with its longer side at 1200 px
			val bitmap = videoThumbnail!!
			val aspectRatio = bitmap.width.toDouble() / bitmap.height.toDouble()
			if (bitmap.height > bitmap.width) {
				thumbHeight = 1200
				thumbWidth = (1200 * aspectRatio).toInt()
			} else {
				thumbHeight = (1200 / aspectRatio).toInt()
				thumbWidth = 1200
			}
			val thumbImage = try {
				// Always saved under the fixed name "video_thumbnail.jpg"; if saving throws, the
				// thumbnail data becomes an empty string and the map is still built.
				val thumbData = getCurrentContentInsetLeft.compressToJpeg(bitmap).toByteArray()
				getCurrentContentInsetLeft.saveImageToCache(
					ByteArrayInputStream(thumbData),
					"video_thumbnail.jpg"
				)
			} catch (e : Exception) {
				Timber.e(e)
				""
			}
			val thumb = HashMap<String, Any>()
			thumb["contentType"] = "image/jpeg"
			thumb["data"] = thumbImage
			val thumbSize = HashMap<String, Any>()
			thumbSize["height"] = thumbHeight
			thumbSize["width"] = thumbWidth
			thumb["size"] = thumbSize
			data["thumbnail"] = thumb
			try {
				data["data"] = videoUri.toString()
				data["contentType"] = "video/mp4"
				val maxSize = HashMap<String, Any>()
				maxSize["height"] = thumbHeight
				maxSize["width"] = thumbWidth
				data["size"] = maxSize
			} catch (e : Exception) {
				Timber.e(e)
			}
			return data
		}
		
		/**
		 * Submits only when the view has a drawable and a non-empty tag; the drawable must be a
		 * BitmapDrawable for the cast to succeed.
		 */
		private fun getImageInput() =
			if (mImage.drawable == null || mImage.tag == null || (mImage.tag.toString().isEmpty())) {
				HashMap<String, Any>()
			} else {
				val bitmap = (mImage.drawable as BitmapDrawable).bitmap
				generateImageInputParams(bitmap, mImage.tag.toString())
			}
		
		/**
		 * The size map uses the keys image_height and image_width, unlike the height and width
		 * keys of the video map.
		 */
		fun generateImageInputParams(
			bitmap : Bitmap,
			savedImagePath : String
		) : HashMap<String, Any> {
			val data = HashMap<String, Any>()
			data["contentType"] = "image/jpeg"
			data["data"] = savedImagePath
			val imageSize = HashMap<String, Any>()
			imageSize["image_height"] = bitmap.getHeight()
			imageSize["image_width"] = bitmap.getWidth()
			data["size"] = imageSize
			return data
		}
	}
	
	/**
	 * Keys read from blockDirectives by themeBlockView.
	 */
	companion object {
		private const val THEME_LABEL_COLOR = "color_label"
		private const val THEME_BUTTON_GRAVITY = "button_gravity"
	}
}
