package com.prirero.android.fragments.sync.data

/**
 * Sync event that carries a failure code and message. Its type is always ERROR_STARTING.
 */
data class ErrorSync(
    val errorCode: Int,
    val message: String
) : SyncEvent() {
    override val type: SyncEventType = SyncEventType.ERROR_STARTING
}
