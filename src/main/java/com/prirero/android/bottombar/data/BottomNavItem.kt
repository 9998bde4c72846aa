package com.prirero.android.bottombar.data

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One tab of the bottom bar as its data source lists it (written from its callers): title, icon and
 * the actions a tap runs. Its position is set when the bar is built; the bar's model listens for
 * its badge from initBadge until unregisterItemReload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class BottomNavItem(
    var title: String? = null,
    var imgUrl: String? = null,
    var actions: List<Map<String, Any?>> = emptyList()
) {
    @JsonIgnore
    var position = 0

    @JsonIgnore
    var reloadListener: OnBottomNavigationItemReload? = null

    fun initBadge(listener: OnBottomNavigationItemReload) {
        reloadListener = listener
    }

    fun unregisterItemReload() {
        reloadListener = null
    }

    interface OnBottomNavigationItemReload {
        fun reloadBadge(position: Int, value: Int, displayEmptyBadge: Boolean)
    }
}
