package com.prirero.android.fragments.sync.data

/**
 * Sync event that carries a failure code and message. Its type is always ERROR.
 */
data class ErrorSync(
    val errorCode: Int,
    val message: String
) : SyncEvent() {
    override val type: SyncEventType = SyncEventType.ERROR
}
