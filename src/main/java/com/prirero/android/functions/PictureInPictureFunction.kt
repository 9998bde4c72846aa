/*
 * Opens either a virtual session or a URL, based on the function's parameters. A value under the
 * second key wins and starts the virtual session activity. Otherwise the "url" is sent to the
 * player fragment when `ExoPlayerWrapper.isStreamUri` accepts it, and to a custom tab when it does
 * not. Failures are logged, never rethrown.
 */
package com.prirero.android.functions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.ui.player.PlayerFragment
import timber.log.Timber
import o.VirtualSessionActivity
import o.ExoPlayerWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.net.Uri
import androidx.core.os.bundleOf
import com.prirero.android.utils.fragments.ChromeCustomTabsNavigator

class PictureInPictureFunction : PrireRoFunction() {

    override fun execute(fragment: Fragment) {
        try {
            val params = parameters
            // `as String?` throws `ClassCastException` for a non-string value; the outer catch
            // logs and records it.
            val url = params["url"] as String?
            val virtualLiveId = params[""] as? String
            if(virtualLiveId != null) {
                launchVirtualSession(fragment, virtualLiveId)
                return
            }


            // A missing URL is recorded as a non-fatal exception and nothing is opened.
            if (url == null) {
                val ex = IllegalArgumentException("Impossible to launch picture in picture with these params: $params")
                FirebaseCrashlytics.getInstance().recordException(ex)
                return
            }

            try {
                val isVideo = ExoPlayerWrapper.isStreamUri(url)
                val navController = NavHostFragment.findNavController(fragment)


                if (!isVideo) {
                    navController.navigate(R.id.to_custom_tab, bundleOf(ChromeCustomTabsNavigator.URI_KEY to Uri.parse(url)), null, null)
                } else {
                    navController.navigate(
                        R.id.to_fragment_player,
                        PlayerFragment.playerArgs(url, false),
                        null,
                        null
                    )
                }
            } catch (e: Exception) {
                // Navigation failures here only go to Timber and are not sent to Crashlytics,
                // unlike the outer catch.
                Timber.e(e)
            }
        } catch (e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    fun launchVirtualSession(fragment: Fragment, liveStreamId: String){
        val context: Context = fragment.requireActivity()
        val activityContext: Context = fragment.requireActivity()
        // Passes null as the middle argument, and only the live stream id identifies the session.
        context.startActivity(VirtualSessionActivity.buildIntent(activityContext, null, liveStreamId))
    }
}
