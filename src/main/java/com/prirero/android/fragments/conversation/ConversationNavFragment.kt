/*
 * Shows one conversation as a scrolling list of message rows, sends replies and refreshes the list
 * when the data behind it changes. onCreateView keeps or builds the adapter, starts the view-model
 * session, cancels this conversation's notification, wires the reply listener and observes the nav
 * doc's source flow. Each emission from that flow is tagged, turned into row infos on a background
 * dispatcher and handed to the adapter. Outgoing messages appear at once as sending rows, while
 * sent messages, mail document changes, conversation notifications and app reloads can each reload
 * the same source loader, which feeds that flow again.
 */
package com.prirero.android.fragments.conversation

import android.app.NotificationManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.adapters.recyclerviews.ConversationAdapter
import com.prirero.android.appreload.BaseAppReloadReceiver
import com.prirero.android.appreload.receivers.SimpleAppReloadReceiver
import com.prirero.android.di.PictureInPictureActivities
import com.prirero.android.ui.videocall.OnBoardingDialogFragment
import com.prirero.android.fragments.BaseConversationNavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.NotificationHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.MessageNavDoc
import com.prirero.android.services.gcm.content.DisplayMessageContent
import com.prirero.android.ui.inflaters.rowinfo.ConversationRowInfo
import com.prirero.android.utils.RenderValues
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import o.NavDocNavigator
import o.ChatViewModel
import o.ConversationReplyBinder
import o.JsonToken
import o.ReadMoreView
import o._reportUnexpectedChar
import o._updateLocation
import o.getCurrentContentInsetEnd
import o.writeRaw
import timber.log.Timber

/**
 * The adapter lives on the fragment, not the view, so loaded rows survive a view rebuild; nearly
 * every method reads navDoc with !! and so needs it set before the view is created.
 */
class ConversationNavFragment : BaseConversationNavFragment<MessageNavDoc, ConversationReplyBinder>() {
    internal lateinit var adapter: ConversationAdapter
    private val contrastModeHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    override fun setTitle() {
        // TextUtils.isEmpty is true for null as well as for an empty string, so either one falls
        // back to the base title.
        if (!TextUtils.isEmpty(navDoc!!.chatName)) {
            setTitle(navDoc!!.chatName)
            return
        }
        super.setTitle()
    }

    override fun onStop() {
        _reportUnexpectedChar.RemoteActionCompatParcelizer(activity, view)
        super.onStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflateFragmentView(inflater, container, R.layout.fragment_conversation)
        // onCreateView runs again after the view is destroyed, and reusing the existing adapter
        // keeps its rows instead of starting blank.
        if (!::adapter.isInitialized) {
            adapter = ConversationAdapter(navDoc!!, viewModel, allParticipants)
        }
        // subscribe() at the end observes sessionStarted, which opens the video-call onboarding
        // dialog.
        viewModel.startSession()
        NotificationHelper.refresh()
        // The notification id is the conversation id's hashCode, e.g. "abc" gives 96354; an empty
        // or null id gives null and nothing is cancelled.
        val notificationId = if (!TextUtils.isEmpty(conversationId)) conversationId.hashCode() else null
        val notificationManager = writeRaw.read.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationId?.let { notificationManager.cancel(it) }
        ConversationReplyBinder(this, navDoc!!, root)
        navView.bindAdapter(adapter)
        // Sending is wired only when a conversation id exists; without one, the missing id is
        // logged and reported with a fixed code and key instead.
        if (conversationId!!.isNotEmpty()) {
            navView.setListener(object : ReadMoreView.ReadMoreListener {
                // Each callback sends the typed reply to all participants together with
                // previousMessageId, the message id of the adapter's last row.
                override fun onReadMore() = viewModel.sendMessage(
                    navView.takeReplyText(),
                    allParticipants,
                    previousMessageId
                )
            })
        } else {
            Timber.w("No conversation_id found: " + navDoc!!.dsContext)
            getCurrentContentInsetEnd.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(
                1283,
                "conversation_nav.send_message_failed"
            )
        }
        // The empty state is hidden only while the adapter is still empty. A view rebuilt with rows
        // already in the retained adapter keeps them and observes the source again.
        if (adapter.itemCount == 0) navView.hideEmptyState()
        run {
            val sourceLoader = navDoc!!.sourceLoader
            if (sourceLoader != null) {
                // If there is no loader or it returns no flow, the list is never filled from the
                // source.
                val flow = sourceLoader.load<List<MutableMap<String, Any>>>()
                if (flow != null) {
                    // Null emissions are dropped, the latest callstart entry is flagged, and a
                    // flow error is logged and ends the stream; asLiveData with viewLifecycleOwner
                    // ties collection to the view's lifecycle.
                    flow.filterNotNull().onEach { tagLatestCallStartForUI(it) }
                        .catch { Timber.e(it) }
                        .asLiveData()
                        .observe(viewLifecycleOwner) { sourceSets ->
                            displayPosts(sourceSets)
                            // Hidden right after displayPosts starts, before the background
                            // conversion finishes, even for an empty list.
                            navView.viewHolder().progressBar?.visibility = View.GONE
                        }
                }
            }
        }
        subscribe()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navView.onAttach()
        if (toolbar != null) {
            Themer.AudioAttributesCompatParcelizer(toolbar)
        }
    }

