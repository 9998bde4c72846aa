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

class SyncFragment(private val repository: SyncRepository = ServiceLocator.syncRepository()) : CoreFragment() {
    private var navView: NavViewHolder? = null
    private var snackbar: Snackbar? = null
    private lateinit var syncViewModel: SyncViewModel

    private lateinit var themeUpdateReceiver: BroadcastReceiver

    // Runs the before-start navigation once the "before_start_executed" broadcast is received
    private val beforeStartExecutedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            safelyExecuteBeforeStartNav()
        }
    }
    private var connectivityChangedReceiver : ConnectivityReceiver  = ConnectivityReceiver(object : ConnectivityReceiver.Listener {
        override fun onConnected() {
            hideConnectivitySnackbar()
        }

        override fun onDisconnected() {
            checkConnectionAndShowSnackbar()
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeHelper.getInstance().run {
            currentTheme = defaultTheme
        }
        Themer.read()
        hasToolbar = false
        //Registering receivers
        ServiceLocator.localBroadcastManager()
                .registerReceiver(beforeStartExecutedReceiver, IntentFilter("before_start_executed"))
        themeUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                navView?.applyTheme()
            }
        }
        ServiceLocator.localBroadcastManager()
                .registerReceiver(themeUpdateReceiver, IntentFilter(decryptString(charArrayOf(), TextUtils.lastIndexOf("", '0') + 1).intern()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val customThemeView = inflateThemedView(container, inflater, R.layout.fragment_sync, android.R.style.Theme_Black_NoTitleBar, false)
        syncViewModel = ViewModelProvider(
            this,
            SyncViewModel.Factory(arguments)
        )[SyncViewModel::class.java]

        syncViewModel.syncEvents.observe(
            viewLifecycleOwner,
            { syncEvent->
                syncEvent.getContentIfNotHandled()?.let {
                    manageSyncAction(syncEvent)
                }
            }
        )

        navView = NavViewHolder(this, customThemeView)
        return navView!!.root
    }

    private fun getNavView() = navView!!

    private fun manageSyncAction(syncEvent: SyncEvent) {
        when (syncEvent.type) {
            SyncEventType.STARTING -> {
                getNavView().setMessage(getTrHelper().translate("instantiation.activating"))
                getNavView().showLoading()
            }
            SyncEventType.STARTED -> {
                checkConnectionAndShowSnackbar()
                removeBottomBar()
                safelyExecuteBeforeStartNav()

                // Trigger slideshow
                ThemeHelper.getInstance().getThemeConfig()
                    .getDefault().get("sponsors")?.let { sponsors ->
                        getNavView().startSlideshow(sponsors)
                    }
            }
            SyncEventType.NAVIGATING_TO_DOC -> {
                updateStatusBarTheme()
                (syncEvent as LoadingCompleteSync).let { panelDoc ->
                    hideConnectivitySnackbar()
                    openHomeFragment(panelDoc.component1())
                }
            }
            SyncEventType.ERROR_STARTING -> {
                (syncEvent as ErrorSync).let { (uiErrorCode, i18nKey) -> showErrorDialog(uiErrorCode, i18nKey) }
            }
            else -> {}
        }
    }

    private fun updateStatusBarTheme() {
        view?.let { ViewCompat.getWindowInsetsController(it) }?.run {
            isAppearanceLightStatusBars =
                ContrastModeHelper.Appearance.Light == ServiceLocator.contrastModeHelper().appearance
        }
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        activity?.registerReceiver(connectivityChangedReceiver, filter)

        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityChangedReceiver)
    }

    override fun onDestroyView() {
        showOrHideWatermark()
        showEventLockEventually()
        getNavView().slideshowExecutor?.shutdown()
        navView = null
        super.onDestroyView()
    }

    private fun showOrHideWatermark() {
        if (!repository.isActiveEventInitialized()) return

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

    private fun showEventLockEventually() = parentFragmentManager.showEventLockIfNeeded()

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(themeUpdateReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(beforeStartExecutedReceiver)
        super.onDestroy()
    }

    private fun checkConnectionAndShowSnackbar() {
        if (NetworkHelper.isConnected()) return
        val view = getNavView().root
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

    private fun openHomeFragment(navDoc: NavDoc) {
        NavigationHistory.clear()
        val navController = NavHostFragment.findNavController(this)
        val graph = navController.graph

        HomeGraphBuilder.addHomeDestination(navController.navigatorProvider, graph, navDoc)

        val homeDirections: NavDirections = HomeGraphBuilder.HomeDirections(navDoc)
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
        navController.navigate(homeDirections.actionId, homeDirections.arguments, navOptions, null)

        safelyExecuteBeforeStartNav()
        ServiceLocator.activeEventNotifier().apply {
            val event = ServiceLocator.syncRepository().activeEvent
            if (pendingListeners.containsKey(event) && pendingListeners[event] != null) {
                (pendingListeners.remove(event) ?: emptyList()).forEach { listener ->
                    listener.onEventActive(event)
                }
            }
        }
    }

    private fun showErrorDialog(uiErrorCode: Int, i18nKey: String) {
        ErrorDialogNew.show(parentFragmentManager, uiErrorCode, i18nKey, null) {
            if (syncViewModel.shouldCloseOnError()) {
                findNavController().popBackStack(R.id.fragment_sync, true)
            }
        }
    }

    private fun removeBottomBar() {
        val mainActivity = activity
        if (mainActivity is PrireRoActivity) {
            mainActivity.hideBottomBar()
        }
    }

    private fun safelyExecuteBeforeStartNav() {
        if (LockViewModel.getInstance().isEventLockEnabledForActiveEvent()) {
            if (!LockViewModel.getInstance().isUnlocked()) {
                // The event is locked - Display a lock screen if necessary
                LockViewModel.getInstance().show(LockCommand.SHOW_SET_LOCK, parentFragmentManager)
                LockViewModel.getInstance().setOnUnlockedListener {
                    executeBeforeStartNav()
                }
            } else {
                // The event is unlocked
                executeBeforeStartNav()
            }
        } else {
            executeBeforeStartNav()
        }
    }

    private fun executeBeforeStartNav() {
        if (!repository.isActiveEventInitialized()) return
        val event = repository.activeEvent

        if (!event.isActivationStoryboardChecked && AppStartConfig.getInstance().config.containsKey(
                ACTIVATION_STORYBOARD_CONFIG_KEY)) {
            AppStartConfig.getInstance().config[ACTIVATION_STORYBOARD_CONFIG_KEY]!!.let {
                val actStoryMap = it as Map<*, *>
                val doc = actStoryMap[DOC_KEY]
                val shouldEditProfile = actStoryMap[EDIT_PROFILE_KEY] as? Boolean

                when {
                    doc != null -> {
                        val docAction = ActionFactory.fromMap(mapOf("method" to OPEN_DOC_KEY, "params" to doc)).create()
                        docAction.execute(this)
                    }

                    shouldEditProfile == true -> {
                        val docAction = ActionFactory.fromMap(mapOf("method" to RUN_SCRIPT_KEY, "params" to mapOf(PATH_KEY to ACTION_EDIT_PROFILE_KEY))).create()
                        docAction.execute(this)
                    }
                }

                // Set ActStoryBoard checked true
                event.isActivationStoryboardChecked = true
                ServiceLocator.applicationScope.launch {
                    repository.saveEvent(event)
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

        private const val CIPHER_KEY = -1522695107252076514L

        @JvmStatic
        fun syncFragmentDirections(name: String, args: SyncParams?, endPosition: NodeInfo.ActivationPlus?): NavDirections {
            return object : NavDirections {
                private val bundle = createArguments(name, args, endPosition)

                override fun getArguments(): Bundle = bundle

                override fun getActionId(): Int = R.id.to_fragment_sync
            }
        }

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
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
