/*
 * A navigator that opens a URI from the arguments in a Custom Tab instead of showing a screen.
 * navigate takes colours from the current theme and builds the tab intent with themed colours and
 * animations, then launches it. It pushes no destination, so the app's back stack is left
 * unchanged.
 */
package com.prirero.android.utils.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.bosch.boschevent.R
import com.prirero.android.helpers.ThemeHelper
import timber.log.Timber

/**
 * Graph entries tagged "chrome" resolve to this navigator.
 */
@Navigator.Name("chrome")
class ChromeCustomTabsNavigator(private val context: Context) : Navigator<ChromeCustomTabsNavigator.Destination>() {

    companion object {
        const val URI_KEY: String = "ChromeCustomTabsNavigator.URI_KEY"
    }

    class Destination(navigator: Navigator<out NavDestination>) : NavDestination(navigator)

    override fun createDestination(): Destination {
        return Destination(this)
    }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ): NavDestination? {
        val toolbarColor = ThemeHelper.shared()
            .run {
                val navigationBarNode = getCurrentTheme().default.path("navigation_bar")
                // When a key is absent, Jackson's path returns a missing node rather than null, so
                // this chain cannot throw; white is passed to parseColorOr as the fallback.
                val background = parseColorOr(navigationBarNode.path("background_color").asText(), Color.WHITE)
                val foreground = parseColorOr(navigationBarNode.path("title").path("font_color").asText(), Color.WHITE)
                // The pair is (background, foreground). The background's alpha is then forced to
                // 0xFF, so 0x00336699 becomes 0xFF336699 and the toolbar and navigation bar stay
                // opaque.
                Pair(background, foreground)
            }
            .let { (appbar: Int, foreground: Int) ->
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(appbar or 0xFF000000.toInt())
                    .setSecondaryToolbarColor(foreground)
                    .setNavigationBarColor(appbar or 0xFF000000.toInt())
                    .setNavigationBarDividerColor(foreground)
                    .build()
            }

        val colorSchemeParams = toolbarColor

        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorSchemeParams)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .setStartAnimations(
                context,
                R.anim.nav_enter,
                R.anim.nav_exit
            )
            .setExitAnimations(
                context,
                R.anim.nav_pop_enter,
                R.anim.nav_pop_exit
            ).build()

        // If there is no URI under URI_KEY, nothing is launched.
        val uri = args?.getParcelable<Uri>(URI_KEY) ?: return null
        try {
            customTabsIntent.intent.data = uri
            ContextCompat.startActivity(context, customTabsIntent.intent, customTabsIntent.startAnimationBundle)
        } catch (e: ActivityNotFoundException) {
            // No app on the device can open the URI
            Timber.w("Activity not found for " + uri.toString())
            Timber.e(e)
        }

        // Returning null tells the NavController that no destination joins the back stack.
        return null
    }

    override fun popBackStack(): Boolean {
        return true
    }
}
