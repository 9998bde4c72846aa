/*
 * Sends a DELETE to the active event's node to stop watching a stream; exceptions propagate
 * uncaught.
 */
package o

/**
 * @brief 離開一個直播[postId], 告訴伺服器現在這個用戶不觀看這個直播了
 */
public suspend fun EventRepository.leaveLiveStream(postId: String) {
    val url = activeEvent.nodeUrl +
        "/api/v1/eid/%s/live-stream/%s/stop-watching".format(activeEvent.eid, postId)
    api.delete(url)
}
