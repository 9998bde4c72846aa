/*
 * Drives the screen shown while an event activates. A SyncViewModel built from the fragment
 * arguments emits SyncEvents, and manageSyncAction turns each unhandled one into work on the
 * loadMore view: loading status, offline snackbar, slideshow, error dialog, or navigation to the
 * event's home document. Two receivers registered in onCreate and removed in onDestroy rerun the
 * before-start step and rebind views on theme updates, while the connectivity receiver is
 * registered only between onResume and onPause. The before-start step shows the lock and, while
 * the event's storyboard flag is unset, dispatches the activation storyboard action from settings,
 * then persists the flag through the repository.
 */
package com.prirero.android.fragments.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.bosch.boschevent.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.prirero.android.PrireRoActivity
import com.prirero.android.bottombar.BottomNavigationViewModel
import com.prirero.android.domain.data.model.node.NodeInfo
import com.prirero.android.fragments.CoreFragment
import com.prirero.android.fragments.sync.data.ErrorSync
import com.prirero.android.fragments.sync.data.LoadingCompleteSync
import com.prirero.android.fragments.sync.data.SyncEvent
import com.prirero.android.fragments.sync.data.SyncEventType
import com.prirero.android.fragments.sync.data.SyncParams
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.lock.data.LockCommand
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.modules.watermark.WatermarkViewModel
import kotlinx.coroutines.launch
import o.AudioAttributesImplBaseParcelizer
import o.CharCipher
import o.EventRepository
import o.JsonToken
import o.NavDocNavigator
import o.NetworkUtils
import o.getCurrentContentInsetEnd
import o.loadMore
import o.nextByte
import o.parseAsInt
import o.writeRaw

/**
 * The repository defaults to JsonToken.RatingCompat(); it is read for the active event by
 * showOrHideWatermark and executeBeforeStartNav and written back after the storyboard check, while
 * openHomeFragment reads JsonToken.RatingCompat() directly.
 */
