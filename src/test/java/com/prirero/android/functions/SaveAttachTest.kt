package com.prirero.android.functions

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.push.awaitMain
import com.prirero.android.push.event
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
import o.EventRepository
import o.JsonToken
import o.overrideCurrentName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric provides the framework classes, the main looper and the shadows that the asserts
 * read.
 */
@RunWith(RobolectricTestRunner::class)
class SaveAttachTest {
    /** Tests share the app's event repository: each starts and ends with no event active. */
    @Before @After
    fun noActiveEvent() = EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(JsonToken.RatingCompat(), null)

    /**
     * saveattach renders its address with the event's template values: with an event active that
     * stops at the event server's hidden address table, before any request. With none, the
     * background step finds no event and the failure events run; the server hears nothing.
     */
    @Test
    fun saveAttachStopsAtTheHiddenTableOrFailsWithoutAnEvent() {
        // Synchronized because the server's handler thread would append to it while the test
        // thread reads it at the end.
        val requests = Collections.synchronizedList(ArrayList<String>())
        // Port 0 lets the system pick a free port, and the real port is read back from
        // server.address to build the url; a backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/db/") { exchange ->
                requests.add("${exchange.requestMethod} ${exchange.requestURI}")
                // A response length of -1 means no body follows; the handler also records the
                // request before answering, so a call that got this far would still show up in
                // requests.
                exchange.sendResponseHeaders(500, -1)
                exchange.close()
            }
            // The server has to be listening before save() runs, so that a request, if one were
            // sent, is recorded rather than refused.
            start()
        }
        // The finally block stops the server even when an assertion fails, so the port is freed.
        try {
            val activity = AppScreen.launch() as FragmentActivity
            // A three-byte temp file gives the attach entry a real path to read.
            val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            // The nav host fragment is the host that execute() receives; !! fails the test at once
            // if the layout has none.
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            // Built from the port the system chose, so it points at this server's /db/ context.
            val url = "http://127.0.0.1:${server.address.port}/db/note-1"
            fun save() = PrireRoFunction.create(overrideCurrentName.read("""prirero://saveattach?{"url":"$url",
                "body":{"title":"New","owner":"p1"},"attach":{"name":"photo.jpg","filepath":"${photo.path}"},
                "on":[{"event":"success","target":"https://example.org/saved"},{"event":"failure","target":"https://example.org/failed"}]}"""))
                .execute(host)

            // Robolectric's package manager resolves no ACTION_VIEW intent by default; registering
            // one fake viewer for each target lets whichever outcome fires start an activity that
            // the shadow records.
            for (target in listOf("saved", "failed")) shadowOf(activity.packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/$target")),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "View" } })
            // First run, with no active event: the failure target opens later on the main looper,
            // hence the wait below.
            save()
            // The check is repeated until a start is queued; peek leaves the entry in place for
            // the next line to take.
            awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
            // Reading nextStartedActivityForResult consumes the entry; its data must be the
            // failure target, not the success one.
            assertEquals("https://example.org/failed", shadowOf(activity).nextStartedActivityForResult.intent.dataString)

            JsonToken.RatingCompat().activeEvent = event("e1", "p1")
            // With an event active the throw happens synchronously inside save(), on the test
            // thread, so assertThrows catches it directly.
            val error = assertThrows(UnsupportedOperationException::class.java) { save() }
            assertTrue(error.message!!, error.message!!.startsWith("hidden string table"))
            // Checked after both runs: neither the failing run nor the throwing one sent a request
            // to /db/.
            assertEquals(emptyList<String>(), requests)
        } finally {
            // stop(0) does not wait for open exchanges to finish.
            server.stop(0)
        }
    }
}
