/*
 * Shows a web page screen in Compose and drives it through a queue of WebViewCommand entries held
 * by the view model. Reload notifications, local broadcasts, registration updates and URL-load
 * requests append commands to viewModel.commands, and the composition reads the head of that
 * queue. The window's soft input mode is saved and switched to adjust-resize when the view is
 * created, then restored when the view is destroyed. The broadcast receiver is registered only
 * between onResume and onPause. The schedule subscription starts in onResume and ends in
 * onDestroyView. Breakout registration notifications show or hide a toolbar action that starts a
 * picture-in-picture video activity.
 */
package com.prirero.android.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.bosch.boschevent.R
import com.fasterxml.jackson.core.JsonProcessingException
import com.prirero.android.appreload.BaseAppReloadReceiver
import com.prirero.android.appreload.receivers.SimpleAppReloadReceiver
import com.prirero.android.di.PictureInPictureActivities
import com.prirero.android.fragments.utils.NavFrg
import com.prirero.android.models.navdoc.WebViewNavDoc
import com.prirero.android.ui.PrireRoTopAppBar
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.fragments.ChromeCustomTabsNavigator
import o._parseFloatThatStartsWithPeriod
import com.prirero.android.webview.WebViewCommand
import com.prirero.android.webview.WebViewContent
import com.prirero.android.webview.WebViewNavViewModel
import o.EventRepository
import o.JsonToken
import o.StreamReadException
import o.UrlLoadTarget
import o.makeChild
import o.overrideCurrentName
import timber.log.Timber

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which the
 * fragment manager uses when it re-creates the fragment.
 */
