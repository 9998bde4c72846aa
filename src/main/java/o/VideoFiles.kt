/*
 * Video helpers for a Uri, each using the context from
 * writeRaw.RemoteActionCompatParcelizer.read(). They compress into a folder under the external
 * Movies files dir, make thumbnails and test a duration limit, and videoSize reads the frame size.
 */
package o

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.util.Size

import java.io.File

object reportUnexpectedNumberChar {
    fun read(videoUri: Uri): String? {
        val wrapper: ContextWrapper = writeRaw.RemoteActionCompatParcelizer.read()
        val mediaStorageDir = File(wrapper.baseContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "ExampleApp/Videos")
        val size = videoSize(videoUri)
        // The output keeps the source's reported width and height; a null compressor result gives
        // null.
        val file = VideoCompressor.compress(_finishFloatFraction.write.read(wrapper, videoUri), mediaStorageDir.path, "file.mp4", size.width, size.height)
        return file?.absolutePath
    }

    fun IconCompatParcelizer(videoUri: Uri): Bitmap? {
        try {
            val path = _finishFloatFraction.write.read(writeRaw.RemoteActionCompatParcelizer.read(), videoUri)

            // Any exception, from path resolution or from either thumbnail route, yields null.
            return if (_reportUnexpectedChar.`MediaBrowserCompat$SearchResultReceiver`()) {
                val size = videoSize(videoUri)
                writeRaw.RemoteActionCompatParcelizer.read().contentResolver.loadThumbnail(videoUri, size, null)
            } else {
                ThumbnailUtils.createVideoThumbnail(path, 1)
            }
        } catch (e: Exception) {
        }
        return null
    }

    @Throws(Exception::class)
    fun read(videoUri: Uri, limit: Long): Boolean {
        val context = writeRaw.RemoteActionCompatParcelizer.read()
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, videoUri)
        val duration = try {
            // The retriever is released even if parsing throws. A missing duration throws out of
            // the method, and a duration equal to limit does not count as over.
            java.lang.Long.parseLong(retriever.extractMetadata(9))
        } finally {
            retriever.release()
        }
        return duration > limit
    }

    private fun videoSize(videoUri: Uri): Size {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(writeRaw.RemoteActionCompatParcelizer.read(), videoUri)
        var height = retriever.extractMetadata(19)
        // Missing dimensions become 0, so an unreadable source gives Size(0, 0) rather than a
        // parse failure.
        if (height == null) {
            height = "0"
        }
        var width = retriever.extractMetadata(18)
        if (width == null) {
            width = "0"
        }
        retriever.release()
        return Size(Integer.parseInt(width), Integer.parseInt(height))
    }
}
