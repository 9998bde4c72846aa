package com.prirero.android.fragments.sync.data

/**
 * How the sync screen was reached (written from its callers): from the event list, and for an
 * invitation. Each setter gives a copy, so calls chain: SyncParams.isAnInvitation(true).openedFromEventList(true).
 */
data class SyncParams(val isOpenedFromTheEventList: Boolean = false, val isInvitation: Boolean = false) {
    fun openedFromEventList(value: Boolean) = copy(isOpenedFromTheEventList = value)

    fun isAnInvitation(value: Boolean) = copy(isInvitation = value)

    companion object {
        fun openedFromEventList(value: Boolean) = SyncParams(isOpenedFromTheEventList = value)

        fun isAnInvitation(value: Boolean) = SyncParams(isInvitation = value)
    }
}
