package com.prirero.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.activation.accountlogin.reset.ActivationAccountResetPasswordFragment
import com.prirero.android.appreload.InAppNotificationReceiver
import com.prirero.android.appreload.intents.InAppNotificationIntent
import com.prirero.android.databinding.ActivityPrireroBinding
import com.prirero.android.dialogs.NoInternetDialog
import com.prirero.android.eventlist.EventListFragment
import com.prirero.android.fragments.sync.SyncFragment
import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.helpers.NotificationHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.intents.AccountLoginPasswordRecoveryIntent
import com.prirero.android.intents.ActivationIntent
import com.prirero.android.intents.InvitationIntent
import com.prirero.android.intents.PrireRoIntent
import com.prirero.android.intents.ResetAppLockIntent
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AppLockManager
import o.JsonToken
import o.overrideCurrentName
import o.parseAsInt

/**
 * The app's host activity: the navigation host with the main graph, the bottom bar container,
 * the in-app notification area and the test-event watermark.
 */
open class PrireRoActivity : AppCompatActivity() {

    lateinit var binding: ActivityPrireroBinding
        private set

    /** The main navigation graph's controller. */
    lateinit var write: NavController
        private set

    /** The same controller, under the name that Java callers use. */
    @JvmField
    var navigator: NavController? = null

    private var loadingView: View? = null

    private var inAppNotifications: InAppNotificationReceiver? = null

    private var connectivity: parseAsInt? = null