    // Marks the most recent call start entry of the list
    private fun tagLatestCallStartForUI(list: List<MutableMap<String, Any>>) {
        // The flag is written into the emitted maps themselves; for types [callstart, text,
        // callstart] only the third map gets last = true.
        list.lastOrNull { "callstart" == it["type"] }?.set("last", true)
    }

    /**
     * The factory reads navDoc and conversationId on first access, which happens in onCreateView.
     */
    private val viewModel: ChatViewModel by viewModels { ChatViewModel.DefaultingProvider(navDoc!!, conversationId) }
    private val rowInfoCalculator: _updateLocation<ConversationRowInfo>
        get() = navDoc!!.rowInfoCalculator!!
    private val previousMessageId: String
        private get() {
            // Gives an empty string both when the adapter is empty and when its last row has no
            // message id.
            val lastItem = if (adapter.isEmpty) null else adapter.getLastItem()
            return if (lastItem != null) {
                val messageId = lastItem.messageId
                messageId ?: ""
            } else {
                ""
            }
        }

    /**
     * All four observers use viewLifecycleOwner, so each new view adds them again and they are
     * removed when that view is destroyed.
     */
    private fun subscribe() {
        viewModel.errors.observe(viewLifecycleOwner) { e -> navView.onSendFailed(e) }
        viewModel.outgoingMessage.observe(viewLifecycleOwner) { map -> onMessageDispatching(map) }
        viewModel.sentMessages.observe(viewLifecycleOwner) { displayIncomingMessageDoc() }
        viewModel.sessionStarted.observe(viewLifecycleOwner) { openOnBoardingDialog() }
    }

    private fun onMessageDispatching(messageData: Map<String, Any>) {
        // The row is shown before the send completes; the later reload triggered by sentMessages
        // replaces the whole list through displayPosts.
        val info = markAsSending(
            preCalculateRow(messageData)
        )
        adapter.addMessage(info)
        navView.scrollToPosition(adapter.itemCount)
    }

    private fun markAsSending(rowInfo: ConversationRowInfo): ConversationRowInfo {
        rowInfo.isSending = true
        // pid comes from the repository's active event, and the timestamp is the local clock at
        // dispatch time.
        val event = viewModel.repository.activeEvent
        rowInfo.pid = event.pid
        rowInfo.timestamp = System.currentTimeMillis()
        return rowInfo
    }

    override fun getAppReloadReceiver(): BaseAppReloadReceiver {
        // Forwards the three receiver callbacks to the fragment's own handlers.
        return object : SimpleAppReloadReceiver() {
            override fun onNotify() {
                this@ConversationNavFragment.onNotify()
            }

            override fun onDocumentChanged(changedDoc: HashMap<String, Any>) {
                this@ConversationNavFragment.onDocumentChanged(changedDoc)
            }

            override fun onNotificationData(notificationType: String, notificationData: HashMap<String, Any>) {
                this@ConversationNavFragment.onNotificationData(notificationType, notificationData)
            }
        }
    }

    fun onDocumentChanged(changedDoc: HashMap<String, Any>?) {
        // Only changes whose fp_type is "mail" reload the list; null or other documents are
        // ignored.
        if (changedDoc != null && "mail" == changedDoc["fp_type"]) {
            displayIncomingMessageDoc()
        }
    }

    private fun onNotificationData(notificationType: String, notificationData: HashMap<String, Any>?) {
        if ("conversation_update" == notificationType && notificationData != null) {
            displayIncomingMessageDoc()
        }
    }

    fun updateConversation(data: DisplayMessageContent.MessageData) {
        val info = data.notificationJsInfo
        // With no map under notificationData, the update is treated as a plain message and
        // reloads. With one present, only callstart and callstop act: the session restarts and the
        // reload runs in its callback, and other event types do nothing.
        val notifData = info?.params?.get("notificationData") as? Map<*, *>
        if (notifData != null) {
            val eventType = notifData["event_type"] as? String
            if ("callstart" == eventType || "callstop" == eventType) {
                viewModel.startSession { displayIncomingMessageDoc() }
            }
        } else {
            displayIncomingMessageDoc()
        }
    }

