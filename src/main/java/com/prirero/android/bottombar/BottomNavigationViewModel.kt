/*
 * Holds the bottom bar's tabs, loaded through a SourceLoader and rebuilt whenever a local
 * broadcast matching the source's reload triggers arrives. Each emitted list is passed through
 * initBadges, which gives every item its index and registers this model as its badge listener.
 * Badge reloads come back through reloadBadge and are posted as Show or Remove events. fetchSource
 * must run before a broadcast or onCleared, because both read the lateinit sourceLoader or
 * bottomNavItems.
 */
package com.prirero.android.bottombar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.flow.map

import com.bosch.boschevent.R
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.NavDirectionsType
import com.prirero.android.appreload.AppReloadFilter
import com.prirero.android.bottombar.data.BottomNavItem
import com.prirero.android.functions.PrireRoFunction
import com.prirero.android.models.ds.SourceLoader

import com.prirero.android.utils.ReloadTriggers
import o.AudioAttributesImplBaseParcelizer
import o.JsonToken
import o.Param
import timber.log.Timber

class BottomNavigationViewModel(
    private val localBroadcaster: LocalBroadcastManager = JsonToken.AudioAttributesImplBaseParcelizer()
) : ViewModel(), BottomNavItem.OnBottomNavigationItemReload {

    /**
     * The value defaults to 0 for Remove events, and JvmOverloads gives Java callers a
     * two-argument constructor.
     */
    data class BadgeEvent @JvmOverloads constructor(
        val event: Event,
        val position: Int,
        val value: Int = 0
    ) {
        enum class Event { Show, Remove }
    }

    var selectedIndex: Int = 0
    lateinit var sourceLoader: SourceLoader
    lateinit var bottomNavItems: LiveData<List<BottomNavItem>>
    val reloadSignal = MutableLiveData<Void>()
    val badgeEvents = MutableLiveData<BadgeEvent>()

    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.i("update received")
            // The current items stop reporting badge reloads before the source emits the list that
            // replaces them.
            unregisterItemReloads()
            sourceLoader.reload(false)
        }
    }

    /** Loads the tabs from the bar's data source, and reloads them when its triggers fire. */
    fun fetchSource(loader: SourceLoader) {
        sourceLoader = loader
        // When the data source has no reload triggers, an empty ReloadTriggers is used instead.
        localBroadcaster.registerReceiver(updateReceiver, AppReloadFilter(loader.dataSource.reloadTriggers ?: ReloadTriggers()))
        // A null emission becomes an empty list. asLiveData collects the flow only while the
        // LiveData is observed.
        bottomNavItems = loader.load<List<BottomNavItem>>().map { items: List<BottomNavItem>? -> initBadges(items.orEmpty()) }.asLiveData()
    }

    fun unregisterItemReloads() {
        // The value is null before the first emission, so this call then does nothing.
        bottomNavItems.value.orEmpty().forEach {
            it.unregisterItemReload()
        }
    }

    fun initBadges(items: List<BottomNavItem>): List<BottomNavItem> {
        items.forEachIndexed { index, item ->
            item.initBadge(this)
            // Positions follow list order, so the third item gets 2, which addTabIdParams later
            // sends as "_tab_id" "2".
            item.position = index
        }
        return items
    }

    override fun onCleared() {
        super.onCleared()
        localBroadcaster.unregisterReceiver(updateReceiver)
        unregisterItemReloads()
    }

    override fun reloadBadge(position: Int, value: Int, displayEmptyBadge: Boolean) {
        // A value of 3 posts Show with 3. A value of 0 with displayEmptyBadge false posts Remove.
        if (value > 0 || displayEmptyBadge) {
            badgeEvents.postValue(BadgeEvent(BadgeEvent.Event.Show, position, value))
        } else {
            badgeEvents.postValue(BadgeEvent(BadgeEvent.Event.Remove, position))
        }
    }

    companion object {

        /**
         * Companion fields are shared by every instance of this model.
         */
        var selectedTabId = R.id.fragment_home
        val navDirections: HashMap<Int, NavDirectionsType> = hashMapOf()

        /**
         * Only positions 0 to 4 have entries, so a lookup for any other position returns null.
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
            selectedItem.actions.forEach { action ->
                PrireRoFunction.addParam(action, Param("_tab_id", selectedItem.position.toString()))
                AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(action)
            }
        }
    }
}

private class BottomNavItemListType : TypeReference<List<BottomNavItem>>()
