package o

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * A local file path for a picked file's URI (written from its callers, which upload the file): a
 * file URI gives its path, a content URI is copied into the cache first.
 */
class _finishFloatFraction {
    fun read(context: Context, uri: Uri): String {
        if (uri.scheme == null || uri.scheme == "file") return uri.path!!
        val file = File(context.cacheDir, File(uri.lastPathSegment ?: "upload").name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "upload")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }

    companion object {
        @JvmField
        val write = _finishFloatFraction()
    }
}
