/*
 * Checks that tracked analytics events reach the active event's node as HTTP request bodies. A
 * local HttpServer on a free port collects each body it receives. The active event's node URL
 * points at that server, and the tracker's tag and label are set before any tracking, giving the
 * endpoint path and the session id that the bodies must carry. Three events are tracked, one
 * marked do-not-track, and the bodies are then matched by their name field.
 */
package com.prirero.android.push

import com.prirero.android.utils.analytics.events.PrireRoAnalyticsEvent
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import o.AnalyticsTracker
import o.JsonToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * The app's events go to the open event's node, under the analytics endpoint its bootstrap
     * gave; an event marked do-not-track is not sent. The node here is a server on this machine.
     */
    @Test
    fun eventsArePostedToTheEventsNode() {
        val received = Collections.synchronizedList(ArrayList<String>())
        // Port 0 lets the system pick a free port, which is read back from node.address.port when
        // the node URL is built.
        val node = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/analytics/events") { exchange ->
                received.add(exchange.requestBody.readBytes().decodeToString())
                // Status 204 with length -1 sends no response body.
                exchange.sendResponseHeaders(204, -1)
                exchange.close()
            }
            start()
        }
        try {
            JsonToken.RatingCompat().activeEvent = event("e1", "p1").apply { nodeUrl = "http://127.0.0.1:${node.address.port}/" }
            val tracker = AnalyticsTracker.getInstance()
            tracker.tag = "analytics/events"
            tracker.label = "s-1"

            assertTrue(tracker.track(PrireRoAnalyticsEvent("view", "doc-1", jitter = 0)))
            assertTrue(tracker.track(PrireRoAnalyticsEvent("share", "doc-2", jitter = 0)))
            tracker.track(PrireRoAnalyticsEvent("search", "doc-3", jitter = 0, doNotTrack = true))
            awaitMain { received.size >= 2 }
            // After two bodies arrive, this pause gives any third request time to arrive, so the
            // exact count of two below also shows the do-not-track event was not sent.
            Thread.sleep(300)

            val names = received.map { Regex("\"name\":\"(\\w+)\"").find(it)!!.groupValues[1] }
            assertEquals(setOf("view", "share"), names.toSet())
            assertEquals(2, names.size)
            // Each event carries its document, the app version and the session.
            val view = received.single { it.contains("\"name\":\"view\"") }
            assertTrue(view, view.contains("\"document_id\":\"doc-1\""))
            assertTrue(view, view.contains("\"app_version\":\"2.7.0\""))
            assertTrue(view, view.contains("\"session_id\":\"s-1\""))
        } finally {
            node.stop(0)
        }
    }
}