class SyncFragment(private val repository: EventRepository = JsonToken.RatingCompat()) : CoreFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; getNavView asserts non-null, so its
     * callers must run only while the view exists.
     */
    private var navView: loadMore? = null
    /**
     * Holds the most recent offline snackbar so hideConnectivitySnackbar can dismiss it.
     */
    private var snackbar: Snackbar? = null
    private lateinit var syncViewModel: SyncViewModel

    /**
     * Assigned in onCreate and unregistered in onDestroy; its callback uses a safe call, so it
     * does nothing once the view is gone.
     */
    private lateinit var themeUpdateReceiver: BroadcastReceiver

    // Runs the before-start navigation once the "before_start_executed" broadcast is received
    private val beforeStartExecutedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            safelyExecuteBeforeStartNav()
        }
    }
    /**
     * The wrapped callback has two hooks: read dismisses the offline snackbar, and
     * RemoteActionCompatParcelizer checks the connection again and shows the snackbar if offline.
     */
    private var connectivityChangedReceiver : parseAsInt  = parseAsInt(object : parseAsInt.AudioAttributesCompatParcelizer() {
        override fun read() {
            hideConnectivitySnackbar()
        }

        override fun RemoteActionCompatParcelizer() {
            checkConnectionAndShowSnackbar()
        }
    })

    /**
     * Caches the current theme as cachedTheme, calls Themer.read and turns off the toolbar flag
     * before registering the two receivers that onDestroy removes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeHelper.shared().run {
            cachedTheme = theme
        }
        Themer.read()
        hasToolbar = false
        //Registering receivers
        JsonToken.AudioAttributesImplBaseParcelizer()
                .registerReceiver(beforeStartExecutedReceiver, IntentFilter("before_start_executed"))
        themeUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                navView?.bindViews()
            }
        }
        // The action name comes from decryptString with an empty array and a seed of
        // TextUtils.lastIndexOf("", '0') + 1, which is -1 + 1 = 0.
        JsonToken.AudioAttributesImplBaseParcelizer()
                .registerReceiver(themeUpdateReceiver, IntentFilter(decryptString(charArrayOf(), TextUtils.lastIndexOf("", '0') + 1).intern()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val customThemeView = inflateThemedView(container, inflater, R.layout.fragment_sync, android.R.style.Theme_Black_NoTitleBar, false)
        // The factory is given the fragment's arguments bundle, which createArguments fills when
        // the fragment is reached through syncFragmentDirections.
        syncViewModel = ViewModelProvider(
            this,
            SyncViewModel.Factory(arguments)
        )[SyncViewModel::class.java]

        // Only events whose getContentIfNotHandled returns non-null are acted on, and the wrapping
        // syncEvent itself, not the unwrapped content, is passed to manageSyncAction.
        syncViewModel.syncEvents.observe(
            viewLifecycleOwner,
            { syncEvent->
                syncEvent.getContentIfNotHandled()?.let {
                    manageSyncAction(syncEvent)
                }
            }
        )

        // Assigned after the observer is attached; this works because LiveData delivers only once
        // the view lifecycle is started, after onCreateView has returned.
        navView = loadMore(this, customThemeView)
        return navView!!.rootView
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getNavView() = navView!!

    /**
     * Types other than the four listed are ignored. NAVIGATING_TO_DOC and ERROR_STARTING cast the
     * event to LoadingCompleteSync and ErrorSync, so an event of another class with those types
     * throws ClassCastException.
     */
    private fun manageSyncAction(syncEvent: SyncEvent) {
        when (syncEvent.type) {
            SyncEventType.STARTING -> {
                getNavView().setStatusText(getTrHelper().translate("instantiation.activating"))
                getNavView().showLoading()
            }
            // Shows the offline snackbar if needed, hides the bottom bar and runs the before-start
            // step; the slideshow starts only when the current theme's default config has a
            // "sponsors" key.
            SyncEventType.STARTED -> {
                checkConnectionAndShowSnackbar()
                removeBottomBar()
                safelyExecuteBeforeStartNav()

                // Trigger slideshow
                ThemeHelper.shared().getCurrentTheme()
                    .getDefault().takeIf { it.has("sponsors") }?.let { config ->
                        getNavView().startSlideshow(config)
                    }
            }
            // Status bar icons are set before leaving, the offline snackbar is dismissed, and
            // component1 supplies the NavDoc to open.
            SyncEventType.NAVIGATING_TO_DOC -> {
                updateStatusBarTheme()
                (syncEvent as LoadingCompleteSync).let { panelDoc ->
                    hideConnectivitySnackbar()
                    openHomeFragment(panelDoc.component1())
                }
            }
            // ErrorSync destructures into the UI error code and the translation key passed to the
            // dialog.
            SyncEventType.ERROR_STARTING -> {
                (syncEvent as ErrorSync).let { (uiErrorCode, i18nKey) -> showErrorDialog(uiErrorCode, i18nKey) }
            }
            else -> {}
        }
    }

    /**
     * Light status bar icons are requested only when the contrast appearance is Light; with no
     * view or no insets controller nothing changes.
     */
    private fun updateStatusBarTheme() {
        view?.let { ViewCompat.getWindowInsetsController(it) }?.run {
            isAppearanceLightStatusBars =
                ContrastModeHelper.Appearance.Light == JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`().appearance
        }
    }

    /**
     * Paired with onPause so each resume registers the connectivity receiver exactly once; the
     * support action bar, if present, is hidden on every resume.
     */
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        activity?.registerReceiver(connectivityChangedReceiver, filter)

        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so this
     * must stay paired with the registration in onResume.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityChangedReceiver)
    }

    /**
     * Watermark and lock are updated while the view still exists, then the nav view's executor is
     * shut down and navView cleared, after which getNavView throws.
     */
    override fun onDestroyView() {
        showOrHideWatermark()
        showEventLockEventually()
        getNavView().executor.shutdown()
        navView = null
        super.onDestroyView()
    }

    /**
     * Does nothing without an active event; states other than VISIBLE and GONE leave the watermark
     * untouched, and a missing watermark view is skipped by the safe calls.
     */
    private fun showOrHideWatermark() {
        if (!repository.hasActiveEvent) return

        val watermarkState = WatermarkViewModel(repository.activeEvent).getWatermarkState()

        val watermark = activity?.findViewById<View>(R.id.watermark)
        //hide or show watermark based on the event state
        when (watermarkState) {
            WatermarkViewModel.WatermarkState.VISIBLE -> {
                watermark?.setVisibility(View.VISIBLE)
            }
            WatermarkViewModel.WatermarkState.GONE -> {
                watermark?.setVisibility(View.GONE)
            }
            else -> {} // not handled in SyncFragment
        }
    }

    private fun showEventLockEventually() = nextByte.showLockDialog(parentFragmentManager)

    /**
     * Removes both receivers from the activity's LocalBroadcastManager; requireActivity throws if
     * the fragment is already detached.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(themeUpdateReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(beforeStartExecutedReceiver)
        super.onDestroy()
    }

    /**
     * Returns early when online; otherwise shows an indefinite snackbar that stays until
     * dismissed, for example on NAVIGATING_TO_DOC.
     */
    private fun checkConnectionAndShowSnackbar() {
        if (NetworkUtils.isOnline()) return
        val view = getNavView().rootView
        snackbar = Snackbar.make(
            view,
            getTrHelper().translate("instantiation.connect_to_finish_activation"),
            BaseTransientBottomBar.LENGTH_INDEFINITE
        )
        snackbar!!.show()
    }

    private fun hideConnectivitySnackbar() {
        snackbar?.dismiss()
    }

    /**
     * Clears the stored bottom navigation directions and lets NavDocNavigator handle the document
     * within the graph. It then navigates to the home destination, popping up to and including
     * nav_graph so Back cannot return to this screen.
     */
    private fun openHomeFragment(navDoc: NavDoc) {
        BottomNavigationViewModel.navDirections.clear()
        val navController = NavHostFragment.findNavController(this)
        val graph = navController.graph

        NavDocNavigator.navigateToDocument(navController.navigatorProvider, graph, navDoc)

        val homeDirections: NavDirections = NavDocNavigator.ToFragmentHomeArgs(navDoc)
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
        navController.navigate(homeDirections.actionId, homeDirections.arguments, navOptions, null)

        // After navigating, runs the before-start step again, then notifies listeners waiting on
        // the active event; remove takes the list out of the map, so each listener is called once.
        safelyExecuteBeforeStartNav()
        JsonToken.AudioAttributesImplApi21Parcelizer().apply {
            val event = JsonToken.RatingCompat().activeEvent
            if (eventListeners.containsKey(event) && eventListeners[event] != null) {
                (eventListeners.remove(event) ?: emptyList()).forEach { listener ->
                    listener.onEventActive(event)
                }
            }
        }
    }

    /**
     * The trailing lambda pops the back stack up to and including fragment_sync, but only when
     * shouldCloseOnError is true.
     */
    private fun showErrorDialog(uiErrorCode: Int, i18nKey: String) {
        getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(parentFragmentManager, uiErrorCode, i18nKey, null) {
            if (syncViewModel.shouldCloseOnError()) {
                findNavController().popBackStack(R.id.fragment_sync, true)
            }
        }
    }

    /**
     * Only a PrireRoActivity host has its bottom bar hidden; other hosts are left alone.
     */
    private fun removeBottomBar() {
        val mainActivity = activity
        if (mainActivity is PrireRoActivity) {
            mainActivity.hideBottomBar()
        }
    }

    private fun safelyExecuteBeforeStartNav() {
        // The event lock, when the event has one, is shown over the screens that open below
        nextByte.showLock(LockCommand.SHOW_SET_LOCK, parentFragmentManager)
        executeBeforeStartNav()
    }

    /**
     * Needs an active event whose storyboard flag is false and an actstoryboard_config entry in
     * settingsMap. A document takes precedence over edit_profile: for example {document: D,
     * edit_profile: true} dispatches only openDocument with D, and {edit_profile: true} dispatches
     * runscript with path actions/edit-profile.
     */
    private fun executeBeforeStartNav() {
        if (!repository.hasActiveEvent) return
        val event = repository.activeEvent

        if (!event.isActivationStoryboardChecked && writeRaw.read.settingsMap.containsKey(
                ACTIVATION_STORYBOARD_CONFIG_KEY)) {
            writeRaw.read.settingsMap[ACTIVATION_STORYBOARD_CONFIG_KEY]!!.let {
                // The unchecked cast throws ClassCastException if the setting is not a map, and a
                // non-Boolean edit_profile counts as absent.
                val actStoryMap = it as Map<*, *>
                val doc = actStoryMap[DOC_KEY]
                val shouldEditProfile = actStoryMap[EDIT_PROFILE_KEY] as? Boolean

                when {
                    doc != null -> {
                        AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(mapOf("method" to OPEN_DOC_KEY, "params" to doc))
                    }

                    shouldEditProfile == true -> {
                        AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(mapOf("method" to RUN_SCRIPT_KEY, "params" to mapOf(PATH_KEY to ACTION_EDIT_PROFILE_KEY)))
                    }
                }

                // Set ActStoryBoard checked true
                event.isActivationStoryboardChecked = true
                // The flag is set even when neither key matched, so the config is not consulted
                // again for this event; the save runs asynchronously in JsonToken.write's scope.
                JsonToken.write.launch {
                    repository.updateEvent(event)
                }
            }
        }
    }

    companion object {
        const val ACTIVATION_STORYBOARD_CONFIG_KEY = "actstoryboard_config"
        const val DOC_KEY = "document"
        const val EDIT_PROFILE_KEY = "edit_profile"
        const val ACTION_EDIT_PROFILE_KEY = "actions/edit-profile"
        const val RUN_SCRIPT_KEY = "runscript"
        const val PATH_KEY = "path"
        const val OPEN_DOC_KEY = "openDocument"
        const val OPEN_FROM_LOGIN_SCREEN_ARG = "open_from_login_screen"
        const val NAV_NAME = "instantiation_nav"
        const val IS_INVITATION = "is_invitation"

        /**
         * Used by decryptString both in the transform call and in the per-character mixing step.
         */
        private const val CIPHER_KEY = -1522695107252076514L

        @JvmStatic
        fun syncFragmentDirections(name: String, args: SyncParams?, endPosition: NodeInfo.ActivationPlus?): NavDirections {
            return object : NavDirections {
                private val bundle = createArguments(name, args, endPosition)

                override fun getArguments(): Bundle = bundle

                override fun getActionId(): Int = R.id.to_fragment_sync
            }
        }

        /**
         * The flag parses as activationPlus != null || (params != null &&
         * isOpenedFromTheEventList). For example, null params with a non-null activationPlus gives
         * true, and both null gives false; is_invitation and the pax fields may be stored as null.
         */
        fun createArguments(activationCode: String, params: SyncParams?, activationPlus: NodeInfo.ActivationPlus?): Bundle {
            val openFromLoginScreen = activationPlus != null || params != null && params.isOpenedFromTheEventList
            return bundleOf(
                "activation_code_arg" to activationCode,
                "fullscreen" to true,
                IS_INVITATION to params?.isInvitation,
                OPEN_FROM_LOGIN_SCREEN_ARG to openFromLoginScreen,
                "pax_field_label_arg" to activationPlus?.paxField,
                "pax_field_value_arg" to activationPlus?.paxValue
            )
        }

        // Decodes an encoded string constant
        private fun decryptString(chars: CharArray, seed: Int): String {
            // The lock is held because index and offset are shared fields on CharCipher that the
            // loop reads and writes. From position 4 on, each character is XORed with one of the
            // first four characters and with offset times CIPHER_KEY.
            synchronized(CharCipher.lock) {
                val decoded = CharCipher.transform(CIPHER_KEY, chars, seed)
                CharCipher.index = 4
                while (CharCipher.index < decoded.size) {
                    CharCipher.offset = CharCipher.index - 4
                    decoded[CharCipher.index] = (decoded[CharCipher.index].code.toLong()
                            xor decoded[CharCipher.index % 4].code.toLong()
                            xor CharCipher.offset * CIPHER_KEY).toInt().toChar()
                    CharCipher.index++
                }
                // The first four characters are dropped, so decoded must hold at least four; with
                // fewer, the String constructor throws.
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