    /** Runs each function broadcast's target (a function URI or {method, params}) on the nav host. */
    private val functions = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val target = intent.getStringExtra("target") ?: return
            val uri = if (target.trimStart().startsWith("{")) overrideCurrentName.RemoteActionCompatParcelizer(ObjectMapperFactory.getObjectMapper().readValue(target, Map::class.java))
                else overrideCurrentName.read(target)
            uri.RemoteActionCompatParcelizer().execute(supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!)
        }
    }

    /** An event torn down by the sync: back to the landing page when no event is left, else to the event list. */
    private val teardown = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val clear = NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
            if (intent.getBooleanExtra(TEARDOWN_EVENT_TO_LANDING, false)) write.navigate(R.id.fragment_landing, null, clear)
            else EventListFragment.actionToEventList(false).let { write.navigate(it.actionId, it.arguments, clear) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrireroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        write = navHost.navController
        navigator = write
        handleNavDirections(intent)
        handleLink(intent)
        handleNotification(intent)
        inAppNotifications = InAppNotificationReceiver(binding.inAppNotificationCoordinatorLayout).also {
            JsonToken.AudioAttributesImplBaseParcelizer().registerReceiver(it, IntentFilter(InAppNotificationIntent.ACTION))
        }
        // a lost connection opens the no-internet dialog, a regained one closes it
        connectivity = parseAsInt(object : parseAsInt.AudioAttributesCompatParcelizer() {
            override fun RemoteActionCompatParcelizer() = runOnUiThread { showNoInternet(true) }
            override fun read() = runOnUiThread { showNoInternet(false) }
        }).also {
            registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        JsonToken.AudioAttributesImplBaseParcelizer().registerReceiver(functions, IntentFilter(EXECUTE_FUNCTION))
        JsonToken.AudioAttributesImplBaseParcelizer().registerReceiver(teardown, IntentFilter(TEARDOWN_EVENT))
    }

    override fun onDestroy() {
        inAppNotifications?.let { JsonToken.AudioAttributesImplBaseParcelizer().unregisterReceiver(it) }
        connectivity?.let { unregisterReceiver(it) }
        JsonToken.AudioAttributesImplBaseParcelizer().unregisterReceiver(functions)
        JsonToken.AudioAttributesImplBaseParcelizer().unregisterReceiver(teardown)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNavDirections(intent)
        handleLink(intent)
        handleNotification(intent)
    }

    // locks
    /** The app's own links: resetAppLock (from the app lock's reset e-mail) checks its code; act opens the sync. */
    private fun handleLink(intent: Intent?) {
        when (PrireRoIntent(intent).type) {
            PrireRoIntent.PrireRoIntentType.RESET_APP_LOCK ->
                AppLockManager.instance().handleReset(ResetAppLockIntent(intent), supportFragmentManager)
            // an activation link starts the event's sync with its code
            PrireRoIntent.PrireRoIntentType.ACTIVATION ->
                SyncFragment.syncFragmentDirections(ActivationIntent(intent).activationCode, null, null)
                    .let { write.navigate(it.actionId, it.arguments) }
            // an invitation link with its e-mail and token saves that e-mail account, then shows the event list
            PrireRoIntent.PrireRoIntentType.INVITATION -> InvitationIntent(intent).takeIf { it.email.isNotEmpty() && it.invitationToken.isNotEmpty() }?.let {
                JsonToken.AudioAttributesImplApi21Parcelizer().read(it.email, it.invitationToken) {
                    runOnUiThread { EventListFragment.actionToEventList(false).let { d -> write.navigate(d.actionId, d.arguments) } }
                }
            }
            // a password-reset link (from the reset e-mail) opens the new-password page with its token
            PrireRoIntent.PrireRoIntentType.PASSWORD_RECOVERY ->
                write.navigate(R.id.to_fragment_account_reset_password, bundleOf(ActivationAccountResetPasswordFragment.RESET_PASSWORD_TOKEN_ARG to AccountLoginPasswordRecoveryIntent(intent).resetPasswordToken))
            else -> {}
        }
    }

    /** A tapped notification (NotificationHelper) opens its stored event, then runs its script. */
    private fun handleNotification(intent: Intent?) {
        if (intent?.action != NOTIFICATION) return
        val eid = intent.getStringExtra("event_id") ?: return
        val pid = intent.getStringExtra("person_id") ?: return
        lifecycleScope.launch {
            val repository = JsonToken.RatingCompat()
            val event = withContext(repository.dispatcher) { repository.database.dao().getEvent(eid, pid) } ?: return@launch
            if (repository.IconCompatParcelizer != event) repository.selectEvent(event)
            (intent.getSerializableExtra("app_script") as AppScriptInfo?)?.let { NotificationHelper.runAppScript(it, null, null) }
        }
    }

    private fun showNoInternet(show: Boolean) {
        val shown = supportFragmentManager.findFragmentByTag(NO_INTERNET) as NoInternetDialog?
        if (!show) shown?.dismissAllowingStateLoss()
        else if (shown == null && !supportFragmentManager.isStateSaved) NoInternetDialog().show(supportFragmentManager, NO_INTERNET)
    }

    /** Navigation handed over by a function that ran while this activity was not resumed. */
    private fun handleNavDirections(intent: Intent?) {
        val directionsId = intent?.getIntExtra(NAV_DIRECTIONS_ID, 0) ?: 0
        if (directionsId != 0) {
            intent?.removeExtra(NAV_DIRECTIONS_ID)
            write.navigate(directionsId, intent?.getBundleExtra(NAV_DIRECTIONS_BUNDLE))
        }
    }

    /** Shows or hides a progress indicator over the whole screen. */
    fun setLoading(loading: Boolean) {
        val view = loadingView ?: ProgressBar(this).also {
            it.isClickable = true
            binding.activityContainer.addView(
                it,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
            )
            loadingView = it
        }
        view.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun showLoadingIndicator(show: Boolean) = setLoading(show)

    fun hideBottomBar() {
        binding.flBottomNavigation.visibility = View.GONE
    }

    /** Colours the bottom bar's background and the system navigation bar. */
    fun IconCompatParcelizer(color: Int) {
        binding.flBottomNavigation.setBackgroundColor(color)
        window.navigationBarColor = color
    }

    /** Colours the status bar from a navigation's settings (its `status_bar` entry). */
    fun RemoteActionCompatParcelizer(nav: JsonNode) {
        Themer.read("status_bar", nav)?.let { window.statusBarColor = it }
    }

    /** The app lock was set: the action bar that the lock screen hid comes back. */
    fun AudioAttributesCompatParcelizer() {
        supportActionBar?.show()
    }

    /** The event lock was unlocked. */
    fun onUnlocked() {
        supportActionBar?.show()
    }

    /** The event lock screen was hidden. */
    fun onEventLockHidden() {
        supportActionBar?.show()
    }

    companion object {
        const val NAV_DIRECTIONS_ID = "NAV_DIRECTIONS_ID"
        const val NAV_DIRECTIONS_BUNDLE = "NAV_DIRECTIONS_BUNDLE"
        private const val NO_INTERNET = "no_internet_dialog"
        private const val EXECUTE_FUNCTION = "com.prirero.android.EXECUTE_PRIRERO_FUNCTION"
        private const val TEARDOWN_EVENT = "SyncActivationUseCase.INTENT_TEARDOWN_EVENT"
        private const val TEARDOWN_EVENT_TO_LANDING = "SyncActivationUseCase.INTENT_TEARDOWN_EVENT_TO_LANDING"
        private const val NOTIFICATION = "com.prirero.android.notification"
    }
}
