package com.prirero.android.fragments.sync.data

import com.prirero.android.models.navdoc.NavDoc

/**
 * Carries the home NavDoc. Its type is always EVENT_LOADING_COMPLETE.
 */
data class LoadingCompleteSync(val navDocHome: NavDoc) : SyncEvent() {
    override val type: SyncEventType = SyncEventType.EVENT_LOADING_COMPLETE
}
