/*
 * Makes an event active whose manifest carries event-lock rules, then drives the event lock
 * screens through their real views. The code goes in through nextByte.saveStream and is read back
 * with nextByte.loadStream. Attempts left are kept in the default shared preferences under
 * eventLeftAttempts, and navigation is checked through activity.write's current destination and
 * back stack entry. Each test sets the active event only after launch, and the @After hook clears
 * it.
 */
package com.prirero.android.lock

import android.content.Intent
import android.preference.PreferenceManager
import android.view.InflateException
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import com.prirero.android.lock.data.LockCommand
import com.prirero.android.lock.event.set.SetLockFragment
import com.prirero.android.lock.event.show.ShowLockFragment
import com.prirero.android.push.event
import o.EventRepository
import o.JsonToken
import o.getDataStream
import o.nextByte
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The event lock over the active event, and the app settings that hold its code entry. */
@RunWith(RobolectricTestRunner::class)
class EventLockTest {
    /**
     * max_failed_attempts 3 is why one wrong code leaves 2, and min_length 4 matches the set-lock
     * message about 4 characters.
     */
    private val lockRules = mapOf("enabled" to true, "lock_type" to "pin", "title" to "", "subtitle" to "",
        "min_length" to 4, "max_failed_attempts" to 3, "expiration_time" to 0, "fingerprint" to false)

    /**
     * The rules sit in the manifest of event e1 under the key event-lock.
     */
    private fun lockedEvent() = event("e1", "p1").apply { manifest = mapOf("event-lock" to lockRules) }

    /** The event repository outlives a test: leave no active event behind. */
    @After
    fun noActiveEvent() = EventRepository::class.java.getDeclaredField("activeEvent").let { it.isAccessible = true; it.set(JsonToken.RatingCompat(), null) }

