/*
 * Binds chat rows to views and keeps the row list in order. onBindViewHolder looks up each row's
 * neighbours, then setupViews fills the text and time label, and themeView sets spacing,
 * alignment, colours and the join-call button; buildConversationMessage styles ordinary message
 * bubbles. setupViews must run before themeView, because it hides the button that themeView may
 * show again. Unread rows are marked read while they bind, through an app script built from the
 * nav document. addMessage replaces a row with the same id or inserts it in timestamp order.
 */
package com.prirero.android.adapters.recyclerviews

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bosch.boschevent.R
import com.google.android.material.button.MaterialButton
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.MessageNavDoc
import com.prirero.android.ui.inflaters.rowinfo.ConversationRowInfo
import java.io.IOException
import o.ChatViewModel
import o.JsonToken
import o._nextToken2

/**
 * participantsPidAndNames maps a sender pid to a display name and is used only for the bold header
 * on other participants' messages; pids missing from the map get no header.
 */
class ConversationAdapter(
        navDocument: MessageNavDoc,
        private val viewModel: ChatViewModel,
        private val participantsPidAndNames: Map<String, String>,
        private val contrastModeHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
) : RecyclerModelAdapter<ConversationRowInfo, ConversationAdapter.ConversationViewHolder>(navDocument) {

    companion object {
        /**
         * Compared with readStatus during binding; markAsRead moves a row from this value to
         * IN_PROGRESS so that later binds skip it.
         */
        const val UNREAD_VALUE = "unread"
        const val READ_VALUE = "read"
        private const val UNREAD = "unread"
        private const val IN_PROGRESS = "in_progress"
        protected val TAG = "ConversationAdapter"
    }

    /**
     * Key passed to translate for the time label while a message is still sending.
     */
    private val SENDING_KEY = "newmessage_nav.sending"

    class ConversationViewHolder(view: View) : RecyclerModelAdapter.ViewHolder(view) {
        val chatRow: ConstraintLayout = view.findViewById(R.id.chat_row)
        val body: TextView = view.findViewById(R.id.body)
        val time: TextView = view.findViewById(R.id.time)
        val button: MaterialButton = view.findViewById(R.id.join_video_chat)
        /**
         * Read once from the inflated layout in pixels, so a recycled holder can get its original
         * size back after a notification row set it to 12sp.
         */
        val defaultTextSize: Float = body.textSize

        init {
            button.text = JsonToken.MediaDescriptionCompat().translate("video_calls.labels.join")
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ConversationViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.view_chat_row, viewGroup, false)
        return ConversationViewHolder(view)
    }

    override fun onBindViewHolder(conversationViewHolder: ConversationViewHolder, i: Int) {
        val conversationData = list[i]

        // At the first and last positions an empty ConversationRowInfo takes the neighbour's
        // place, so the comparisons below need no null checks.
        val previousData: ConversationRowInfo = if (i != 0) list[i - 1] else ConversationRowInfo()
        val nextData = if (i != lastPosition) list[i + 1] else ConversationRowInfo()

        setupViews(conversationViewHolder, conversationData, previousData, nextData)

        conversationData.let {
            // Extra spacing when the sender changes or either row is a notification; two
            // consecutive plain messages from the same pid give false.
            themeView(conversationViewHolder, it, it.senderPid != previousData.senderPid || isNotification(it) || isNotification(previousData))
        }
    }

    fun setupViews(conversationViewHolder: ConversationViewHolder, data: ConversationRowInfo, previousData: ConversationRowInfo, nextData: ConversationRowInfo) {
        // Rows are marked read as they are bound; the status changes before the request, so a
        // rebind of the same row does not send it again.
        if (data.readStatus == UNREAD_VALUE) {
            try {
                markAsRead(data)
            } catch (e: IOException) {
                logException(e)
            }
        }

        // Hidden on every bind because recycled holders keep their old visibility; themeView shows
        // it again only for joinable call-start rows.
        _nextToken2.hide(conversationViewHolder.button)

        val isMyMessage = isMessageMine(data)
        // The sender header comes back after a date or system row even when the sender has not
        // changed.
        val isContiguousMessage = data.senderPid == previousData.senderPid && !isNotification(previousData)
        val isNotification = isNotification(data)

        val senderName = participantsPidAndNames[data.senderPid]
        // Only other participants' non-notification messages with a known name get a bold name
        // line, and contiguous messages leave it out.
        if (!isNotification && !isMyMessage && senderName != null) {
            val spannableStringBuilder = SpannableStringBuilder()
            if (!isContiguousMessage) {
                spannableStringBuilder.append(senderName)
                // The bold span covers only the name characters, not the newline or the message
                // text.
                spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, senderName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append("\n")
            }
            spannableStringBuilder.append(data.text)
            conversationViewHolder.body.text = spannableStringBuilder
        } else if (isDateNotification(data)) {
            conversationViewHolder.body.text = data.dateText
        } else if (isSystemNotification(data)) {
            conversationViewHolder.body.text = data.systemText
        } else {
            conversationViewHolder.body.text = data.text
        }

        // Notification rows leave the time text untouched, but the visibility check below hides
        // it.
        if (!isNotification) {
            if (!data.isSending) {
                conversationViewHolder.time.text = data.timeLabel
            } else {
                val sending = JsonToken.MediaDescriptionCompat().translate(SENDING_KEY)
                if (sending == SENDING_KEY) {
                    conversationViewHolder.time.text = JsonToken.MediaDescriptionCompat().translate(SENDING_KEY)
                } else {
                    conversationViewHolder.time.text = sending
                }
            }
        }

        // The label is compared with the next row, so in a run of three rows all labelled the same
        // minute only the last shows its time; rows that are sending always show it.
        val isSameTimeAsNext = data.timeLabel == nextData.timeLabel
        if (!isNotification && (!isSameTimeAsNext || data.isSending)) {
            _nextToken2.show(conversationViewHolder.time)
        } else {
            _nextToken2.hide(conversationViewHolder.time)
        }
    }

    fun themeView(conversationViewHolder: ConversationViewHolder, data: ConversationRowInfo, distinctSpacing: Boolean) {
        // Base theming runs first, and everything below overrides it for this row.
        super.themeView(conversationViewHolder, data)
        val rowDirectives = rowDirectives
        val bodyParams = conversationViewHolder.body.layoutParams as ConstraintLayout.LayoutParams
        val chatRowParams = conversationViewHolder.chatRow.layoutParams as ConstraintLayout.LayoutParams
        // dp are turned into pixels with the system density: at density 2.0, 16dp becomes 32px and
        // 8dp becomes 16px.
        val betweenSpacing = (16 * Resources.getSystem().displayMetrics.density).toInt()
        val normalSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt()

        // Reset on every bind; only chat and date notifications change the margin after this.
        chatRowParams.topMargin = normalSpacing

        // Clears a webcam icon left by a recycled holder; only chat-notification rows set one
        // again.
        conversationViewHolder.body.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        conversationViewHolder.body.compoundDrawablePadding = (8 * Resources.getSystem().displayMetrics.density).toInt()

        val timeParams = conversationViewHolder.time.layoutParams
        var timeConstraintParams: ConstraintLayout.LayoutParams? = null
        if (timeParams is ConstraintLayout.LayoutParams) {
            timeConstraintParams = timeParams
        }
        // The time is left-aligned by default; date rows centre it again further down.
        timeConstraintParams?.horizontalBias = 0F

        if (!isNotification(data)) {
            conversationViewHolder.body.setTextSize(TypedValue.COMPLEX_UNIT_PX, conversationViewHolder.defaultTextSize)
            buildConversationMessage(conversationViewHolder, data, chatRowParams)
        } else {
            // Notification rows are centred and use 12sp text, since the textSize setter takes sp.
            chatRowParams.horizontalBias = 0.5F
            conversationViewHolder.body.textSize = 12F
            when {
                // A call-type row reaches this branch only when it also carries date or system
                // text, and then it is drawn as a message bubble with a webcam icon instead of as
                // a date or system row.
                isChatNotification(data) -> {
                    chatRowParams.topMargin = if (distinctSpacing) betweenSpacing else normalSpacing
                    buildConversationMessage(conversationViewHolder, data, chatRowParams)

                    if (isMessageMine(data)) {
                        conversationViewHolder.body.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_webcam_white, 0, 0, 0)
                    } else {
                        conversationViewHolder.body.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_webcam_black, 0, 0, 0)
                    }

                    // The button is visible only for callstart rows, and only while the view model
                    // allows joining and the row is joinable.
                    _nextToken2.setVisibleOrGone(conversationViewHolder.button, isChatStart(data) && viewModel.canJoinCall && data.isJoinable)

                    conversationViewHolder.button.setOnClickListener { viewModel.joinCall.invoke() }
                }

                isDateNotification(data) -> {
                    // Date rows have no bubble background and always get the larger top margin.
                    conversationViewHolder.chatRow.background = null
                    chatRowParams.topMargin = betweenSpacing
                    val timeBiasParams = conversationViewHolder.time.layoutParams
                    if (timeBiasParams is ConstraintLayout.LayoutParams) {
                        timeConstraintParams = timeBiasParams
                    }
                    timeConstraintParams?.horizontalBias = 0.5F
                }

                isSystemNotification(data) -> {
                    // White text on the notification bubble is the default; Themer.write with the
                    // "chat_notifications" key and rowDirectives is applied after it, so it can
                    // override these settings.
                    conversationViewHolder.body.setTextColor(Color.WHITE)
                    conversationViewHolder.chatRow.background = ContextCompat.getDrawable(conversationViewHolder.itemView.context, R.drawable.shape_chat_bubble_notification)
                    Themer.write("chat_notifications", conversationViewHolder.body, rowDirectives)
                }
            }
        }

        // The changed params are assigned back so the new margins and biases are applied.
        conversationViewHolder.body.layoutParams = bodyParams
        conversationViewHolder.chatRow.layoutParams = chatRowParams

        // Caps bubble width with a dimension resource, for every row type.
        val maxWidth = getResources(conversationViewHolder).getDimension(R.dimen.conversation_chat_message_max_width).toInt()
        conversationViewHolder.body.maxWidth = maxWidth
    }

    private fun buildConversationMessage(holder: ConversationViewHolder, info: ConversationRowInfo, params: ConstraintLayout.LayoutParams) {
        // Turns on link detection for all link kinds in the body text.
        holder.body.autoLinkMask = Linkify.ALL

        // Any appearance other than Default counts as customized, and then contrast-mode colours
        // replace the resource colours.
        val isAppearanceCustomized = contrastModeHelper.appearance !== ContrastModeHelper.Appearance.Default

        if (isMessageMine(info)) {
            // Own messages use the "mine" bubble and sit right (bias 1); the tint is applied only
            // when customized, and a missing drawable leaves the background null.
            holder.chatRow.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_chat_bubble_mine)?.apply {
                if (isAppearanceCustomized) {
                    setTint(contrastModeHelper.resolveColor(ContrastModeColor.Background2))
                }
            }
            holder.body.setTextColor(
                    when {
                        isAppearanceCustomized -> contrastModeHelper.resolveColor(ContrastModeColor.Foreground1)
                        else -> ContextCompat.getColor(holder.itemView.context, R.color.white)
                    }
            )
            params.horizontalBias = 1F
            holder.body.setLinkTextColor(when {
                isAppearanceCustomized -> contrastModeHelper.resolveColor(ContrastModeColor.Primary)
                else -> Color.WHITE
            })
        } else {
            // Other participants' messages sit left (bias 0), with black links unless customized.
            holder.chatRow.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_chat_bubble_others)?.apply {
                if (isAppearanceCustomized) {
                    setTint(contrastModeHelper.resolveColor(ContrastModeColor.Background2))
                }
            }
            holder.body.setTextColor(
                    when {
                        isAppearanceCustomized -> contrastModeHelper.resolveColor(ContrastModeColor.Foreground1)
                        else -> ContextCompat.getColor(holder.itemView.context, R.color.chat_others_message_text_color)
                    }
            )
            params.horizontalBias = 0F
            holder.body.setLinkTextColor(when {
                isAppearanceCustomized -> contrastModeHelper.resolveColor(ContrastModeColor.Primary)
                else -> Color.BLACK
            })
        }
    }

    fun getResources(conversationViewHolder: ConversationViewHolder) : Resources {
        return conversationViewHolder.itemView.context.resources
    }

    private fun isMessageMine(conversationData: ConversationRowInfo): Boolean {
        // When no pid is available, myPid is empty.
        return myPid == conversationData.senderPid
    }

    private fun isNotification(conversationData: ConversationRowInfo): Boolean {
        // TextUtils.isEmpty treats both null and "" as empty, so either missing field leaves a row
        // as a normal message.
        return !TextUtils.isEmpty(conversationData.dateText) || !TextUtils.isEmpty(conversationData.systemText)
    }

    private fun isDateNotification(conversationData: ConversationRowInfo): Boolean {
        return !TextUtils.isEmpty(conversationData.dateText)
    }

    private fun isSystemNotification(conversationData: ConversationRowInfo): Boolean {
        return !TextUtils.isEmpty(conversationData.systemText)
    }

    private fun isChatNotification(conversationData: ConversationRowInfo): Boolean {
        // Exactly four call types count as chat notifications; only callstart can show the join
        // button.
        return "callstart" == conversationData.callType
                || "callstop" == conversationData.callType
                || "calljoin" == conversationData.callType
                || "callpart" == conversationData.callType
    }

    private fun isChatStart(conversationData: ConversationRowInfo): Boolean {
        return "callstart" == conversationData.callType
    }

    @Throws(IOException::class)
    private fun markAsRead(conversationData: ConversationRowInfo) {
        // Set before the request is built; if it throws, the status stays at IN_PROGRESS and the
        // row is not retried on a later bind.
        conversationData.readStatus = IN_PROGRESS

        val messageId = conversationData.id
        val conversationId = conversationData.conversationId
        // Both ids must be non-null, because `!!` throws NullPointerException, which the
        // IOException handler in setupViews does not catch.
        markAsRead(messageId!!, conversationId!!)
    }

    @Throws(IOException::class)
    private fun markAsRead(messageId: String, conversationId: String) {
        // The app script receives this map under messageReadInfo, keyed by parent_mail and
        // conversation_id.
        val markMessageReadDocument = HashMap<String, String?>()
        markMessageReadDocument["parent_mail"] = messageId
        markMessageReadDocument["conversation_id"] = conversationId

        this.runMarkMessageReadAppScript(markMessageReadDocument)
    }

    private fun runMarkMessageReadAppScript(messageReadInfo: Map<String, Any?>) {
        val navDoc = navDoc as MessageNavDoc
        val appScript = navDoc.actions.markMessageAsRead

        // Adds messageReadInfo and version 4 to the params returned by cloneParams and assigns the
        // map back onto the script before it runs.
        val params = appScript.cloneParams().toMutableMap()
        params["messageReadInfo"] = messageReadInfo
        params["version"] = 4

        appScript.params = params

        try {
            // Exceptions from executing the script are logged and not rethrown to the bind path.
            JsonToken.IconCompatParcelizer().executeAppScript(appScript)
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun addMessage(newRowInfo: ConversationRowInfo) {
        val newRowInfoId = newRowInfo.id

        // Rows without an id are ignored, since there is nothing to match updates against.
        if (TextUtils.isEmpty(newRowInfoId)) {
            return
        }

        // A linear search by id; a match is replaced in place, so a repeated id never adds a
        // second row.
        val indexOfRow = (0 until list.size).find {
            list[it].id == newRowInfoId
        }

        // If message is new add it else update it
        when {
            indexOfRow != null -> replaceItem(newRowInfo, indexOfRow)
            else -> {
                val newRowInfoTimeStamp = newRowInfo.timestamp;

                // Insert before the first message with a later timestamp
                val positionToAdd = (0 until list.size).find {
                    // Strictly greater, so equal timestamps go after existing rows: with
                    // timestamps [10, 20, 20, 30], a new 20 goes in at index 3; with an empty list
                    // it goes at index 0 via list.size.
                    list[it].timestamp > newRowInfoTimeStamp
                } ?: list.size

                addItem(positionToAdd, newRowInfo)
            }
        }
    }

    fun getLastItem(): ConversationRowInfo {
        // Throws IllegalStateException when the list is empty.
        check(!isEmpty) { "Previous message is required to reply!" }
        return getItem(lastPosition)
    }

    /**
     * Read again on every access, so a change of pid affects the next bind at once.
     */
    private val myPid: String
        get() = JsonToken.RatingCompat().IconCompatParcelizer?.pid ?: ""
}
