/*
 * Declares a "video" event for a document id whose other constructor parameters carry Jackson
 * names such as playlist_bandwidth, with PlayerState, PlayerSource and NetworkInfo as nested
 * types.
 */
package o

import com.fasterxml.jackson.annotation.JsonProperty
import com.prirero.android.utils.analytics.events.PrireRoAnalyticsEvent

class VideoEvent(
		docId: String,
		@JsonProperty("document_type") fpType: String?,
		player: PlayerState,
		network: NetworkInfo,
		@JsonProperty("playlist_id") playlistId: String?,
		@JsonProperty("playlist_bandwidth") bandwidth: Int,
		@JsonProperty("playlist_codecs") codecs: String?,
		@JsonProperty("playlist_resolution") resolution: String,
		@JsonProperty("playlist_uri") playlistUri: MutableList<String>) : PrireRoAnalyticsEvent("video", docId){
	
	class PlayerState(source: PlayerSource, @JsonProperty("buffer_count") bufferCount: Int, @JsonProperty("video_time") videoTime: Long) {
	/**
	 * Nested inside PlayerState, not directly inside VideoEvent.
	 */
	class PlayerSource {
}
}

/**
 * Nested inside VideoEvent.
 */
class NetworkInfo(effectiveType: String) {
	
}
}
