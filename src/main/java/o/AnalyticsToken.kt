/*
 * The stream_statistics analytics event. Jackson serialises its getters, using the snake_case
 * names where they are annotated. It nests the network info, which holds a reader of received
 * bytes, and the connection type.
 */
package o

import android.net.TrafficStats
import android.os.Process
import com.fasterxml.jackson.annotation.JsonProperty
import com.prirero.android.utils.analytics.events.PrireRoAnalyticsEvent

/** A live stream's playback statistics, sent as the "stream_statistics" analytics event. */
class AnalyticsToken(
    documentId: String,
    @get:JsonProperty("document_type") val documentType: String?,
    @get:JsonProperty("network_info") val networkInfo: NetworkInfo,
    val connection: Connection,
    @get:JsonProperty("playlist_id") val playlistId: String?,
    val bitrate: Int,
    @get:JsonProperty("mime_type") val mimeType: String?,
    @get:JsonProperty("media_type") val mediaType: String?,
    @get:JsonProperty("playlist_urls") val playlistUrls: List<String?>,
) : PrireRoAnalyticsEvent("stream_statistics", documentId) {

    /**
     * The buffer count and playback position are taken as the caller passes them. Only the reader
     * measures anything itself.
     */
    class NetworkInfo(
        val reader: Reader,
        @get:JsonProperty("buffer_count") val bufferCount: Int,
        @get:JsonProperty("current_position") val currentPosition: Long,
    ) {
        /** The bytes this app has received so far. */
        class Reader {
            /**
             * Read once, when the Reader is built, so it is the app uid's received-byte total at
             * that moment. TrafficStats reports UNSUPPORTED (-1) where per-uid counts are not
             * available.
             */
            @get:JsonProperty("received_bytes") val receivedBytes: Long = TrafficStats.getUidRxBytes(Process.myUid())
        }
    }

    class Connection(val type: String)
}
