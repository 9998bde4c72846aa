/*
 * Base class for nav fragments that show a RecyclerView. While the fragment is resumed, it listens
 * through LocalBroadcastManager for the broadcast sent when the already active bottom navigation
 * item is tapped again. In response it smooth-scrolls the subclass's list back to position 0.
 * Registration in onResume is paired with unregistration in onPause, so only resumed fragments
 * react.
 */
package com.prirero.android.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.prirero.android.models.navdoc.NavDoc
import o.WriterBasedJsonGenerator
import timber.log.Timber

abstract class ScrollableNavFragment<ND : NavDoc, V : WriterBasedJsonGenerator<*, *>> : NavFragment<ND, V>() {

    /**
     * Any exception from scrolling, such as requireContext failing on a detached fragment, is
     * logged instead of being thrown.
     */
    val scrollToTopReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                scrollToTop()
            } catch (e: Exception) {
                Timber.e(e, "Couldn't scroll to top triggered from broadcast")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter("BottomNavigationNavFragment#TappedOnAlreadyActiveItem")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(scrollToTopReceiver, intentFilter)
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(scrollToTopReceiver)
        super.onPause()
    }

    /**
     * May return null, in which case the scroll request does nothing.
     */
    protected abstract fun getRecyclerView(): RecyclerView?

    private fun scrollToTop() {
        val scroller = ScrollToTopScroller(requireContext())
        // Position 0 together with SNAP_TO_START puts the first item's top at the top of the list.
        scroller.targetPosition = 0
        getRecyclerView()?.layoutManager?.startSmoothScroll(scroller)
    }
}
