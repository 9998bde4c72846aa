package com.prirero.android.videocall

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import com.prirero.android.functions.PrireRoFunction
import com.prirero.android.push.awaitMain
import com.prirero.android.push.event
import com.sun.net.httpserver.HttpServer
import o.JsonToken
import o.PlayerControls
import o.PollDialog
import o.VirtualSessionActivity
import o.overrideCurrentName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class VirtualSessionTest {
    /** The event server's live-stream addresses: what each answers, and what was posted. */
    private val posted = Collections.synchronizedList(mutableListOf<String>())
    private var session = """{"id":"s1","url":"","qna":false,"who_is_watching":true,"is_live":false}"""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/eid/e1/live-stream/s1") { ex ->
            val path = ex.requestURI.path.removePrefix("/api/v1/eid/e1/live-stream/s1")
            val body = ex.requestBody.readBytes().decodeToString()
            if (ex.requestMethod == "POST") posted += "$path $body"
            val answer = when (path) {
                "" -> session
                "/questions" -> if (ex.requestMethod == "GET") """[{"id":"q1","question":"Why?","status":"highlighted"}]""" else "{}"
                "/initial-state" -> """{"poll":{"poll_execution":{"id":"x1","answers":[{"id":"a1","text":"Yes"},{"id":"a2","text":"No"}]}}}"""
                "/start-watching" -> """{"viewers":{"count":3,"participants":[{"pid":"p1"},{"pid":"p2"},{"pid":"p3"}]}}"""
                else -> """{"id":"x1","results_released":true}"""
            }.toByteArray()
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        createContext("/api/v1/eid/e1/log/live-stream/s1/reactions") { ex ->
            posted += "/reactions " + ex.requestBody.readBytes().decodeToString()
            val answer = """{"claps":5}""".toByteArray()
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * A session opened by its live-stream id shows the countdown until it is live, its viewers
     * page (one row per person of the start-watching answer, and their count) and the poll running
     * on it; the vote goes to the event server. (Its Q&A page renders the
     * event's template values, which need the hidden event helper: QnaFragment stops there.)
     */
    @Test
    fun sessionShowsCountdownViewersAndPollAndPostsTheVote() {
        val app = RuntimeEnvironment.getApplication()
        JsonToken.RatingCompat().activeEvent = event("e1", "p1").copy(nodeUrl = "http://127.0.0.1:${server.address.port}")
        val activity = Robolectric.buildActivity(
            VirtualSessionActivity::class.java, VirtualSessionActivity.buildIntent(app, null, "s1")
        ).setup().get()
        val pager = { activity.findViewById<ViewPager>(R.id.view_pager) }
        awaitMain { pager()?.adapter?.count == 1 && ShadowDialog.getLatestDialog() is PollDialog }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.countdown_timer_view).visibility)
        assertEquals(1, pager().adapter!!.count)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tab_layout).visibility)
        val viewers = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        awaitMain { viewers()?.childCount == 3 }
        assertEquals(listOf("p1", "p2", "p3"), (0 until viewers().childCount).map { (viewers().getChildAt(it) as TextView).text.toString() })
        assertEquals("3", activity.findViewById<TextView>(R.id.who_is_watching_tv).text.toString())

        val poll = ShadowDialog.getLatestDialog() as PollDialog
        assertTrue(poll.isShowing)
        assertEquals(setOf("a1", "a2"), poll.locations.keys)
        poll.locations.getValue("a2").performClick()
        awaitMain { posted.any { it.startsWith("/poll/x1") } }
        val votes = posted.filter { it.startsWith("/poll/") }
        assertEquals(1, votes.size)
        assertTrue(votes.single(), votes.single().startsWith("/poll/x1 ") && votes.single().contains("a2"))
    }

    /**
     * A session with clapping takes claps at once and sends them to the event server as one batch
     * when the screen stops; the 20th clap within a minute disables the button, with a notice.
     */
    @Test
    fun clapsAreThrottledAndSentAsOneBatch() {
        session = """{"id":"s1","url":"","clapping":true,"is_live":false}"""
        val app = RuntimeEnvironment.getApplication()
        JsonToken.RatingCompat().activeEvent = event("e1", "p1").copy(nodeUrl = "http://127.0.0.1:${server.address.port}")
        val controller = Robolectric.buildActivity(
            VirtualSessionActivity::class.java, VirtualSessionActivity.buildIntent(app, null, "s1")
        ).setup()
        val clapping = { controller.get().findViewById<ViewGroup>(R.id.clapping_view) }
        val reactions = { posted.filter { it.startsWith("/reactions") } }
        awaitMain { clapping()?.visibility == View.VISIBLE && reactions().isNotEmpty() }
        val button = clapping().getChildAt(0)
        repeat(20) {
            assertTrue(button.isEnabled)
            button.performClick()
        }
        assertFalse(button.isEnabled)
        assertEquals("You clapped a lot. Please wait a moment.", ShadowToast.getTextOfLatestToast())

        controller.pause().stop()
        awaitMain { reactions().size == 2 }
        assertEquals(listOf("/reactions ", "/reactions {\"claps\":20}"), reactions())
    }

    /**
     * startPictureInPicturePreview plays a stream address in the player and opens any other page
     * in a custom tab; without an address it opens nothing.
     */
    @Test
    fun pictureInPicturePreviewPlaysStreamsAndOpensPagesInATab() {
        val activity = AppScreen.launch() as PrireRoActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        fun preview(params: String) {
            PrireRoFunction.create(overrideCurrentName.read("prirero://startPictureInPicturePreview?$params")).execute(host)
            AppScreen.settle()
        }

        while (shadowOf(activity).nextStartedActivity != null) Unit
        preview("""{"title":"no address"}""")
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        preview("""{"url":"https://cdn.test/keynote/index.m3u8"}""")
        assertEquals(R.id.fragment_player, activity.navigator!!.currentDestination!!.id)
        preview("""{"url":"https://stream.test/watch?v=1"}""")
        assertEquals("https://stream.test/watch?v=1", shadowOf(activity).nextStartedActivity.dataString)
    }

    private fun open() = Robolectric.buildActivity(VirtualSessionActivity::class.java,
        VirtualSessionActivity.buildIntent(RuntimeEnvironment.getApplication(), null, "s1")).also {
        JsonToken.RatingCompat().activeEvent = event("e1", "p1").copy(nodeUrl = "http://127.0.0.1:${server.address.port}")
    }.setup()

    /** Before the session is live the countdown shows and nothing plays; once it is live, the next start loads its stream into the player. */
    @Test
    fun liveStreamPlaysOnceTheCountdownIsOver() {
        val stream = "http://127.0.0.1:${server.address.port}/live/s1.m3u8"
        session = """{"id":"s1","url":"$stream","is_live":false}"""
        val controller = open()
        val player = { controller.get().findViewById<PlayerControls>(R.id.live_player_view) }
        awaitMain { controller.get().findViewById<ViewPager>(R.id.view_pager)?.adapter != null }
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.countdown_timer_view).visibility)
        assertNull(player().controller)
        session = session.replace("\"is_live\":false", "\"is_live\":true")
        controller.pause().stop().start().resume()
        awaitMain { player().controller != null }
        assertTrue(player().controller!!.accept(Uri.parse(stream)))
    }

    /** The player's full-screen button fills the screen with the player; a second tap gives it its place back. */
    @Test
    fun fullScreenButtonTogglesThePlayerSize() {
        session = """{"id":"s1","url":"http://127.0.0.1:${server.address.port}/live/full.m3u8","is_live":true}"""
        val player = open().get().findViewById<PlayerControls>(R.id.live_player_view)
        awaitMain { player.controller != null }
        for (height in listOf(ViewGroup.LayoutParams.MATCH_PARENT, 0)) {
            player.findViewById<View>(R.id.controls_fullscreen_button).performClick()
            awaitMain { player.layoutParams.height == height }
            assertEquals(height, player.layoutParams.width)
        }
    }

    /** A live session whose address is no stream opens it in a custom tab, once: coming back to the screen opens no second tab. */
    @Test
    fun thirdPartyStreamOpensOnceInACustomTab() {
        session = """{"id":"s1","url":"https://stream.test/watch?v=1","is_live":true}"""
        val controller = open()
        awaitMain { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals("https://stream.test/watch?v=1", shadowOf(controller.get()).nextStartedActivity.dataString)
        controller.pause().stop().start().resume()
        AppScreen.settle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
