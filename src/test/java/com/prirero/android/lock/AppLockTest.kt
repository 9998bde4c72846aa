/*
 * Drives the app lock screens through their real views inside a launched activity, after host()
 * has loaded the lock's properties and stored a code. Each test reads its outcome from three
 * places. The fragment manager shows the unlock, since the lock's tag is gone. The
 * appLockPreferences file holds the attempts left, the stored user data and the reset code. The
 * lock data is read back from store. Work that finishes off the main thread, such as the
 * properties load and the reset request, is awaited by loops that sleep and then settle the main
 * looper.
 */
package com.prirero.android.lock

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bosch.boschevent.R
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.AppScreen
import com.prirero.android.activation.ActivationTest
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.lock.app.edit.EditLockDialog
import com.prirero.android.lock.app.fingerprint.FingerprintDialog
import com.prirero.android.lock.app.reset.ResetLockDialog
import com.prirero.android.lock.app.set.SetLockFragment
import com.prirero.android.lock.app.show.ShowLockFragment
import com.prirero.android.lock.data.LockCommand
import kotlinx.coroutines.runBlocking
import o.AppLockManager
import o.JsonToken
import o.getDataStream
import o.nextIntValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The app lock: its entry (AppLockManager.show) stops at the hidden preference key; past that
 * point, the unlock screen, the change-lock and the forgot-lock dialogs do their work.
 */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    /**
     * Used in three ways below: RemoteActionCompatParcelizer with a callback loads the properties,
     * IconCompatParcelizer with lock data saves a code, and IconCompatParcelizer() with no
     * argument reads the saved lock data back.
     */
    private val store = JsonToken.`MediaSessionCompat$QueueItem`()
    /**
     * A getter, so JsonToken.write is called again on each read instead of once when the test
     * object is built.
     */
    private val prefs get() = JsonToken.write("appLockPreferences")

    /** The app started, with the app lock's properties (app_lock.json) loaded and a code set. */
    private fun host(code: String = "1234"): FragmentActivity {
        val activity = AppScreen.launch() as FragmentActivity
        var loaded = false
        // Polls up to 50 times, 20 ms apart, for about a second in all; the load calls back later,
        // and settle runs whatever it posts to the main looper.
        repeat(50) { if (!loaded) { store.RemoteActionCompatParcelizer { loaded = true }; Thread.sleep(20); AppScreen.settle() } }
        assertTrue("app_lock.json loaded", loaded)
        // Saves the lock data that getDataStream builds from the plain code; the empty callback
        // ignores the result.
        store.IconCompatParcelizer(getDataStream(code, false)) {}
        return activity
    }

    private fun showLock(activity: FragmentActivity): ShowLockFragment {
        val lock = ShowLockFragment.newInstance()
        // Shown under the tag that every check looks up; settle runs the transaction so
        // requireView works.
        lock.show(activity.supportFragmentManager, "app_lock_fragment")
        AppScreen.settle()
        return lock
    }

    private fun enter(lock: Fragment, code: String) {
        val field = lock.requireView().findViewById<EditText>(R.id.password)
        field.setText(code)
        // The done action submits the field the way the keyboard's done key does, with no button
        // press.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppScreen.settle()
    }

    /**
     * Returns null when no error is shown, so comparing it with a message also proves that an
     * error is set.
     */
    private fun error(root: View, id: Int) = root.findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun theLockEntryStopsAtItsHiddenPreferenceKey() {
        val activity = host()
        // AppLockManager.isLockSuppressed() decodes its preference key with empty tables.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            AppLockManager.instance().show(LockCommand.SHOW_LOCK, activity.supportFragmentManager)
        }
        // isLockActive on its own throws the same exception type.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { AppLockManager.instance().isLockActive() }
    }

    @Test
    fun unlockCountsTheWrongCodesThenUnlocksWithTheRightOne() {
        val activity = host()
        val lock = showLock(activity)
        // The hint is the unlock field's label.
        assertEquals("Enter password",
            lock.requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).hint)

        enter(lock, "0000")
        // The lock starts with three attempts: one wrong code leaves 2, both in the message and in
        // appLeftAttempts.
        assertEquals("Wrong password. 2 attempts left.", error(lock.requireView(), R.id.passwordTextInputLayout))
        // The default of -1 tells a missing key apart from a stored count.
        assertEquals(2, prefs.getInt("appLeftAttempts", -1))
        enter(lock, "")   // nothing entered: not counted
        assertEquals(2, prefs.getInt("appLeftAttempts", -1))

        enter(lock, "1234")
        // Unlocking removes the lock fragment.
        assertNull(activity.supportFragmentManager.findFragmentByTag("app_lock_fragment"))
        // Reads as -1 after the unlock: the counter is removed or reset.
        assertEquals(-1, prefs.getInt("appLeftAttempts", -1))
        // The code, set in plain text before, is stored hashed once it unlocks.
        assertFalse(prefs.getString("appLockUserData", "")!!.contains("1234"))
    }

    /** A code may hold the stored data's separator, ";": it is read back whole and unlocks. */
    @Test
    fun aCodeWithASemicolonUnlocks() {
        // host stores the code with its semicolon, so the read-back has to keep both halves
        // together.
        val activity = host("12;34")
        enter(showLock(activity), "12;34")
        assertNull(activity.supportFragmentManager.findFragmentByTag("app_lock_fragment"))
    }

    @Test
    fun theLastWrongCodeHidesTheFieldAndSendsTheRecovery() {
        // Two e-mail accounts are saved first so the reset has addresses to send to.
        saveAccounts()
        val activity = host()
        val lock = showLock(activity)
        // Three wrong codes use up all three attempts.
        repeat(3) { enter(lock, "9999") }
        // The reset code is written to resetAppCode off the main thread, so it has to be polled
        // for.
        assertNotNull(waitForResetCode())
        AppScreen.settle()
        assertEquals(View.GONE, lock.requireView().findViewById<View>(R.id.passwordTextInputLayout).visibility)
        val alert = lock.requireView().findViewById<android.widget.TextView>(R.id.alert).text.toString()
        // The first account is named and the others are counted: two accounts give "and 1 more".
        assertTrue(alert, alert.startsWith("Too many wrong attempts. A reset link was sent to anna@example.com and 1 more."))
    }

    /**
     * runBlocking makes both saves finish before the test goes on.
     */
    private fun saveAccounts() = runBlocking {
        JsonToken.RatingCompat().saveAccount(DBAccount("anna@example.com", DBAccount.Type.Email))
        JsonToken.RatingCompat().saveAccount(DBAccount("ben@example.com", DBAccount.Type.Email))
    }

    private fun waitForResetCode(): String? {
        // Polls up to 50 times, 20 ms apart; returns the first non-empty resetAppCode, or null
        // after about a second.
        repeat(50) { Thread.sleep(20); AppScreen.settle(); prefs.getString("resetAppCode", "")!!.let { if (it.isNotEmpty()) return it } }
        return null
    }

    @Test
    fun changeLockChecksTheOldCodeThenSavesTheNewOne() {
        val activity = host()
        val lock = showLock(activity)
        // Menu items are triggered through the toolbar's menu, as a tap on them would be.
        lock.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.header_layout)
            .menu.performIdentifierAction(R.id.edit_code_menu, 0)
        AppScreen.settle()
        // The edit dialog is a child of the lock fragment, not of the activity.
        val edit = lock.childFragmentManager.findFragmentByTag("edit_app_lock_dialog") as EditLockDialog
        val root = edit.requireView()
        // Fills all three fields and presses OK.
        fun submit(old: String, new: String, confirm: String) {
            root.findViewById<EditText>(R.id.oldPasswordTextInputEditText).setText(old)
            root.findViewById<EditText>(R.id.newPasswordTextInputEditText).setText(new)
            root.findViewById<EditText>(R.id.newPasswordConfirmTextInputEditText).setText(confirm)
            root.findViewById<Button>(R.id.ok).performClick()
            AppScreen.settle()
        }

        submit("1111", "5678", "5678")
        // A wrong old code costs an attempt: 2 of 3 are left.
        assertEquals("The old password is wrong. 2 attempts left.", error(root, R.id.oldPasswordTextInputLayout))
        // The saved data still holds 1234 in plain text, so nothing was written.
        assertEquals("1234", store.IconCompatParcelizer()!!.lockPassword)

        submit("1234", "5678", "5678")
        assertEquals("Password saved.", ShadowToast.getTextOfLatestToast())
        // The new code is stored hashed, not as it is, and unlocks.
        assertFalse(prefs.getString("appLockUserData", "")!!.contains("5678"))
        // The lock is still shown after the old code: 1234 no longer unlocks.
        enter(lock, "1234")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("app_lock_fragment"))
        enter(lock, "5678")
        assertNull(activity.supportFragmentManager.findFragmentByTag("app_lock_fragment"))
    }

    @Test
    fun forgotLockSendsTheResetToEachAccountAndTheLinkChecksTheCode() {
        // The service's replacement can't read a token sealed with the app's own key: it answers 400.
        nextIntValue.write(ActivationTest.service)
        saveAccounts()
        val activity = host()
        val lock = showLock(activity)
        lock.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.header_layout)
            .menu.performIdentifierAction(R.id.forgotten_password_menu, 0)
        AppScreen.settle()
        val reset = lock.childFragmentManager.findFragmentByTag("reset_app_lock_dialog") as ResetLockDialog
        // Confirming the dialog starts the reset.
        reset.requireView().findViewById<Button>(R.id.ok).performClick()

        val code = waitForResetCode()
        assertNotNull(code)
        // The stored value has the form code;acme, and the part before ';' is what the link must
        // carry: abc;acme means the link code abc.
        assertTrue(code, code!!.endsWith(";acme"))
        // Polls up to 100 times, 50 ms apart, for the failure toast that follows the refused
        // request.
        repeat(100) { if (!ShadowToast.showedToast("The password could not be reset. Please try again.")) { Thread.sleep(50); AppScreen.settle() } }
        assertTrue(ShadowToast.showedToast("The password could not be reset. Please try again."))

        // The e-mail's link: another code is refused, the sent one opens the set-lock screen.
        AppScreen.launch("sample-acme://resetAppLock?code=nope")
        assertTrue(ShadowToast.showedToast("The reset code has expired."))
        // The stored reset code survives the refused link.
        val sent = prefs.getString("resetAppCode", "")!!
        assertTrue(sent, sent.endsWith(";acme"))
        // Only the part before ';' goes into the link.
        val app = AppScreen.launch("sample-acme://resetAppLock?code=" + sent.substringBefore(';')) as FragmentActivity
        // The set-lock screen is shown under the same tag as the unlock screen.
        assertTrue(app.supportFragmentManager.findFragmentByTag("app_lock_fragment") is SetLockFragment)
        // The reset code is cleared once it has been used.
        assertEquals("", prefs.getString("resetAppCode", ""))
    }

    @Test
    fun theResetLinkOpensSetLockWhichWantsTheCodeTwice() {
        // A stored code of 1234 lets the last check show that a refused entry changed nothing.
        host("1234")
        // Stores the code;suffix form that the reset writes, so the link code abc matches it.
        prefs.edit().putString("resetAppCode", "abc;acme").apply()
        val app = AppScreen.launch("sample-acme://resetAppLock?code=abc") as FragmentActivity
        val set = app.supportFragmentManager.findFragmentByTag("app_lock_fragment") as SetLockFragment
        val root = set.requireView()
        fun submit(code: String, again: String) {
            root.findViewById<EditText>(R.id.password).setText(code)
            val confirm = root.findViewById<EditText>(R.id.password_confirm)
            confirm.setText(again)
            confirm.onEditorAction(EditorInfo.IME_ACTION_DONE)
            AppScreen.settle()
        }

        // Two characters are below the minimum of 4.
        submit("12", "12")
        assertEquals("The password needs at least 4 characters.", error(root, R.id.passwordTextInputLayout))
        // The two fields differ in their last digit.
        submit("4321", "4322")
        assertEquals("The passwords do not match.", error(root, R.id.passwordConfirmTextInputLayout))
        // Neither refused entry changed the stored code.
        assertEquals("1234", store.IconCompatParcelizer()!!.lockPassword)

        submit("4321", "4321")
        assertTrue(ShadowToast.showedToast("Password saved."))
        // The new code is stored hashed, not as it is, and unlocks.
        assertFalse(prefs.getString("appLockUserData", "")!!.contains("4321"))
        // A new lock screen accepts the new code.
        enter(showLock(app), "4321")
        assertNull(app.supportFragmentManager.findFragmentByTag("app_lock_fragment"))
    }

    @Test
    fun aRecognisedFingerUnlocksAndIsRemembered() {
        val activity = host()
        val lock = showLock(activity)
        val menu = lock.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.header_layout).menu
        menu.performIdentifierAction(R.id.fingerprint_menu, 0)
        AppScreen.settle()
        val prompt = lock.childFragmentManager.findFragmentByTag("fingerprint_dialog") as FingerprintDialog
        // This device has no sensor: the prompt says so, and no scan starts (no key in a keystore).
        val alert = prompt.requireView().findViewById<android.widget.TextView>(R.id.noFingerprintAlertTextView)
        assertEquals(View.VISIBLE, alert.visibility)
        assertEquals("No fingerprint is set up on this device.", alert.text.toString())

        prompt.onAuthenticated()   // the sensor's answer
        AppScreen.settle()
        // Authentication alone unlocks, and the stored lock data then has useFingerprint set.
        assertNull(activity.supportFragmentManager.findFragmentByTag("app_lock_fragment"))
        assertTrue(store.IconCompatParcelizer()!!.useFingerprint)
    }
}
