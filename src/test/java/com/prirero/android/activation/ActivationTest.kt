package com.prirero.android.activation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bosch.boschevent.R
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import com.prirero.android.legalrequirements.dialog.EventPolicyDialog
import com.prirero.android.modules.qrscanner.ScannerCameraFragment
import com.prirero.android.push.awaitMain
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.JsonToken
import o.nextIntValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivationTest {
    companion object {
        /** The central service's replacement (stubs/central-service) on a free port, started once. */
        val service: String by lazy {
            val port = ServerSocket(0).use { it.localPort }
            val process = ProcessBuilder("java", "stubs/central-service/CentralService.java", "--port", "$port")
                .redirectErrorStream(true).redirectOutput(File("target/central-service.log")).start()
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            val base = "http://127.0.0.1:$port/"
            val end = System.currentTimeMillis() + 60_000
            while (runCatching { URL("${base}_outbox").readText() }.isFailure && System.currentTimeMillis() < end) Thread.sleep(200)
            base
        }

        fun pinFor(email: String) = Regex("\"pin\":\"(\\d+)\"").findAll(URL("${service}_outbox?to=$email").readText()).last().groupValues[1]

        fun admin(method: String, path: String, json: String) {
            val connection = URL("${service}_admin/$path").openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
            assertEquals(200, connection.responseCode)
        }

        /** A request to the service as another client would send it (a browser, a mail link); its status. */
        fun post(path: String, json: String): Int {
            val connection = URL("$service$path").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
            return connection.responseCode
        }

        fun views(activity: Activity): List<View> {
            val out = ArrayList<View>()
            fun walk(view: View) {
                if (!view.isShown) return
                out.add(view)
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }

        fun tap(activity: Activity, text: String) {
            awaitMain { views(activity).any { it is TextView && it.text.toString() == text && it.isEnabled } }
            (views(activity).firstOrNull { it is TextView && it.text.toString() == text } ?: error(AppScreen.describe(activity))).performClick()
            AppScreen.settle()
        }
    }

    fun openPage(index: Int): PrireRoActivity {
        val activity = AppScreen.launch() as PrireRoActivity
        tap(activity, "Start")
        views(activity).filter { it.parent is ViewGroup && (it.parent as View).id == R.id.formContainer }[index].performClick()
        AppScreen.settle()
        return activity
    }

    fun field(activity: Activity, tag: String) = activity.findViewById<ViewGroup>(R.id.formContainer).findViewWithTag<EditText>(tag)

    fun tickPolicies(activity: Activity) {
        views(activity).filterIsInstance<CheckBox>().filter { !it.isChecked }.forEach { it.performClick() }
        AppScreen.settle()
    }

    fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Ticks every policy of the event policy dialog once it shows (one accepted before stays ticked), and accepts. */
    fun acceptEventPolicy(activity: PrireRoActivity) {
        awaitMain { fragments(activity.supportFragmentManager).any { it is EventPolicyDialog && it.view != null } }
        val root = fragments(activity.supportFragmentManager).filterIsInstance<EventPolicyDialog>().single().requireView()
        (root.findViewById<ScrollView>(R.id.policy_container).getChildAt(0) as ViewGroup).children.filterIsInstance<CheckBox>().filter { !it.isChecked }.forEach { it.performClick() }
        root.findViewById<View>(R.id.ok_button).performClick()
    }

    /** The code the sync is opened with after [action]; SyncFragment.onCreate decodes its hidden strings (CharCipher stand-in): the sync stops there. */
    fun syncedCode(activity: PrireRoActivity, action: () -> Unit): String? {
        assertThrows(UnsupportedOperationException::class.java) {
            action()
            awaitMain { activity.write.currentDestination!!.id == R.id.fragment_sync }
            AppScreen.settle()
        }
        return activity.write.currentBackStackEntry!!.arguments!!.getString("activation_code_arg")
    }

    @Before
    fun useTheService() = nextIntValue.write(service)

    /** The app's singletons outlive a test: the next tests get the configured address and no account. */
    @After
    fun leaveTheService() {
        nextIntValue.write(null)
        runBlocking { listOf("ada@example.com", "gu@example.com").forEach { JsonToken.RatingCompat().database.dao().deleteAccount(it) } }
    }

    /**
     * Welcome → the brand's login pages → e-mail page: a mistyped address is refused on the page,
     * a new one gets the PIN mail and the form; a wrong PIN is refused, the mailed one stores the
     * account and opens the event list.
     */
    @Test
    fun emailActivationWithTheMailedPin() {
        val activity = AppScreen.launch()
        tap(activity, "Start")
        val pages = views(activity).filter { it.parent is ViewGroup && (it.parent as View).id == R.id.formContainer }
        assertEquals(5, pages.size)
        pages[0].performClick()
        AppScreen.settle()

        val input = activity.findViewById<TextInputLayout>(R.id.emailTextInput)
        input.editText!!.setText("ada@example")
        // The brand's policy must be ticked first.
        assertTrue(!activity.findViewById<View>(R.id.button).isEnabled)
        tickPolicies(activity)
        activity.findViewById<View>(R.id.button).performClick()
        assertTrue(input.error.toString(), !input.error.isNullOrBlank())

        input.editText!!.setText("ada@example.com")
        activity.findViewById<View>(R.id.button).performClick()
        awaitMain { views(activity).any { it is EditText && it.tag == "name" } }
        (views(activity).first { it is EditText && it.tag == "name" } as EditText).setText("Ada")
        activity.findViewById<View>(R.id.button).performClick()
        awaitMain { activity.findViewById<View>(R.id.hiddenDigitText) != null }

        val pin = pinFor("ada@example.com")
        val digits = activity.findViewById<EditText>(R.id.hiddenDigitText)
        digits.setText(if (pin == "000000") "111111" else "000000")
        awaitMain { activity.findViewById<View>(R.id.invalidPin)?.visibility == View.VISIBLE }
        assertTrue(AppScreen.texts(activity).toString(), "This code is not valid." in AppScreen.texts(activity))

        digits.setText(pin)
        val dao = JsonToken.RatingCompat().database.dao()
        awaitMain { runBlocking { dao.getAccounts().first() }.isNotEmpty() }
        assertEquals("ada@example.com", runBlocking { dao.getAccounts().first() }.single().id)
    }

    /**
     * Account login (the brand's page asking for consent): landing → e-mail, policy ticked; the service knows no such account, so the sign-up page opens,
     * where the service's strength score labels the password, two passwords that differ keep the button off, and so does an unticked policy; matching ones with the policy ticked sign up,
     * and the confirmation page shows while the service mails its link.
     */
    @Test
    fun unknownEmailOpensTheSignUpPage() {
        val pages = URL("${service}_admin/brands/acme/login_config/pages").readText()
        admin("PUT", "brands/acme/login_config/pages", pages.replace("\"type\":\"account_login\"", "\"type\":\"account_login\",\"require_legal_consent\":true"))
        try {
            val activity = AppScreen.launch()
            tap(activity, "Start")
            views(activity).filter { it.parent is ViewGroup && (it.parent as View).id == R.id.formContainer }[1].performClick()
            AppScreen.settle()
            activity.findViewById<View>(R.id.loginManually).performClick()
            AppScreen.settle()

            activity.findViewById<TextInputLayout>(R.id.emailTextInput).editText!!.setText("bo@example.com")
            tickPolicies(activity)
            activity.findViewById<View>(R.id.button).performClick()
            awaitMain { activity.findViewById<View>(R.id.passwordConfirmTextInput) != null }

            val password = activity.findViewById<TextInputLayout>(R.id.passwordTextInput).editText!!
            val confirm = activity.findViewById<TextInputLayout>(R.id.passwordConfirmTextInput).editText!!
            val strength = activity.findViewById<TextView>(R.id.passwordDescriptionTextView)
            password.setText("aaaa")
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // past the presenter's 500 ms delay
            awaitMain { strength.text.toString() == "Weak" }
            assertEquals("Weak", strength.text.toString())
            password.setText("Blue-Sky-42")
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
            awaitMain { strength.text.toString() == "Very strong" }
            assertEquals("Very strong", strength.text.toString())
            confirm.setText("Blue-Sky-24")
            assertTrue(!activity.findViewById<View>(R.id.button).isEnabled)
            confirm.setText("Blue-Sky-42")
            views(activity).filterIsInstance<CheckBox>().forEach { it.performClick() }
            assertTrue(!activity.findViewById<View>(R.id.button).isEnabled)
            tickPolicies(activity)
            assertTrue(activity.findViewById<View>(R.id.button).isEnabled)
            activity.findViewById<View>(R.id.button).performClick()
            awaitMain { (activity as PrireRoActivity).write.currentDestination!!.id == R.id.fragment_email_success }
            assertEquals(R.id.fragment_email_success, (activity as PrireRoActivity).write.currentDestination!!.id)
            assertTrue(URL("${service}_outbox?to=bo@example.com").readText().contains("Confirm your account"))
        } finally {
            admin("PUT", "brands/acme/login_config/pages", pages)
        }
    }

    /**
     * Universal login (the brand's config in universal mode): an unknown brand is refused with a
     * message and not kept; a known one is kept and its login pages are listed.
     */
    @Test
    fun universalLoginKeepsOnlyAKnownBrand() {
        admin("PUT", "brands/acme/login_config/universal_app_mode", "true")
        try {
            val activity = AppScreen.launch()
            tap(activity, "Change brand")
            val input = activity.findViewById<TextInputLayout>(R.id.brandingTextInput).editText!!
            input.setText("nobrand")
            activity.findViewById<View>(R.id.button).performClick()
            awaitMain { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("", JsonToken.write().getRebranding())

            input.setText("acme")
            activity.findViewById<View>(R.id.button).performClick()
            awaitMain { views(activity).count { it.parent is ViewGroup && (it.parent as View).id == R.id.formContainer } == 5 }
            assertEquals("acme", JsonToken.write().getRebranding())
        } finally {
            admin("PUT", "brands/acme/login_config/universal_app_mode", "false")
        }
    }

    /**
     * Event login (a standard_plus page added to the brand's list): a blank code keeps the button off; the
     * e-mail with the event's code, the policy ticked, goes to the sync, which stops at its hidden strings.
     */
    @Test
    fun eventLoginHandsTheCodeAndTheEmailToTheSync() {
        val pages = URL("${service}_admin/brands/acme/login_config/pages").readText()
        admin("PUT", "brands/acme/login_config/pages", pages.trimEnd().dropLast(1) + """,{"type":"standard_plus","pax_field":"email"}]""")
        try {
            val activity = AppScreen.launch() as PrireRoActivity
            tap(activity, "Start")
            views(activity).filter { it.parent is ViewGroup && (it.parent as View).id == R.id.formContainer }[5].performClick()
            AppScreen.settle()
            activity.findViewById<TextInputLayout>(R.id.emailTextInput).editText!!.setText("cy@example.com")
            val code = activity.findViewById<TextInputLayout>(R.id.passwordTextInput).editText!!
            code.setText("  ")
            tickPolicies(activity)
            assertTrue(!activity.findViewById<View>(R.id.button).isEnabled)
            code.setText("acm7")
            assertTrue(activity.findViewById<View>(R.id.button).isEnabled)
            // SyncFragment.onCreate decodes its hidden strings (CharCipher stand-in): the sync stops there
            assertThrows(UnsupportedOperationException::class.java) {
                activity.findViewById<View>(R.id.button).performClick()
                awaitMain { activity.write.currentDestination!!.id == R.id.fragment_sync }
            }
            val args = activity.write.currentBackStackEntry!!.arguments!!
            assertEquals(listOf("acm7", "email", "cy@example.com"), listOf("activation_code_arg", "pax_field_label_arg", "pax_field_value_arg").map { args.getString(it) })
        } finally {
            admin("PUT", "brands/acme/login_config/pages", pages)
        }
    }

    /**
     * Password reset by link: the reset mail's link opens the new-password page; differing confirmations
     * keep the button off; the saved password opens the account login and signs in at the service.
     */
    @Test
    fun thePasswordResetLinkSetsANewPassword() {
        post("account/signup", """{"email":"di@example.com","password":"first-pass"}""")
        post("account/password/reset", """{"email":"di@example.com"}""")
        val link = Regex("\"link\":\"([^\"]+)\"").findAll(URL("${service}_outbox?to=di@example.com").readText()).last().groupValues[1]
        val activity = AppScreen.launch(link.replace("\\/", "/")) as PrireRoActivity
        awaitMain { activity.findViewById<View>(R.id.passwordConfirmTextInput) != null }
        val password = activity.findViewById<TextInputLayout>(R.id.passwordTextInput).editText!!
        val confirm = activity.findViewById<TextInputLayout>(R.id.passwordConfirmTextInput).editText!!
        password.setText("Blue-Sky-42-Rain")
        confirm.setText("Blue-Sky-24-Rain")
        AppScreen.settle()
        assertTrue(!activity.findViewById<View>(R.id.button).isEnabled)
        confirm.setText("Blue-Sky-42-Rain")
        activity.findViewById<View>(R.id.button).performClick()
        awaitMain { activity.write.currentDestination!!.id == R.id.fragment_account_login }
        assertEquals(R.id.fragment_account_login, activity.write.currentDestination!!.id)
        assertEquals(200, post("account/signin", """{"email":"di@example.com","password":"Blue-Sky-42-Rain"}"""))
    }

    /**
     * Public login: the required e-mail left blank keeps the button off; with it (the name is optional)
     * the service mails a login link and the confirmation page shows.
     */
    @Test
    fun publicLoginMailsALoginLink() {
        val activity = openPage(2)
        tickPolicies(activity)
        field(activity, "name").setText("Eve")
        assertTrue(!activity.findViewById<View>(R.id.button).isEnabled)
        field(activity, "email").setText("eve@example.com")
        field(activity, "name").setText("")
        assertTrue(activity.findViewById<View>(R.id.button).isEnabled)
        activity.findViewById<View>(R.id.button).performClick()
        awaitMain { activity.write.currentDestination!!.id == R.id.fragment_email_success }
        assertEquals(R.id.fragment_email_success, activity.write.currentDestination!!.id)
        assertTrue(URL("${service}_outbox?to=eve@example.com").readText().contains("Your login link"))
    }

    /** Single sign-on: Continue is off while the policy is unticked; ticked, opens the service's sign-on page with the app's scheme. */
    @Test
    fun ssoOpensTheSignOnPageInABrowserTab() {
        val activity = openPage(4)
        // A policy ticked on another page stays ticked: untick it first
        views(activity).filterIsInstance<CheckBox>().filter { it.isChecked }.forEach { it.performClick() }
        assertTrue(!activity.findViewById<View>(R.id.button).isEnabled)
        tickPolicies(activity)
        assertTrue(activity.findViewById<View>(R.id.button).isEnabled)
        activity.findViewById<View>(R.id.button).performClick()
        AppScreen.settle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("${service}sso?scheme=${o.writeRaw.read.scheme()}", started?.data.toString())
    }

    /**
     * Third-party login: a wrong password is refused by the service in a dialog; the right one opens the
     * account's only invitation in the sync.
     */
    @Test
    fun thirdPartyLoginOpensTheAccountsInvitation() {
        post("account/signup", """{"email":"gu@example.com","password":"good-pass"}""")
        val token = Regex("invitationToken=(\\w+)").find(URL("${service}_outbox?to=gu@example.com").readText())!!.groupValues[1]
        assertEquals(200, post("invitations/lookup", """{"invitationToken":"$token"}"""))
        val activity = openPage(3)
        tickPolicies(activity)
        field(activity, "username").setText("gu@example.com")
        field(activity, "password").setText("bad-pass")
        activity.findViewById<View>(R.id.continueButton).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(AppScreen.describe(activity), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("1704"))
        ShadowDialog.getLatestDialog().dismiss()
        field(activity, "password").setText("good-pass")
        assertEquals("ACMDEMO1", syncedCode(activity) { activity.findViewById<View>(R.id.continueButton).performClick() })
    }

    /** Account login: a known e-mail opens the password page, which refuses a wrong password; "forgot" mails a reset from the recover page. */
    @Test
    fun accountLoginRefusesAWrongPasswordAndMailsAReset() {
        post("account/signup", """{"email":"fa@example.com","password":"first-pass"}""")
        val activity = openPage(1)
        activity.findViewById<View>(R.id.loginManually).performClick()
        AppScreen.settle()
        activity.findViewById<TextInputLayout>(R.id.emailTextInput).editText!!.setText("fa@example.com")
        activity.findViewById<View>(R.id.button).performClick()
        awaitMain { activity.write.currentDestination!!.id == R.id.fragment_account_password }
        val password = activity.findViewById<TextInputLayout>(R.id.passwordTextInput)
        password.editText!!.setText("wrong-pass")
        activity.findViewById<View>(R.id.button).performClick()
        awaitMain { !password.error.isNullOrBlank() }
        assertEquals(R.id.fragment_account_password, activity.write.currentDestination!!.id)
        activity.findViewById<View>(R.id.forgotPasswordTextView).performClick()
        AppScreen.settle()
        activity.findViewById<View>(R.id.button).performClick()
        awaitMain { activity.write.currentDestination!!.id == R.id.fragment_email_success }
        assertTrue(URL("${service}_outbox?to=fa@example.com").readText().contains("Reset your password"))
    }

    /** Activate with code: a code typed on the e-mail page gets its event's policy; accepted, no event has that code yet, so the sync opens with it. */
    @Test
    fun aTypedCodeOpensTheSyncAfterItsEventPolicy() {
        val activity = openPage(0)
        tickPolicies(activity)
        activity.findViewById<TextInputLayout>(R.id.emailTextInput).editText!!.setText("ACM7")
        activity.findViewById<View>(R.id.button).performClick()
        assertEquals("ACM7", syncedCode(activity) { acceptEventPolicy(activity) })
    }

    /** A code shorter than the three-character short code is asked for its event's policy as it is; with none, the sync opens. */
    @Test
    fun aShortTypedCodeOpensTheSync() {
        val activity = openPage(0)
        tickPolicies(activity)
        activity.findViewById<TextInputLayout>(R.id.emailTextInput).editText!!.setText("AC")
        assertEquals("AC", syncedCode(activity) { activity.findViewById<View>(R.id.button).performClick() })
    }

    /** Scan to activate: the welcome page's scan icon opens the scanner; a scanned `<scheme>://act?code` gets its event's policy, then the sync. */
    @Test
    fun aScannedActivationLinkOpensTheSyncAfterItsEventPolicy() {
        val activity = AppScreen.launch() as PrireRoActivity
        activity.findViewById<View>(R.id.scanIconImage).performClick()
        AppScreen.settle()
        val camera = fragments(activity.supportFragmentManager).filterIsInstance<ScannerCameraFragment>().single()
        val listener = ScannerCameraFragment::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(camera) as ScannerCameraFragment.ScanListener
        listener.onBarcodeScanned("${o.writeRaw.read.scheme()}://act?ACM9")
        assertEquals("ACM9", syncedCode(activity) { acceptEventPolicy(activity) })
    }

    /** Public-app activation: with the brand's public app on, Start fetches the brand's event code and opens the sync with it. */
    @Test
    fun publicAppStartOpensTheBrandsEventCode() {
        admin("PUT", "brands/acme/login_config/public_app", "true")
        try {
            val activity = AppScreen.launch() as PrireRoActivity
            assertEquals("ACMDEMO1", syncedCode(activity) { tap(activity, "Start") })
        } finally {
            admin("PUT", "brands/acme/login_config/public_app", "false")
        }
    }
}
