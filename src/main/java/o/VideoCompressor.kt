package o

import java.io.File

/**
 * The recorder's video handed on for posting, written from its callers. The recorder already
 * records at the camcorder profile chosen for the preview size, so this writes the recording to
 * dstDir/name unchanged (no re-encoding) and gives null when the source is missing.
 */
object VideoCompressor {
    @JvmStatic
    fun compress(srcPath: String, dstDir: String, name: String, width: Int, height: Int): File? {
        val src = File(srcPath)
        if (!src.exists()) return null
        val dir = File(dstDir).apply { mkdirs() }
        return src.copyTo(File(dir, name), overwrite = true)
    }
}
