package com.prirero.android.bottombar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData

import com.bosch.boschevent.R
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.NavDirectionsType
import com.prirero.android.bottombar.data.BottomNavItem
import com.prirero.android.functions.PrireRoFunction
import com.prirero.android.models.ds.SourceLoader

import o.`AndroidComposeViewAccessibilityDelegateCompat$sendSubtreeChangeAccessibilityEvents$1` as ActionParam
import o.`AndroidPopup_androidKt$Popup$3` as LocalBroadcaster
import o.`AndroidView_androidKt$AndroidView$2$2` as BadgeEventLiveData
import o.`AndroidView_androidKt$AndroidView$3$valueProvider$1` as BaseViewModel
import o.AudioAttributesImplBaseParcelizer
import o.JsonToken
import timber.log.Timber
import o.putQuotedUTF8

class BottomNavigationViewModel(
    private val localBroadcaster: LocalBroadcaster = JsonToken.AudioAttributesImplBaseParcelizer()
) : BaseViewModel(), BottomNavItem.OnBottomNavigationItemReload {

    data class BadgeEvent @JvmOverloads constructor(
        val event: Event,
        val position: Int,
        val value: Int = 0
    ) {
        enum class Event { Show, Remove }
    }

    private var selectedIndex: Int = 0
    private lateinit var sourceLoader: SourceLoader
    private lateinit var bottomNavItems: LiveData<List<BottomNavItem>>
    private val reloadSignal = putQuotedUTF8<Void>()
    private val badgeEvents = BadgeEventLiveData<BadgeEvent>()

    /**
     * Detaches the current items' reload listeners before reloading, so the list being replaced
     * stops emitting badge events. sourceLoader must be assigned before any broadcast arrives.
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.i("update received")
            unregisterItemReloads()
            sourceLoader.reload(false)
        }
    }

    fun unregisterItemReloads() {
        // A null list value counts as empty, but bottomNavItems must be assigned before this runs
        // or the lateinit access throws.
        bottomNavItems.value.orEmpty().forEach {
            it.unregisterItemReload()
        }
    }

    /**
     * Mutates and returns the same list. Each item's position becomes its index, so the third item
     * gets 2.
     */
    fun initBadges(items: List<BottomNavItem>): List<BottomNavItem> {
        items.forEachIndexed { index, item ->
            item.initBadge(this)
            item.position = index
        }
        return items
    }

    override fun onCleared() {
        super.onCleared()
        localBroadcaster.read(updateReceiver)
        unregisterItemReloads()
    }

    override fun reloadBadge(position: Int, value: Int, displayEmptyBadge: Boolean) {
        // A zero or negative count shows a badge only when displayEmptyBadge is set. Otherwise the
        // badge at that position is removed.
        if (value > 0 || displayEmptyBadge) {
            badgeEvents.RemoteActionCompatParcelizer(BadgeEvent(BadgeEvent.Event.Show, position, value))
        } else {
            badgeEvents.RemoteActionCompatParcelizer(BadgeEvent(BadgeEvent.Event.Remove, position))
        }
    }

    companion object {

        /**
         * Companion state is shared by every instance in the process and outlives onCleared.
         */
        var selectedTabId = R.id.fragment_home
        val navDirections: HashMap<Int, NavDirectionsType> = hashMapOf()

        /**
         * Only positions 0 to 4 are mapped, so any other position yields null.
         */
        val tabIdByPosition = mapOf(
            0 to R.id.fragment_home,
            1 to R.id.fragment_bottom_1,
            2 to R.id.fragment_bottom_2,
            3 to R.id.fragment_bottom_3,
            4 to R.id.fragment_bottom_4
        )

        // Tags each action of the selected tab with its position, then runs it
        @JvmStatic
        fun addTabIdParams(selectedItem: BottomNavItem) {
            // Position 2 adds _tab_id = "2" to every action.
            selectedItem.actions.forEach { action ->
                PrireRoFunction.addParam(action, ActionParam("_tab_id", selectedItem.position.toString()))
                AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(action)
            }
        }
    }
}

private class BottomNavItemListType : TypeReference<List<BottomNavItem>>()
