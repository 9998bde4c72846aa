package com.prirero.android.feed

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
class FeedTest {
    private fun run(link: String): Fragment {
        o.EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(JsonToken.RatingCompat(), null)
        val host = (AppScreen.launch() as PrireRoActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        overrideCurrentName.read(link).RemoteActionCompatParcelizer().execute(host.childFragmentManager.primaryNavigationFragment!!)
        AppScreen.settle()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun feed(vararg blocks: String) = run("""prirero://opennav?{"navtype":"blocks_nav","id":"f","title":"Feed","ds":{"type":"enum","source":[${blocks.joinToString(",")}]}}""")

    /**
     * A feed post shows its author, text and "load more"; a failed load (no event here) ends quietly
     * instead of throwing NoSuchElementException on the main scope.
     */
    @Test
    fun loadMoreWithAFailedRequestDoesNotThrow() {
        val thrown = ArrayList<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown.add(e) }
        val screen = feed("""{"id":"p","type":"feed_inline","ui":{},"data":{"content":{"title":"Ann","message":"Hello","previous_page":[2]},
            "actions":{"load_previous":{"label":"Load more","path":"feed/more"}}}}""")
        assertEquals(listOf("Ann", "Hello", "Load more"), AppScreen.texts(screen.requireActivity()).takeLast(3))
        screen.requireView().findViewWithTag<android.view.View>("LoadMoreInnerBlocks").performClick()
        AppScreen.settle()
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), thrown)
    }
}