    @Test
    fun unlockCountsTheWrongCodesThenUnlocksWithTheRightOne() {
        // The event is made active only after the app has launched.
        val activity = AppScreen.launch() as PrireRoActivity
        JsonToken.RatingCompat().activeEvent = lockedEvent()
        // Stores the lock data that getDataStream builds from the plain code 2468.
        nextByte.saveStream(getDataStream("2468", false))
        // The app's entry (after the sync) first asks AppLockManager.isLockActive(): its preference key is hidden.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { nextByte.showLock(LockCommand.SHOW_LOCK, activity.supportFragmentManager) }
        // The entry throws, so the lock fragment is shown directly under the tag the checks look
        // up.
        ShowLockFragment.newInstance().show(activity.supportFragmentManager, "event_lock_fragment")
        AppScreen.settle()
        val lock = activity.supportFragmentManager.findFragmentByTag("event_lock_fragment")!!
        // Event attempts are kept in the default preferences, not in the app lock's file.
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        fun enter(code: String) {
            val field = lock.requireView().findViewById<EditText>(R.id.password)
            field.setText(code)
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            AppScreen.settle()
        }

        enter("0000")
        // A null error becomes the string "null" here, which fails startsWith and prints what was
        // found.
        val error = lock.requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).error.toString()
        assertTrue(error, error.startsWith("Wrong password. 2 attempts left."))
        // The default of 0 means a missing key would fail this check.
        assertEquals(2, prefs.getInt("eventLeftAttempts", 0))
        enter("2468")
        assertNull(activity.supportFragmentManager.findFragmentByTag("event_lock_fragment"))
        // Reads -1 after the unlock: the counter is reset.
        assertEquals(-1, prefs.getInt("eventLeftAttempts", 0))
        // The code, set in plain text before, is stored hashed once it unlocks.
        assertNotEquals("2468", nextByte.loadStream()!!.lockPassword)
    }

    @Test
    fun forgotSaysWhatToDoAndTheEventListLeavesTheLock() {
        val activity = AppScreen.launch() as PrireRoActivity
        JsonToken.RatingCompat().activeEvent = lockedEvent()
        nextByte.saveStream(getDataStream("2468", false))
        // SyncFragment shows the lock in its parent's manager: the nav host's.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Shown under the nav host's child manager so that leaving for the event list can remove
        // it.
        ShowLockFragment.newInstance().show(host.childFragmentManager, "event_lock_fragment")
        AppScreen.settle()
        val lock = host.childFragmentManager.findFragmentByTag("event_lock_fragment")!!
        val menu = lock.requireView().findViewById<Toolbar>(R.id.header_layout).menu

        menu.performIdentifierAction(R.id.forgotten_password_menu, 0)
        AppScreen.settle()
        // The forgot entry opens an AlertDialog, not a fragment; ShadowDialog keeps the latest one
        // shown.
        val forgot = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Ask the event's organiser to reset the event password.", forgot.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming only closes the dialog; the lock stays.
        forgot.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppScreen.settle()
        assertTrue(host.childFragmentManager.findFragmentByTag("event_lock_fragment") != null)

        // The event list item closes the lock and navigates away.
        menu.performIdentifierAction(R.id.events_list_menu, 0)
        AppScreen.settle()
        assertNull(host.childFragmentManager.findFragmentByTag("event_lock_fragment"))
        assertEquals(R.id.fragment_events, activity.write.currentDestination!!.id)
        // The destination's arguments carry the flag set to true, so the event list can tell that
        // it was opened from the lock.
        assertTrue(activity.write.currentBackStackEntry!!.arguments!!.getBoolean(ShowLockFragment.OPEN_EVENT_LIST_FROM_EVENT_LOCK))
    }

    @Test
    fun outOfAttemptsWipesTheCodeOpensTheEventListAndANewCodeGetsAllAttemptsAgain() {
        val activity = AppScreen.launch() as PrireRoActivity
        JsonToken.RatingCompat().activeEvent = lockedEvent()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Each call stores a new code and shows a fresh lock fragment under the same tag.
        fun lock(code: String): androidx.fragment.app.Fragment {
            nextByte.saveStream(getDataStream(code, false))
            ShowLockFragment.newInstance().show(host.childFragmentManager, "event_lock_fragment")
            AppScreen.settle()
            return host.childFragmentManager.findFragmentByTag("event_lock_fragment")!!
        }
        fun enter(lock: androidx.fragment.app.Fragment, code: String) {
            lock.requireView().findViewById<EditText>(R.id.password).apply { setText(code) }.onEditorAction(EditorInfo.IME_ACTION_DONE)
            AppScreen.settle()
        }
        val first = lock("2468")
        // Three wrong codes use up max_failed_attempts 3.
        repeat(3) { enter(first, "0000") }
        // the event's deletion runs off the main thread
        for (i in 1..100) { if (host.childFragmentManager.findFragmentByTag("event_lock_fragment") == null) break; Thread.sleep(50); AppScreen.settle() }
        assertNull(host.childFragmentManager.findFragmentByTag("event_lock_fragment"))
        assertEquals(R.id.fragment_events, activity.write.currentDestination!!.id)
        // loadStream returns null: the stored code was wiped.
        assertNull(nextByte.loadStream())

        // After a new code the count starts again at 3, so one miss leaves 2 rather than
        // continuing from the used-up count.
        val second = lock("1357")
        enter(second, "0000")
        // ?: "" turns a missing error into an empty string, so the assert message shows what was
        // found.
        val error = second.requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).error?.toString() ?: ""
        assertTrue(error, error.startsWith("Wrong password. 2 attempts left."))
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("eventLeftAttempts", 0))
    }

    @Test
    fun setLockWantsTheCodeTwiceAndLongEnough() {
        val activity = AppScreen.launch() as PrireRoActivity
        JsonToken.RatingCompat().activeEvent = lockedEvent()
        // The set-lock screen is shown directly, with no code stored yet.
        SetLockFragment.newInstance().show(activity.supportFragmentManager, "event_lock_fragment")
        AppScreen.settle()
        val root = activity.supportFragmentManager.findFragmentByTag("event_lock_fragment")!!.requireView()
        fun submit(code: String, again: String) {
            root.findViewById<EditText>(R.id.password).setText(code)
            root.findViewById<EditText>(R.id.password_confirm).apply { setText(again) }.onEditorAction(EditorInfo.IME_ACTION_DONE)
            AppScreen.settle()
        }
        fun error(id: Int) = root.findViewById<TextInputLayout>(id).error?.toString() ?: ""

        // Two characters are below min_length 4.
        submit("12", "12")
        assertTrue(error(R.id.passwordTextInputLayout), error(R.id.passwordTextInputLayout).startsWith("The password needs at least 4 characters."))
        submit("4321", "4322")
        assertTrue(error(R.id.passwordConfirmTextInputLayout).startsWith("The passwords do not match."))
        // No code is stored while the input is refused.
        assertNull(nextByte.loadStream())
        submit("4321", "4321")
        // The fragment is gone once the code is accepted.
        assertNull(activity.supportFragmentManager.findFragmentByTag("event_lock_fragment"))
        // The new code is stored hashed, not as it is, and unlocks.
        assertNotEquals("4321", nextByte.loadStream()!!.lockPassword)
        // A new lock screen checks the new code against the stored one.
        ShowLockFragment.newInstance().show(activity.supportFragmentManager, "event_lock_fragment")
        AppScreen.settle()
        activity.supportFragmentManager.findFragmentByTag("event_lock_fragment")!!.requireView().findViewById<EditText>(R.id.password).apply { setText("4321") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppScreen.settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("event_lock_fragment"))
    }

    @Test
    fun openAppSettingsOpensTheSettingsWhichStopAtTheAppLockHiddenKey() {
        val activity = AppScreen.launch() as PrireRoActivity
        // This event has no event-lock rules in its manifest.
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        // the function broadcast that screens and pushes send, as a URI or as {method, params}
        fun open(target: String) {
            // The broadcast is sent through the context that
            // JsonToken.AudioAttributesImplBaseParcelizer() returns; settle then lets the
            // receiver's work run on the main looper.
            JsonToken.AudioAttributesImplBaseParcelizer().sendBroadcast(Intent("com.prirero.android.EXECUTE_PRIRERO_FUNCTION").putExtra("target", target))
            AppScreen.settle()
        }
        open("prirero://nosuchfunction")
        open("""{"method":"nosuchfunction"}""")
        // Unknown functions, in either form, leave the app on fragment_landing.
        assertEquals(R.id.fragment_landing, activity.write.currentDestination!!.id)

        // The event lock code entry (EditLockCodePreference) asks AppLockManager.isLockActive(),
        // whose preference key is hidden: the settings screen stops there.
        val stop = assertThrows(InflateException::class.java) { open("prirero://openappsettings") }
        // Inflation wraps the failure; walking the cause chain finds the
        // ArrayIndexOutOfBoundsException at any depth.
        assertTrue(generateSequence(stop as Throwable) { it.cause }.any { it is ArrayIndexOutOfBoundsException })
        // Navigation had already reached fragment_settings before its preferences failed to
        // inflate.
        assertEquals(R.id.fragment_settings, activity.write.currentDestination!!.id)
    }
}
