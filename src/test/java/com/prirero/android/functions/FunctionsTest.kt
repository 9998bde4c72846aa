package com.prirero.android.functions

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.push.awaitMain
import com.prirero.android.push.event
import com.prirero.android.utils.ObjectMapperFactory
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import o.EventRepository
import o.JsonToken
import o.NavDocNavigator
import o.WebViewPool
import o.overrideCurrentName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.prirero.android.push.SignalSocketTest.Wire
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class FunctionsTest {
    /** Tests share the app's event repository: each starts and ends with no event active. */
    @Before @After
    fun noActiveEvent() = EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(JsonToken.RatingCompat(), null)

    /**
     * Runs a target (a function link or a {method, params} event) on the nav host, as the app's
     * function broadcast does (the broadcast itself would also reach earlier tests' activities).
     */
    private fun PrireRoActivity.run(target: String) {
        (if (target.startsWith("{")) overrideCurrentName.RemoteActionCompatParcelizer(ObjectMapperFactory.getObjectMapper().readValue(target, Map::class.java))
            else overrideCurrentName.read(target)).RemoteActionCompatParcelizer().execute(supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!)
        AppScreen.settle()
    }

    private val PrireRoActivity.screen: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun doc(id: String) = """{"navtype":"enum_nav","id":"$id","title":"$id","elements":[]}"""

    /**
     * Screens open and close: presentnav and opennav add a screen, closeLastNav and
     * closefullscreennav pop it, shownav and resetnavigation go back to the event's home;
     * openeventslist opens the event list with its params.
     */
    @Test
    fun navigationFunctionsOpenAndCloseScreens() {
        val activity = AppScreen.launch() as PrireRoActivity
        val nav = activity.navigator!!
        // The event's home, as its sync leaves it (SyncFragment.openHomeFragment; the sync itself stops at hidden strings).
        val home = ObjectMapperFactory.getObjectMapper().readValue(doc("home"), NavDoc::class.java)
        NavDocNavigator.navigateToDocument(nav.navigatorProvider, nav.graph, home)
        nav.navigate(R.id.to_fragment_home, NavDocNavigator.ToFragmentHomeArgs(home).arguments, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
        AppScreen.settle()
        fun shown() = (activity.screen.arguments?.getSerializable("nav_doc") as NavDoc?)?.id

        activity.run("prirero://presentnav?${doc("a")}")
        assertEquals("a", shown())
        assertTrue(activity.screen.requireArguments().getBoolean("show_nav_back"))
        activity.run("""{"method":"closeLastNav","params":{}}""")
        assertEquals("home", shown())

        activity.run("prirero://opennav?${doc("b")}")
        activity.run("prirero://closefullscreennav?{}")
        assertEquals("home", shown())

        for (back in listOf("shownav", "resetnavigation")) {
            activity.run("prirero://opennav?${doc("c")}")
            activity.run("prirero://presentnav?${doc("d")}")
            assertEquals("d", shown())
            activity.run("prirero://$back?{}")
            assertEquals(back, "home", shown())
        }

        activity.run("""prirero://openeventslist?{"filter":"past"}""")
        assertEquals(R.id.fragment_events, nav.currentDestination!!.id)
        assertEquals(mapOf("filter" to "past"), nav.currentBackStackEntry!!.arguments!!.getSerializable("params"))
    }

    /**
     * Links leave the app: openexternaluri opens its address in a tab, showlegalrequirements opens a
     * legal document that is not cached, and a link of another scheme goes to the app that
     * handles it, or, when none does, nowhere.
     */
    @Test
    fun externalLinksOpenTheirAddresses() {
        val activity = AppScreen.launch() as PrireRoActivity
        val shadow = shadowOf(activity)
        while (shadow.nextStartedActivity != null) Unit
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:ann@example.org")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Compose" } })

        activity.run("""prirero://openexternaluri?{"uri":"https://example.org/page"}""")
        assertEquals("https://example.org/page", shadow.nextStartedActivity.dataString)
        activity.run("""prirero://showlegalrequirements?{"url":"https://legal.test/docs/privacy"}""")
        assertEquals("https://legal.test/docs/privacy", shadow.nextStartedActivity.dataString)
        activity.run("mailto:ann@example.org")
        val mail = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW to "mailto:ann@example.org", mail.intent.action to mail.intent.dataString)
        assertEquals(27083, mail.requestCode)
        while (shadow.nextStartedActivityForResult != null) Unit
        activity.run("nosuchscheme:x")
        assertNull(shadow.nextStartedActivityForResult)
    }

    /**
     * showloadingindicator shows the loading indicator (a non-Boolean "enabled" hides it);
     * activateevent without stored accounts only hides it, and with an activation code opens the
     * sync, which stops at its hidden strings.
     */
    @Test
    fun loadingIndicatorAndEventActivation() {
        val activity = AppScreen.launch() as PrireRoActivity
        fun loading() = activity.findViewById<ViewGroup>(R.id.activity_container).let { c ->
            (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<android.widget.ProgressBar>().singleOrNull()?.visibility }

        activity.run("""prirero://showloadingindicator?{"enabled":true}""")
        assertEquals(View.VISIBLE, loading())
        activity.run("""prirero://showloadingindicator?{"enabled":"yes"}""")
        assertEquals(View.GONE, loading())

        activity.run("""prirero://showloadingindicator?{"enabled":true}""")
        activity.run("""prirero://activateevent?{"eid":"e1","pid":"p1"}""")
        awaitMain { loading() == View.GONE }
        assertEquals(View.GONE, loading())
        assertEquals(R.id.fragment_landing, activity.navigator!!.currentDestination!!.id)

        assertThrows(UnsupportedOperationException::class.java) { activity.run("""prirero://activateevent?{"actcode":"ACT-1"}""") }
        assertEquals("ACT-1", activity.navigator!!.currentBackStackEntry!!.arguments!!.getString("activation_code_arg"))
    }

    /**
     * httpreq posts or puts its body to its address (a failing status is only logged) and sends
     * nothing for another method; runscript and opendocument hand their script to the event's
     * server, whose address is hidden: both stop there.
     */
    @Test
    fun httpRequestsAndScripts() {
        val requests = Collections.synchronizedList(ArrayList<String>())
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests.add("${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}")
                exchange.sendResponseHeaders(if (exchange.requestURI.path == "/gone") 404 else 200, -1)
                exchange.close()
            }
            start()
        }
        val errors = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (t != null) errors.add(t) }
        }
        Timber.plant(tree)
        try {
            val activity = AppScreen.launch() as PrireRoActivity
            val url = "http://127.0.0.1:${server.address.port}"
            activity.run("""prirero://httpreq?{"method":"POST","url":"$url/notes","body":"{\"a\":1}"}""")
            activity.run("""{"method":"httpreq","params":{"method":"put","url":"$url/gone","body":"text"}}""")
            activity.run("""prirero://httpreq?{"method":"GET","url":"$url/notes"}""")
            awaitMain { requests.size >= 2 }
            Thread.sleep(300)
            assertEquals(listOf("POST /notes {\"a\":1}", "PUT /gone text"), requests.sorted())

            JsonToken.RatingCompat().activeEvent = event("e1", "p1")
            activity.run("""prirero://runscript?{"path":"agenda/refresh","params":{"day":1}}""")
            activity.run("""prirero://opendocument?{"id":"doc-1"}""")
            awaitMain { errors.count { "hidden" in it.message.orEmpty() } >= 2 }
            assertEquals(2, errors.count { "hidden" in it.message.orEmpty() })
            assertEquals(2, requests.size)
        } finally {
            Timber.uproot(tree)
            server.stop(0)
        }
    }

    /**
     * In the web page: nativecall answers the page's callback with the event's id or its person
     * (other names stop at a name the code hides); eval runs its script in the page's web view; flushwebviewspool destroys the kept web views and
     * flushreplications leaves no replication running.
     */
    @Test
    fun webPageFunctions() {
        val activity = AppScreen.launch() as PrireRoActivity
        activity.run("""prirero://opennav?{"navtype":"webview_nav","id":"w","title":"W","url":"https://example.org/"}""")
        val page = activity.screen
        fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        val view = web(page.requireView())!!
        fun call(params: String): String? {
            PrireRoFunction.create(overrideCurrentName.read("prirero://nativecall?$params")).execute(page)
            repeat(5) { AppScreen.settle(); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }
            return shadowOf(view).lastLoadedUrl
        }
        // With an event active, opening the screen would stop at the event server's hidden address table.
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        assertEquals("javascript:cb('e1')", call("""{"name":"","callback":"cb"}"""))
        val person = call("""{"name":"actpax"}""")!!
        assertTrue(person, person.startsWith("javascript:actpax({") && "\"p1\"" in person)
        // NativeCallFunction.kt:60 decodes the next name it compares from an empty table.
        assertThrows(StringIndexOutOfBoundsException::class.java) { call("""{"name":"appversion","callback":"cb"}""") }
        // The page's web view is the first child of the container EvalFunction looks for.
        activity.run("""prirero://eval?{"js":"go()"}""")
        assertEquals("javascript:go()", shadowOf(view).lastLoadedUrl)

        activity.run("prirero://flushreplications?{}")
        assertEquals(false, JsonToken.MediaMetadataCompat().AudioAttributesCompatParcelizer().value)
        // The page's own web view is never kept in the pool (o/pathAsPointer.kt asks for it not kept alive); one kept alive is flushed.
        assertEquals(0, WebViewPool.getInstance()!!.detectors.size)
        val kept = WebViewPool.getInstance()!!.obtain(activity, "https://example.org/kept", null, true, 0)!!
        activity.run("prirero://flushwebviewspool?{}")
        assertEquals(0, WebViewPool.getInstance()!!.detectors.size)
        assertTrue(shadowOf(kept).wasDestroyCalled() && !shadowOf(view).wasDestroyCalled())
    }

    /**
     * vibrate vibrates for a second; postnotification shows its banner, its data's title and body
     * or else its name.
     */
    @Test
    fun deviceSignalsAndInAppNotifications() {
        val activity = AppScreen.launch() as PrireRoActivity
        activity.run("""{"method":"vibrate","params":{}}""")
        assertEquals(1000L, shadowOf(activity.getSystemService(Vibrator::class.java)).milliseconds)
        activity.run("""prirero://postnotification?{"name":"poll","data":{"title":"New poll","body":"Vote now"}}""")
        activity.run("""prirero://postnotification?{"name":"Session moved"}""")
        val area = activity.findViewById<ViewGroup>(R.id.inAppNotificationCoordinatorLayout)
        assertEquals(listOf("New poll\nVote now", "Session moved"), (0 until area.childCount).map { (area.getChildAt(it) as TextView).text.toString() })
    }

    /**
     * signalhandler registers a page's signal listener on the socket and passes its signals on to
     * the page, sends signals, and keeps reconnect listeners; a request without its listener id
     * registers nothing.
     */
    @Test
    fun signalHandlerListensAndSends() {
        val activity = AppScreen.launch() as PrireRoActivity
        val hub = JsonToken.signalHub()
        val wire = Wire()
        hub.webSocket = wire
        val notified = ArrayList<Any?>()
        JsonToken.AudioAttributesImplBaseParcelizer().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { notified.add(intent.getSerializableExtra("webview:data")) }
        }, IntentFilter("webview:notify"))

        activity.run("""prirero://signalhandler?{"name":"addSignalListener","type":"quiz"}""")
        assertEquals(0, wire.sent.size)
        activity.run("""prirero://signalhandler?{"name":"addSignalListener","type":"quiz","listenerId":"l1"}""")
        assertTrue(wire.sent.single(), "registerToSignal" in wire.sent.single())
        hub.SocketListener().onMessage(wire, """{"signal":{"type":"quiz","q":"1?"}}""")
        AppScreen.settle()
        assertEquals(listOf(mapOf("signal" to mapOf("type" to "quiz", "q" to "1?"), "listenerId" to "l1")), notified)

        activity.run("""prirero://signalhandler?{"name":"sendSignal","signal":{"type":"quiz","a":"yes"}}""")
        assertTrue(wire.sent.last(), "yes" in wire.sent.last())
        activity.run("""prirero://signalhandler?{"name":"addEventListener","type":"reconnected","listenerId":"l2"}""")
        assertTrue("reconnectedl2" in hub.reconnectedSignalEvents)
        hub.webSocket = null
    }

    /**
     * alert shows its dialog only after asking whether the app lock is on; with the lock's
     * properties loaded that asks for a preference key the code hides, and the alert stops there.
     */
    @Test
    fun alertStopsAtTheAppLocksHiddenPreferenceKey() {
        val activity = AppScreen.launch() as PrireRoActivity
        var loaded = false
        repeat(50) { if (!loaded) { JsonToken.`MediaSessionCompat$QueueItem`().RemoteActionCompatParcelizer { loaded = true }; Thread.sleep(20); AppScreen.settle() } }
        activity.run("prirero://alert?{}")
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            activity.run("""prirero://alert?{"title":"Hi","message":"Saved","buttons":[{"title":"OK"}]}""")
        }
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.findFragmentByTag("alert_dialog"))
    }
}