class WebViewNavFragment(

    val repository: EventRepository = JsonToken.RatingCompat(),
    val webSocketManager: makeChild = JsonToken.signalHub(),
    val localBroadcaster: LocalBroadcastManager = JsonToken.AudioAttributesImplBaseParcelizer()
) : NavFrg<WebViewNavDoc>(), UrlLoadTarget {

    /**
     * Scoped to this fragment and built by Factory from the fragment arguments, so queued commands
     * and flags outlive configuration changes.
     */
    val viewModel: WebViewNavViewModel by viewModels {
        WebViewNavViewModel.Factory(this, arguments)
    }

    /**
     * Window soft input mode from before this fragment changed it, or 0 when there was no activity
     * or window to read.
     */
    private var currentSoftInputMode = 0

    private fun saveCurrentSoftKeyboardInputMode() {
        currentSoftInputMode = activity?.window?.attributes?.softInputMode ?: 0
    }

    private fun setSoftKeyboardInputMode() {
        activity?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun restoreSoftInputMode(activity: Activity) {
        activity.window.setSoftInputMode(currentSoftInputMode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Only OpenVideo triggers work here; any other command type is just acknowledged at
            // this point.
            setContent {
                // Handle the oldest pending command, then mark it as consumed
                viewModel.commands.value.firstOrNull()?.let { command ->
                    if (command is WebViewCommand.OpenVideo) {
                        openVideoActivity()
                    }
                    viewModel.onCommandHandled(command.id)
                }
                MaterialTheme {
                    Scaffold(
                        modifier = Modifier.systemBarsPadding(),
                        topBar = {
                            if (hasToolbar) {
                                // Reading the state inside the top bar makes showVideoBreakoutMenu
                                // changes recompose the toolbar action.
                                val videoBreakoutMenuVisible = viewModel.videoBreakoutMenuVisible.value
                                PrireRoTopAppBar(
                                    title,
                                    { findNavController().navigateUp() }
                                ) {
                                    if (videoBreakoutMenuVisible) {
                                        IconButton(onClick = { openVideoActivity() }) {
                                            Icon(Icons.Filled.Call, contentDescription = null)
                                        }
                                    }
                                }
                            }
                        }
                    ) {
                        // The second lambda opens a URI in a custom tab. The third parses a
                        // function string with overrideCurrentName.read and, if that yields a
                        // non-null result, executes it against this fragment.
                        WebViewContent(
                            viewModel,
                            { uri ->
                                findNavController().navigate(R.id.to_custom_tab, bundleOf(ChromeCustomTabsNavigator.URI_KEY to uri), null, null)
                            },
                            { functionString ->
                                overrideCurrentName.read(functionString).RemoteActionCompatParcelizer()
                                    ?.execute(this@WebViewNavFragment)
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Save must come before set; in the reverse order the saved value would already be
        // adjust-resize, and onDestroyView could not bring back the original mode.
        saveCurrentSoftKeyboardInputMode()
        setSoftKeyboardInputMode()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so broadcasts reach the page only while the
        // fragment is resumed.
        localBroadcaster.registerReceiver(webViewBroadCastReceiver, IntentFilter(DATA_WEB_VIEW_BROADCAST))

        // A model_id that is absent or not a String skips the subscription. Since this runs on
        // every resume, subscribeToSchedule can be called several times before the single
        // unsubscribe in onDestroyView.
        val modelId = (viewModel.navDoc!! as WebViewNavDoc).pageParams["model_id"] as? String
        if (modelId != null) {
            viewModel.subscribeToSchedule(modelId)
        }
    }

    override fun onPause() {
        super.onPause()
        localBroadcaster.unregisterReceiver(webViewBroadCastReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.unsubscribeFromSchedule()
        // Puts back the mode captured in onViewCreated.
        restoreSoftInputMode(requireActivity())
    }

    /**
     * Document changes and plain notifies both queue a reload; notifications with data go to the
     * private handler below.
     */
    override fun getAppReloadReceiver(): BaseAppReloadReceiver {
        return object : SimpleAppReloadReceiver() {
            override fun onDocumentChanged(changedDoc: HashMap<String, Any>) {
                onReloadTriggered()
            }

            override fun onNotify() {
                onReloadTriggered()
            }

            override fun onNotificationData(notificationType: String, notificationData: HashMap<String, Any>) {
                this@WebViewNavFragment.onNotificationData(notificationType, notificationData)
            }
        }
    }

    private fun onNotificationData(notificationType: String, notificationData: HashMap<String, Any>) {
        when {
            // Example: status "registered" with video_breakout_id "abc" stores "abc" and shows the
            // menu. Any other status string hides it, and an absent video_breakout_id stores null.
            // A missing or non-String status returns before the breakout id is touched.
            notificationType.equals(NOTIFY_REGISTRATION) -> {
                val registrationStatus =
                    notificationData[REGISTRATION_STATUS_KEY] as? String ?: return
                viewModel.videoBreakoutId =
                    notificationData["video_breakout_id"] as? String

                if (REGISTERED_KEY == registrationStatus) {
                    showVideoBreakoutMenu(true)
                } else {
                    showVideoBreakoutMenu(false)
                }
            }

            // Every notification type not matched above queues a reload.
            notificationType.equals(NOTIFY_WEB_VIEW_BROADCAST) -> runOnNotificationJs(notificationData)

            else -> onReloadTriggered()
        }
    }

    override fun onReloadTriggered() {
        // Builds a new list with Reload at the end, so commands already queued are handled first.
        viewModel.commands.value = viewModel.commands.value + WebViewCommand.Reload
    }

    fun runOnNotificationJs(data: Map<String, Any>) {
        try {
            // The map is serialized to JSON text and bound under "data" for the template from the
            // nav doc. A null or empty template queues nothing. A serialization failure is logged
            // and the notification is dropped.
            val dataAsJson = ObjectMapperFactory.getObjectMapper().writeValueAsString(data)
            val jsTemplate = navDoc.onNotificationJsTemplate
            if (!TextUtils.isEmpty(jsTemplate)) {
                viewModel.commands.value = viewModel.commands.value + WebViewCommand
                    .RunJs(StreamReadException.RemoteActionCompatParcelizer(jsTemplate, mapOf("data" to dataAsJson)))
            }
        } catch (e: JsonProcessingException) {
            Timber
                .e(e, "Unable to deliver notification to webview: $data")
        }
    }

    private fun shouldCache(): Boolean {
        return !navDoc.isNoCache
    }

    private fun showVideoBreakoutMenu(visible: Boolean) {
        viewModel.videoBreakoutMenuVisible.value = visible
        // OpenVideo is queued whenever shouldOpenVideoAutomatically returns true, whichever way
        // the visibility flag was just set.
        if (viewModel.shouldOpenVideoAutomatically()) {
            viewModel.commands.value = viewModel.commands.value + WebViewCommand.OpenVideo
        }
    }

    /**
     * The breakout id from the latest registration notification takes precedence over the nav
     * doc's id. If both are null, nothing happens. Before the activity starts, the
     * picture-in-picture manager is limited to the VideoCall activity.
     */
    fun openVideoActivity() {
        (viewModel.videoBreakoutId
            ?: (viewModel.navDoc!! as WebViewNavDoc).videoBreakoutId)?.let { breakOutUUID ->
                JsonToken.pictureInPictureManager()
                    .setActivities(arrayOf(PictureInPictureActivities.VideoCall))
                startActivity(_parseFloatThatStartsWithPeriod.createIntent(requireContext(), breakOutUUID, ""))
            }
    }

    /**
     * URL loads go through the same queue as the other commands, so they are handled in arrival
     * order.
     */
    override fun loadUrlOnTarget(url: String) {
        viewModel.commands.value =
            viewModel.commands.value + WebViewCommand.LoadUrl(
                url
            )
    }

    companion object {
        /**
         * Notification type that onNotificationData treats as a breakout registration update; its
         * data is read with the two key constants below.
         */
        private const val NOTIFY_REGISTRATION = "session_registration:breakout"
        const val NOTIFY_WEB_VIEW_BROADCAST = ""
        const val DATA_WEB_VIEW_BROADCAST = ""

        private const val TAG = "WebViewNavFragment"
        private const val REGISTRATION_STATUS_KEY = "registrationStatus"
        private const val REGISTERED_KEY = "registered"
    }

    /**
     * Intents without extras, or without an entry under DATA_WEB_VIEW_BROADCAST, are ignored. The
     * entry is passed on as a HashMap to be delivered to the page as JSON.
     */
    private val webViewBroadCastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                intent.extras?.getSerializable(DATA_WEB_VIEW_BROADCAST)?.let {
                    runOnNotificationJs(it as HashMap<String, Any>)
                }
            }
        }
}
