package com.prirero.android.fragments.sync.data

import com.prirero.android.models.navdoc.NavDoc

/**
 * Carries the home NavDoc. Its type is always NAVIGATING_TO_DOC.
 */
data class LoadingCompleteSync(val navDocHome: NavDoc) : SyncEvent() {
    override val type: SyncEventType = SyncEventType.NAVIGATING_TO_DOC
}
