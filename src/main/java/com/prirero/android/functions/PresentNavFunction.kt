/*
 * Performs a navigation request for a fragment, choosing one of three routes from the serialized
 * "nav_doc" argument and the "_tab_id" parameter. A NavDoc whose id matches the string that decode
 * rebuilds goes straight to the spotman menu. A NavDoc with a known tab position rewrites that
 * tab's destination in the live NavGraph and jumps to it with fades. Anything else goes through
 * the directions' own action with slide transitions. Every route but the last writes the shared
 * static state in BottomNavigationViewModel, and any exception goes to Crashlytics instead of
 * propagating.
 */
package com.prirero.android.functions

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.bottombar.BottomNavigationViewModel
import com.prirero.android.models.navdoc.NavDoc
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import o.NavDocNavigator
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PresentNavFunction : OpenNavFunction() {

    override fun addTopFragment(fragment: Fragment, directions: NavDirections) {
        try {
            val navController = NavHostFragment.findNavController(fragment)
            val arguments = directions.arguments
            // A missing key yields null, which skips both NavDoc branches; a value of another type
            // throws ClassCastException and ends in the catch below.
            val navDoc = arguments.getSerializable("nav_doc") as NavDoc?
            var showNavBack = true
            // Matching ignores case, so an id that differs only in letter case still takes this
            // route.
            if (navDoc != null && decode(null,
                    byteArrayOf(-127, -126, -119, -120, -121, -122, -123, -124, -125, -126, -127), null,
                    TextUtils.indexOf("", '0', 0) + 128).intern().equals(navDoc.id, ignoreCase = true)) {
                // No NavOptions are passed, so this route neither pops the back stack nor applies
                // transitions, and the early return leaves show_nav_back unset.
                navController.navigate(R.id.to_fragment_spotman_menu, arguments, null, null)
                BottomNavigationViewModel.selectedTabId = R.id.fragment_spotman_menu
                return
            }
            var actionId = directions.actionId
            // A missing _tab_id becomes -1; the value goes through toString, so a stored number
            // such as 2.0 yields "2.0", which Integer.valueOf rejects with NumberFormatException,
            // caught below.
            val tabId = Integer.valueOf((parameters["_tab_id"] ?: -1).toString())
            val navOptions: NavOptions
            if (navDoc != null && BottomNavigationViewModel.tabIdByPosition.containsKey(tabId)) {
                val graph: NavGraph = navController.graph
                // The -1 is only a fallback for a null map value, since containsKey above already
                // confirmed the key.
                val destinationId = BottomNavigationViewModel.tabIdByPosition[tabId] ?: -1
                // Replace the destination currently registered for this tab
                val existingNode = graph.findNode(destinationId)
                // findNode returns null when nothing is registered under that id, and removal is
                // then skipped.
                if (existingNode != null) {
                    graph.remove(existingNode)
                }
                NavDocNavigator.navigateToType(navController.navigatorProvider, graph,
                        navDoc.navDirectionsType, destinationId)
                // Records the type for this destination id in the shared map next to
                // selectedTabId, so the view model reflects the tab now shown.
                BottomNavigationViewModel.navDirections[destinationId] = navDoc.navDirectionsType
                BottomNavigationViewModel.selectedTabId = destinationId
                // Pop up to the home screen, keeping it, with custom transitions
                val builder = NavOptions.Builder()
                // With inclusive false, everything above fragment_home is popped while home itself
                // stays on the stack.
                builder.setPopUpTo(R.id.fragment_home, false)
                builder.setEnterAnim(R.anim.fade_in)
                builder.setExitAnim(R.anim.fade_out)
                builder.setPopEnterAnim(R.anim.fade_in)
                builder.setPopExitAnim(R.anim.fade_out)
                navOptions = builder.build()
                // The tab's destination id replaces the action id, so navigate targets that
                // destination directly.
                actionId = destinationId
                showNavBack = false
            } else {
                val builder = NavOptions.Builder()
                // Pops back to the currently selected tab's destination, keeping it, so the new
                // screen stacks directly on the active tab.
                builder.setPopUpTo(BottomNavigationViewModel.selectedTabId, false)
                builder.setEnterAnim(R.anim.nav_enter)
                builder.setExitAnim(R.anim.nav_exit)
                builder.setPopEnterAnim(R.anim.nav_pop_enter)
                builder.setPopExitAnim(R.anim.nav_pop_exit)
                navOptions = builder.build()
            }
            // Written into the same Bundle taken from directions; it is false only on the tab
            // route.
            arguments.putBoolean("show_nav_back", showNavBack)
            navController.navigate(actionId, arguments, navOptions, null)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    companion object {
        private val decodeOffset = 254
        private val decodeFromBytes = true
        private val decodeFromChars = true
        private val decodeTable = charArrayOf('\u016c', '\u015f', '\u0174', '\u015d', '\u0171', '\u016e', '\u016d',
                '\u0172', '\u016b')

        // Rebuilds a string by reading the indices backwards and mapping them through the table
        private fun decode(ints: IntArray?, bytes: ByteArray?, chars: CharArray?, shift: Int): String {
            // Output char k comes from source index size-1-k, plus shift, looked up in decodeTable
            // and lowered by decodeOffset; because decodeFromBytes is true the bytes branch
            // returns, so only the bytes argument must be non-null.
            val table = decodeTable
            val offset = decodeOffset
            if (decodeFromBytes) {
                val source = bytes!!
                val result = CharArray(source.size)
                for (k in source.indices) {
                    result[k] = table[source[source.size - 1 - k] + shift] - offset
                }
                return String(result)
            }
            if (decodeFromChars) {
                val source = chars!!
                val result = CharArray(source.size)
                for (k in source.indices) {
                    result[k] = table[source[source.size - 1 - k].code - shift] - offset
                }
                return String(result)
            }
            val source = ints!!
            val result = CharArray(source.size)
            for (k in source.indices) {
                result[k] = table[source[source.size - 1 - k] - shift] - offset
            }
            return String(result)
        }
    }
}
