package o

import com.opentok.android.Subscriber

/**
 * One tile of the call (written from VideoCallManager): the local user (no subscriber) or a
 * remote one; enlargeIndex marks the local tile placed before the subscriber at that index.
 */
data class ParticipantItem(
    val userId: String?,
    val userName: String,
    val subscriber: Subscriber? = null,
    val enlargeIndex: Int = -1
)
