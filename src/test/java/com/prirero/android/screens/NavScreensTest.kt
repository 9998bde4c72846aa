package com.prirero.android.screens

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import o.JsonToken
import o.overrideCurrentName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavScreensTest {
    /** Starts the app and runs the link from the screen it shows; returns the screen shown after. */
    private fun run(link: String): Pair<PrireRoActivity, Fragment> {
        val activity = AppScreen.launch() as PrireRoActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        overrideCurrentName.read(link).RemoteActionCompatParcelizer().execute(host.childFragmentManager.primaryNavigationFragment!!)
        AppScreen.settle()
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * `opennav` with a document opens the screen its navtype names; a command the app doesn't know
     * runs nothing and the start screen stays.
     */
    @Test
    fun openNavOpensTheScreenOfEachNavType() {
        // with an event active (left by other tests) each screen stops at the hidden node address in RenderValues
        o.EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(JsonToken.RatingCompat(), null)
        val shown = linkedMapOf<String, String>()
        for ((type, extra) in listOf(
            "enum_nav" to ""","elements":[]""",
            "blocks_nav" to "",
            "blocks_list_nav" to ""","ds":{"type":"enum","source":[]}""",
            "carousel_nav" to "",
            "downloading_nav" to "",
            "media_nav" to ""","media_url":"https://example.org/a.mp4"""",
            "no_such_nav" to "")) {
            val screen = runCatching { run("""prirero://opennav?{"navtype":"$type","id":"d","title":"T"$extra}""").second.javaClass.simpleName }
            shown[type] = screen.getOrElse { "failed: $it" }
        }
        shown["nosuchcommand"] = run("prirero://nosuchcommand?{}").second.javaClass.simpleName
        assertEquals(mapOf(
            "enum_nav" to "EnumNavFragment", "blocks_nav" to "BlocksNavFragment", "blocks_list_nav" to "BlocksListNavFragment",
            "carousel_nav" to "CarouselNavFragment", "downloading_nav" to "LoadingFragment",
            "media_nav" to "MediaNavFragment", "no_such_nav" to "BlankFragment", "nosuchcommand" to "LandingPageFragment"
        ), shown)
    }
}
