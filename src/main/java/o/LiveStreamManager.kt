package o

/** Remembers the id of the live stream the virtual session screen last stopped. */
class LiveStreamManager {
    var liveStreamId: String? = null
        private set

    fun setLiveStreamId(id: String) {
        liveStreamId = id
    }
}
