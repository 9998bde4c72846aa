/*
 * Turns a video location into an absolute URL. http and https URLs pass through, and anything else
 * is resolved reflectively for the active event.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration

class _legacyEnable {

    companion object {

        @JvmStatic
        fun resolveVideoUrl(videoUrl: String): String {
            if (videoUrl.startsWith("https://") || videoUrl.startsWith("http://")) {  // Status Quo
                return videoUrl
            } else {
                val activeEvent = JsonToken.RatingCompat().IconCompatParcelizer
                // Throws when there is no active event, which only matters for locations that are
                // not absolute.
                val nodeUrl = activeEvent!!.nodeUrl
                val chunks = videoUrl.split("/")
                try {
                    // Unlike the document URL resolution, no node or /api/ check is made here. The
                    // result is cast to a non-null String, so a null result throws.
                    return (nextToken.read(32 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            -1 - TextUtils.indexOf("", '0', 0),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 29535).toChar()) as Class<*>)
                            .getMethod("AudioAttributesCompatParcelizer", String::class.java, String::class.java,
                                    String::class.java, String::class.java)
                            .invoke(null, nodeUrl, activeEvent.eid, chunks.firstOrNull() ?: "", chunks.lastOrNull() ?: "") as String
                } catch (e: Throwable) {
                    // Rethrows the called method's own exception instead of the reflection
                    // wrapper.
                    throw e.cause ?: e
                }
            }
        }
    }
}