    fun displayIncomingMessageDoc() {
        // reload() re-emits on the flow observed in onCreateView, which repaints the rows through
        // displayPosts.
        val sourceLoader = navDoc!!.sourceLoader
        sourceLoader?.reload()
    }

    fun preCalculateRow(doc: Map<String, Any>?): ConversationRowInfo {
        return try {
            // A failing document yields a blank ConversationRowInfo, so one bad entry does not
            // drop the whole list.
            val rowInfo = rowInfoCalculator.preCalculateRow(RenderValues(doc))
            rowInfo as ConversationRowInfo
        } catch (e: Exception) {
            Timber.e(e)
            ConversationRowInfo()
        }
    }

    protected fun onNotify() {
        reloadPostsList()
    }

    protected fun displayPosts(postSources: List<Map<String, Any>>) {
        val handler = errorHandler
        val list = arrayListOf<ConversationRowInfo>()
        // Rows are built on Dispatchers.Default with errorHandler added to the context, and the
        // adapter is updated after withContext returns, back on lifecycleScope's dispatcher.
        lifecycleScope.launch {
            withContext(Dispatchers.Default + handler) {
                postSources.map { list.add(preCalculateRow(it)) }
            }
            adapter.setList(list)
            if (navView != null) {
                navView.scrollToPosition(adapter.itemCount)
            }
        }
    }

    /**
     * Keyed as CoroutineExceptionHandler, so it fills that context slot and logs any exception it
     * receives through Timber.
     */
    private class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }

    /**
     * A getter, so each access creates a new logger instance.
     */
    private val errorHandler: CoroutineExceptionHandler
        get() = ExceptionLogger()

    private fun logError(e: Throwable) {
        Timber.e(e, "Unable to display message")
    }

    override fun setNavMenu() {
        val menu = toolbar!!.menu
        // A non-default contrast appearance uses the primary contrast color; otherwise the nav
        // theme's navigation_bar.title.font_color is used, with white when it cannot be parsed.
        val iconColor = if (contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default) contrastModeHelper.resolveColor(ContrastModeColor.Primary) else ThemeHelper.shared().parseColorOr(getNavThemeDirectives().path("navigation_bar").path("title").path("font_color").asText(), Color.WHITE)
        val colorStateTitle = ColorStateList.valueOf(iconColor)

        //check if detail screen should be shown and build details menu
        if (hasDetailsScreen()) {
            // Order 1 against order 0 for the video-call item places Details after it; both items
            // use id 0 and are told apart only by their click listeners.
            val detailsMenu = menu.add(0, 0, 1, "Details")
            detailsMenu.iconTintList = colorStateTitle
            detailsMenu.setIcon(R.drawable.ic_info)
            detailsMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            detailsMenu.setOnMenuItemClickListener {
                openConversationDetails()
                true
            }
        }

        //build onBoarding menu
        val doc = navDoc
        // A null doc, or enableVideoCalls false or null, skips the item.
        if (doc?.enableVideoCalls == true) {
            val onboardingMenu = menu.add(0, 0, 0, "Video call")
            onboardingMenu.iconTintList = colorStateTitle
            onboardingMenu.setIcon(R.drawable.ic_webcam_white)
            onboardingMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            onboardingMenu.setOnMenuItemClickListener {
                openOnBoardingDialog()
                true
            }
        }
    }

    private fun openConversationDetails() {
        NavHostFragment.findNavController(this).navigate(
            R.id.to_fragment_conversation_detail,
            NavDocNavigator.createBundle(navDoc!!, false, true),
            null,
            null
        )
    }

    override fun providesOptionsMenu(): Boolean = true

    /**
     * Details is offered only when both the participant-interactions and rename-chat-room actions
     * are present.
     */
    private fun hasDetailsScreen() = ((navDoc as MessageNavDoc).actions.participantInteractions != null) && ((navDoc as MessageNavDoc).actions.renameChatRoom != null)

    fun reloadPostsList() {
        val sourceLoader = (navDoc as MessageNavDoc).sourceLoader
        sourceLoader?.reload()
    }

    /**
     * Reloads arrive through the app reload receiver's onNotify instead, which reloads the source
     * loader.
     */
    override fun onReloadTriggered() {} // ignore reload from base class

    private fun openOnBoardingDialog() {
        // VideoCall is set as the only picture-in-picture activity before the dialog is shown.
        JsonToken.pictureInPictureManager().setActivities(arrayOf(PictureInPictureActivities.VideoCall))
        OnBoardingDialogFragment().apply {
            // The dialog gets the current session id and conversation id; the tag names it within
            // childFragmentManager.
            arguments = OnBoardingDialogFragment.dialogArgs(viewModel.sessionId, conversationId)
        }.show(childFragmentManager, "video_call_onboarding")
    }
}
