/*
 * Robolectric tests of the app shell: deep links sorted into intent types, the DS override dialog,
 * the custom-tab navigator, the connectivity receiver, the two-finger diagnostics gesture, pending
 * navigation extras, activation and invitation links, the teardown broadcast and notification
 * taps. The tests share process-wide state: the EventRepository returned by
 * JsonToken.RatingCompat() with its active event and database, the push retry store and the local
 * broadcast manager. The @After method clears what the tests leave in that state. After each
 * action a test calls AppScreen.settle() or awaitMain, so posted work has run before it asserts.
 */
package com.prirero.android.shell

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import com.prirero.android.ui.elements.DiagnosticSignInDialogFragment
import com.prirero.android.intents.AccountLoginPasswordRecoveryIntent
import com.prirero.android.intents.ActivationIntent
import com.prirero.android.intents.InvitationIntent
import com.prirero.android.intents.PrireRoIntent
import com.prirero.android.intents.PrireRoIntent.PrireRoIntentType
import com.prirero.android.ui.elements.DsOverrideDialog
import com.prirero.android.push.awaitMain
import com.prirero.android.push.event
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.prirero.android.services.gcm.content.LiveAppScriptContent
import o.LiveAppScriptHandler
import o.PushTokenManager
import o.ScopedRepository
import o.EventRepository
import o.InputCoercionException
import o.JsonToken
import o.nextIntValue
import o.parseAsInt
import o.reportUnexpectedEOF
import o.writeRaw
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.prirero.android.utils.fragments.ChromeCustomTabsNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * Wraps the URI in an ACTION_VIEW intent, the form in which a deep link reaches the activity.
     */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun deepLinksAreSortedByTheirHostAndCarryTheirParameters() {
        // The activation link takes its scheme from writeRaw.read.scheme() instead of a literal,
        // so it matches the scheme the intent classes accept; the other links use the prirero
        // scheme directly.
        val scheme = writeRaw.read.scheme()

        val act = ActivationIntent(link("$scheme://act?ab12"))
        assertEquals(PrireRoIntentType.ACTIVATION, act.type)
        // The query text itself, with no parameter name, is the code, and it comes back
        // upper-cased: "ab12" becomes "AB12".
        assertEquals("AB12", act.activationCode)
        // The e-mail is percent-encoded in the link, and %40 must come back decoded as @.
        val invite = InvitationIntent(link("prirero://invite?invitationToken=t1&email=a%40b.c"))
        assertEquals(PrireRoIntentType.INVITATION, invite.type)
        assertEquals("t1" to "a@b.c", invite.invitationToken to invite.email)
        assertEquals("tok", AccountLoginPasswordRecoveryIntent(link("prirero://password-reset?resetPasswordToken=tok")).resetPasswordToken)
        assertEquals(PrireRoIntentType.RESET_EVENT_LOCK, PrireRoIntent(link("prirero://resetLock")).type)
        // A host of the app's scheme that matches no type still gets a type, UNKNOW, spelled as
        // the enum has it.
        assertEquals(PrireRoIntentType.UNKNOW, PrireRoIntent(link("prirero://elsewhere")).type)
        // another scheme is not the app's link
        val web = PrireRoIntent(link("https://act?ab12"))
        // A foreign scheme gives isPrireRo false and a null type, not UNKNOW as an unknown host
        // does.
        assertFalse(web.isPrireRo)
        assertNull(web.type)
    }

    @Test
    fun dsOverrideSetsTheCentralAddressOnlyOnOk() {
        // the host activity's start needs screens not built yet; any AppCompat activity hosts the dialog
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The value before any dialog is shown, so the cancelled entry can be checked to leave it
        // unchanged.
        val before = nextIntValue.write()

        // Shows a new dialog under the tag "ds" each time, types into its first EditText and
        // presses the given button; settle() runs the fragment transaction before and the
        // dismissal after.
        fun enter(url: String, button: Int) {
            DsOverrideDialog.newInstance("https://old.example", null).show(activity.supportFragmentManager, "ds")
            AppScreen.settle()
            val dialog = (activity.supportFragmentManager.findFragmentByTag("ds") as DsOverrideDialog).dialog as AlertDialog
            findEdit(dialog).setText(url)
            dialog.getButton(button).performClick()
            AppScreen.settle()
        }
        enter("https://cancelled.example", AlertDialog.BUTTON_NEGATIVE)
        assertEquals(before, nextIntValue.write())
        enter("https://ds.example/api", AlertDialog.BUTTON_POSITIVE)
        // The positive button stores the entered address with a trailing slash appended, so
        // ".../api" reads back as ".../api/".
        assertEquals("https://ds.example/api/", nextIntValue.write())
        // Writing null clears the stored address so later tests in the same process do not inherit
        // it.
        nextIntValue.write(null)
    }

    @Test
    fun customTabOpensTheGivenAddressesAndNothingWithoutOne() {
        // the nav host hands the navigator its activity
        val app = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navigator = ChromeCustomTabsNavigator(app)
        val tab = navigator.createDestination()
        for (url in listOf("https://a.example/x", "https://b.example/y")) {
            navigator.navigate(tab, bundleOf(ChromeCustomTabsNavigator.URI_KEY to Uri.parse(url)), null, null)
            // nextStartedActivity removes the intent it returns, so each loop pass sees only the
            // activity started by its own navigate call.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to url, started.action to started.dataString)
        }
        // With no arguments bundle there is no URI, and nothing is started.
        navigator.navigate(tab, null, null, null)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun connectivityChangesReachTheListenerOnlyWithAnActiveEvent() {
        val app = RuntimeEnvironment.getApplication()
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // A thread-safe list, since the listener may record on another thread while awaitMain
        // polls it.
        val seen = java.util.concurrent.CopyOnWriteArrayList<String>()
        // The overrides only record which callback fired; the final assertion shows that
        // RemoteActionCompatParcelizer fires when the network is lost and read when it returns.
        val receiver = parseAsInt(object : parseAsInt.AudioAttributesCompatParcelizer() {
            override fun RemoteActionCompatParcelizer() { seen.add("lost") }
            override fun read() { seen.add("back") }
        })
        val change = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        assertTrue(receiver.write)

        // no event is active yet: the change is left alone
        network.setActiveNetworkInfo(null)
        receiver.onReceive(app, change)
        assertTrue(receiver.write)

        // The receiver acts only with an active event; the active network is still null from
        // above, so this change is reported as lost.
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        receiver.onReceive(app, change)
        // Waits for both the callback and InputCoercionException.connected turning false, since
        // they need not arrive together.
        awaitMain { seen.isNotEmpty() && InputCoercionException.connected.value == false }
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        receiver.onReceive(app, change)
        awaitMain { seen.size > 1 && InputCoercionException.connected.value == true }
        assertEquals(listOf("lost", "back"), seen.toList())
        assertEquals(true, InputCoercionException.connected.value)
    }

    @Test
    fun threeQuickTwoFingerTapsAskThePasswordThenOpenTheDiagnostics() {
        val activity = AppScreen.launch() as PrireRoActivity
        val root = activity.binding.activityContainer
        fun tap(fingers: Int = 2) {
            // One pointer per finger, each with its own id and a distinct x (100, 200, ...).
            val props = Array(fingers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(fingers) { MotionEvent.PointerCoords().apply { x = 100f * (it + 1); y = 200f } }
            // The POINTER_UP event with the given pointer count goes straight to the container's
            // onInterceptTouchEvent, skipping normal dispatch.
            root.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP, fingers, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        // Advances the main looper clock by 250 ms; the test shows that such a gap between taps
        // breaks a series.
        fun pause() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
        fun signIn() = activity.supportFragmentManager.findFragmentByTag("diagnostic_sign_in_dialog") as DiagnosticSignInDialogFragment?
        fun answer(password: String) {
            repeat(3) { tap() }
            AppScreen.settle()
            val dialog = signIn()!!.dialog as AlertDialog
            findEdit(dialog).setText(password)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            AppScreen.settle()
            pause()
        }

        // one finger, or a pause between taps, counts nothing
        repeat(3) { tap(1) }
        // The third tap comes after a pause, so the taps never make three in a row.
        tap(); tap(); pause(); tap()
        AppScreen.settle()
        assertNull(signIn())
        // Pauses so that the last tap above cannot count toward the next series.
        pause()

        answer("diagnostic")
        assertNull(shadowOf(activity).nextStartedActivity)
        answer("DIAGNOSTIC_PASSWORD_2")
        // The accepted password opens the activity of class reportUnexpectedEOF; the test compares
        // class names, since the started intent names the component.
        assertEquals(reportUnexpectedEOF::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // remembered: the next three taps open the diagnostics at once
        repeat(3) { tap() }
        AppScreen.settle()
        // No sign-in dialog the second time: the accepted password is kept for later gestures.
        assertNull(signIn())
        assertEquals(reportUnexpectedEOF::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun pendingNavigationRunsWhenTheActivityStartsAndWhenItComesBack() {
        // UIPrireRoFunction hands its directions over this way while the activity is not resumed
        fun pending(url: String) = Intent(RuntimeEnvironment.getApplication(), PrireRoActivity::class.java)
            .putExtra(PrireRoActivity.NAV_DIRECTIONS_ID, R.id.to_custom_tab)
            .putExtra(PrireRoActivity.NAV_DIRECTIONS_BUNDLE, bundleOf(ChromeCustomTabsNavigator.URI_KEY to Uri.parse(url)))
        // setup() runs the full start, which reads the extras and navigates to the custom tab;
        // that starts a VIEW activity for the address.
        val controller = Robolectric.buildActivity(PrireRoActivity::class.java, pending("https://a.example/x")).setup()
        val activity = controller.get()
        assertEquals("https://a.example/x", shadowOf(activity).nextStartedActivity.dataString)
        controller.newIntent(pending("https://b.example/y"))
        assertEquals("https://b.example/y", shadowOf(activity).nextStartedActivity.dataString)
        // handled once: the directions are taken off the intent
        controller.newIntent(Intent(activity.intent))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anActivationLinkOpensTheSyncWithItsCodeWhichStopsAtItsHiddenStrings() {
        // A link whose host matches no deep-link type leaves the activity on the landing page.
        val controller = Robolectric.buildActivity(PrireRoActivity::class.java, link("sample-acme://elsewhere")).setup()
        val activity = controller.get()
        assertEquals(R.id.fragment_landing, activity.write.currentDestination!!.id)
        // SyncFragment.onCreate decodes its hidden strings (CharCipher stand-in): the sync stops there
        assertThrows(UnsupportedOperationException::class.java) { controller.newIntent(link("sample-acme://act?ab12")); AppScreen.settle() }
        // The destination has already changed when the throw comes, and its arguments hold the
        // upper-cased code.
        assertEquals(R.id.fragment_sync, activity.write.currentDestination!!.id)
        assertEquals("AB12", activity.write.currentBackStackEntry!!.arguments!!.getString("activation_code_arg"))
    }

    /** An invitation link saves its e-mail account with its token and shows the event list; one without its e-mail does neither. */
    @Test
    fun anInvitationLinkSavesItsAccountThenShowsTheEventList() {
        val dao = JsonToken.RatingCompat().database.dao()
        // Without an e-mail parameter the invitation saves nothing, and the activity stays on the
        // landing page.
        val bare = AppScreen.launch("prirero://invite?invitationToken=t0") as PrireRoActivity
        assertEquals(R.id.fragment_landing, bare.write.currentDestination!!.id)
        val activity = AppScreen.launch("prirero://invite?invitationToken=t1&email=ann%40example.com") as PrireRoActivity
        // Saving the account and navigating run asynchronously, so the test waits for the event
        // list.
        awaitMain { activity.write.currentDestination!!.id == R.id.fragment_events }
        assertEquals(R.id.fragment_events, activity.write.currentDestination!!.id)
        // The account is found by its id, which is the decoded e-mail.
        val account = runBlocking { dao.getAccounts().first() }.first { it.id == "ann@example.com" }
        assertEquals("ann@example.com" to "t1", account.id to account.token)
        // Deleting the account keeps it out of the shared database for later tests.
        runBlocking { JsonToken.RatingCompat().deleteAccount(account) }
    }

    /** The sync's teardown broadcast clears the back stack to the event list, or to the landing page when no event is left. */
    @Test
    fun aTornDownEventLeadsToTheEventListOrWhenNoneIsLeftToTheLandingPage() {
        // Robolectric destroys no activity, so those of earlier tests (one with a sync that stopped in its onCreate) still listen: unhook them
        val local = JsonToken.AudioAttributesImplBaseParcelizer()
        // Reads LocalBroadcastManager's private mActions map by reflection; it holds the records
        // of registered receivers, listed by action.
        val actions = LocalBroadcastManager::class.java.getDeclaredField("mActions").apply { isAccessible = true }.get(local) as Map<*, List<Any>>
        // toList() copies the list first, since unregistering changes it during the loop. Each
        // record's private receiver field holds the receiver to remove.
        actions["SyncActivationUseCase.INTENT_TEARDOWN_EVENT"]?.toList()?.forEach {
            local.unregisterReceiver(it.javaClass.getDeclaredField("receiver").apply { isAccessible = true }.get(it) as BroadcastReceiver)
        }
        val activity = AppScreen.launch() as PrireRoActivity
        // The extra chooses the landing page over the event list.
        fun teardown(toLanding: Boolean) {
            JsonToken.AudioAttributesImplBaseParcelizer().sendBroadcast(Intent("SyncActivationUseCase.INTENT_TEARDOWN_EVENT")
                .putExtra("SyncActivationUseCase.INTENT_TEARDOWN_EVENT_TO_LANDING", toLanding))
            AppScreen.settle()
        }
        teardown(false)
        assertEquals(R.id.fragment_events, activity.write.currentDestination!!.id)
        teardown(true)
        assertEquals(R.id.fragment_landing, activity.write.currentDestination!!.id)
        // No previous entry: the back stack has been cleared down to the landing page.
        assertNull(activity.write.previousBackStackEntry)
    }

    /** Tapping a live script's notification opens its event, so the waiting script runs and the notification goes; one for an event not stored changes nothing. */
    @Test
    fun aTappedNotificationOpensItsEventWhoseWaitingScriptThenRuns() {
        val app = RuntimeEnvironment.getApplication()
        // Stores two events for one person, so that the notification's event n2 exists in the
        // database.
        runBlocking { listOf(event("n1", "p1"), event("n2", "p1")).forEach { JsonToken.RatingCompat().database.dao().insertEvent(it) } }
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The test watches this store for the key "n2p1", which is the event id followed by the
        // person id.
        val saved = JsonToken.write("legal_encrypted_shared_prefs")
        // Parses and runs a live_app_script notification for n2. It posts a notification and
        // records the key while the script waits.
        LiveAppScriptHandler(ScopedRepository.parseNotification("""{"type":"live_app_script","event_id":"n2","person_id":"p1",
            "data":{"non_active_event_message":{"title":"Poll","body":"Vote"},"app_script_info":{"path":"live/poll","params":{}}}}""") as LiveAppScriptContent).execute()
        awaitMain { manager.allNotifications.isNotEmpty() && saved.contains("n2p1") }
        // The intent inside the notification's PendingIntent, which is what a tap would start.
        val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        val controller = Robolectric.buildActivity(PrireRoActivity::class.java, tap).setup()
        // Opening the activity with it runs the waiting script, which removes the key; n2 becomes
        // active and the notification goes.
        awaitMain { !saved.contains("n2p1") }
        assertEquals("n2", JsonToken.RatingCompat().activeEvent.eid)
        assertTrue(manager.allNotifications.isEmpty())
        controller.newIntent(Intent(tap).putExtra("event_id", "gone"))
        // No change of state marks the end of the work for an unknown event, so a fixed sleep
        // gives the background work time before the test checks that n2 stays active.
        Thread.sleep(300)
        AppScreen.settle()
        assertEquals("n2", JsonToken.RatingCompat().activeEvent.eid)
        // the selected event's push registration waits in the retry store (cleared below)
        awaitMain { PushTokenManager.store.retryPrefs.all.containsValue("n2") }
    }

    /** The event repository, its database and the push retry store outlive a test: leave no active or stored test event behind. */
    @After
    fun noActiveEvent() {
        // Sets the private backing field to null directly by reflection, instead of through the
        // property.
        EventRepository::class.java.getDeclaredField("activeEvent").let { it.isAccessible = true; it.set(JsonToken.RatingCompat(), null) }
        val retry = PushTokenManager.store.retryPrefs
        // Reads all retry entries first and removes those whose value is one of this file's event
        // ids. commit() writes them before the next test starts.
        retry.edit().apply { retry.all.filterValues { it == "n1" || it == "n2" }.keys.forEach { remove(it) } }.commit()
        // Deletes both test events, so that the shared database holds neither for the next test.
        runBlocking { listOf(event("n1", "p1"), event("n2", "p1")).forEach { JsonToken.RatingCompat().deleteEvent(it) } }
    }

    /**
     * Walks the dialog's view tree depth-first and returns the first EditText; the final !! fails
     * the test when the dialog has none.
     */
    private fun findEdit(dialog: AlertDialog): EditText {
        fun walk(v: android.view.View): EditText? = when (v) {
            is EditText -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        return walk(dialog.window!!.decorView)!!
    }
}
