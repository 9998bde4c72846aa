package o

import timber.log.Timber
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import com.bosch.boschevent.R
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.Recipient
import com.prirero.android.models.navdoc.MessageNavDoc
import com.prirero.android.fragments.conversation.ConversationDetailsNavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.ui.views.PrireRoEditText
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ConversationDetailsPresenter(
    frg: ConversationDetailsNavFragment,
    navDoc: MessageNavDoc,
    view: View
) : WriterBasedJsonGenerator<MessageNavDoc, ConversationDetailsNavFragment>(frg, navDoc, view) {

    /**
     * Receives false from one callback of the rename field's state listener and true from the
     * other.
     */
    interface FocusListener {
        fun onFocusChanged(hasFocus: Boolean)
    }

    private val trHelperContrast: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
    var focusListener: FocusListener? = null
    private var suggestionAdapter: ArrayAdapter<Recipient>? = null
    private val participants = mutableMapOf<String, MessageNavDoc.ParticipantDetails>()
    /**
     * The own pid is read once, when the presenter is constructed.
     */
    private val ownPid = JsonToken.RatingCompat().IconCompatParcelizer.pid
    private var lastSearchTerm: String? = null
    private var searchJob : extractScalarFromObject? = null

    override val viewHolder: ViewHolder = ViewHolder(view)

    init {
        bindViews()
    }

    inner class ViewHolder(view: View) : WriterBasedJsonGenerator.write(view) {
        val renameEdit: PrireRoEditText = view.findViewById(R.id.rename)
        val participantEdit: PrireRoEditText = view.findViewById(R.id.addParticipant)
        val leaveButton: writeRawLong = view.findViewById(R.id.leave)
        val membersLabel: TextView = view.findViewById(R.id.membersLabel)
        val membersCount: TextView = view.findViewById(R.id.membersCount)
        val participantsContainer: LinearLayout = view.findViewById(R.id.participantsContainer)
    }

    fun bindViews() {
        with(viewHolder) {
            renameEdit.hint = trHelper.IconCompatParcelizer("conversation_nav.details.rename_hint")
            renameEdit.contentDescription = fragment.getString(2132017804)
            renameEdit.setText(navDoc.chatName)
            renameEdit.setTextStateListener(object : PrireRoEditText.write {

                override fun RemoteActionCompatParcelizer() {
                    focusListener?.onFocusChanged(false)
                }

                override fun read() {
                    focusListener?.onFocusChanged(true)
                }
            })

            // Dropdown item layout for dark or default appearance
            val dropDownResourceId =
                if (trHelperContrast.RemoteActionCompatParcelizer == ContrastModeHelper.Appearance.Dark) 2131623971
                else 2131623970
            suggestionAdapter =
                ArrayAdapter(navFragment.requireContext(), dropDownResourceId, R.id.text)

            // When the nav doc gives no limit, 20 is used. The second argument is true only while
            // fewer than maxUsers participants are loaded.
            val maxUsers = navDoc.maxUsers ?: 20
            _nextToken2.write(participantEdit, participants.size < maxUsers)

            // Suggestions appear after a single typed character.
            participantEdit.setThreshold(1)
            participantEdit.setAdapter(suggestionAdapter)
            participantEdit.hint = trHelper.IconCompatParcelizer("conversation_nav.details.add_participants")
            participantEdit.setDropDownAnchor(participantEdit.id)
            participantEdit.setOnItemClickListener(_writeUTF8Segment(this@ConversationDetailsPresenter))
            val editText = participantEdit.read as EditText
            editText.addTextChangedListener(
                _nextToken2.read(1000) { term ->
                    if (!TextUtils.isEmpty(term)) {
                        searchJob?.IconCompatParcelizer(null)
                        // A new query runs only when the term does not contain the last term that
                        // produced results. After "an", typing "ann" runs no query and keeps the
                        // current suggestions, while "bo" queries again. A null lastSearchTerm
                        // always queries.
                        if (lastSearchTerm?.let { term.contains(it) } != true) {
                            // The term is cleared before the query so that a query that fails or
                            // is replaced cannot suppress later searches. It is set again only
                            // once results arrive.
                            lastSearchTerm = null

                            searchJob = ParcelableVolumeInfo.read(AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(navFragment.viewLifecycleOwner), null, null) {
                                val appScriptInfo = AppScriptInfo(
                                    path = "chats/participants_search",
                                    params = mapOf("searchTerm" to term)
                                )

                                val executor = JsonToken.IconCompatParcelizer()
                                val results = ParcelableVolumeInfo.write(
                                    AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(
                                        executor.executeAppScriptFlow(appScriptInfo).map {
                                            getEscapeSequence.read().convertValue(it, object : TypeReference<List<Map<String, Any>>>() {})
                                        },
                                        executor.dispatcher
                                    ).onEach {
                                        // Old suggestions are dropped only when new results are
                                        // emitted, so the list never mixes two searches.
                                        suggestionAdapter?.clear()
                                        lastSearchTerm = term
                                    })

                                if (results != null) {
                                    results.forEach { result ->
                                        val rec = Recipient(result, navDoc.participantList.mustacheTemplates)
                                        // People already in the conversation are never offered as
                                        // suggestions.
                                        if (!participants.containsKey(rec.id)) {
                                            suggestionAdapter?.add(rec)
                                        }
                                    }

                                    suggestionAdapter?.notifyDataSetChanged()
                                    // Filtering with a null constraint keeps every item just added
                                    // before the listener runs.
                                    suggestionAdapter?.filter?.filter(null, _outputSurrogates(this@ConversationDetailsPresenter))
                                }
                            }
                        }
                    }
                }
            )

            leaveButton.text = trHelper.IconCompatParcelizer("conversation_nav.details.leave_group")
            leaveButton.setOnClickListener(_writeStringSegments(this@ConversationDetailsPresenter))

            membersLabel.text = trHelper.IconCompatParcelizer("conversation_nav.details.members")
            // bindViews runs once per load, so the old rows are removed first to avoid duplicate
            // participants.
            participantsContainer.removeAllViews()
            membersCount.text = participants.size.toString()
            participants.forEach { (personId, participant) ->
                val current = participants[personId]!!
                val participantView = NonBlockingJsonParser(view.context).apply {
                    // With the Default appearance the row keeps its own colors. Any other
                    // appearance overrides both text colors.
                    if (trHelperContrast.RemoteActionCompatParcelizer != ContrastModeHelper.Appearance.Default) {
                        write.setTextColor(
                            ContrastModeHelper.AudioAttributesCompatParcelizer(
                                trHelperContrast,
                                ContrastModeColor.Foreground1
                            )
                        )
                        read.setTextColor(
                            ContrastModeHelper.AudioAttributesCompatParcelizer(
                                trHelperContrast,
                                ContrastModeColor.Foreground2
                            )
                        )
                    }
                    setName(participant.fullName)
                    if (!TextUtils.isEmpty(participant.description)) {
                        setDescription(participant.description)
                    }
                    setOnClickListener(_writeStringSegmentASCII2(this@ConversationDetailsPresenter, personId))
                    val imageView = IconCompatParcelizer
                    val color = getSupportLoaderManager.AudioAttributesCompatParcelizer.read(personId)
                    imageView.setImageDrawable(
                        participants[personId]?.let {
                            unregisterForContextMenu.read(0)
                                .read(it.fullName.substring(0, 1), color)
                        }
                    )
                    // The letter drawable is set first, before imageUrl is handed over for the
                    // same view.
                    rehash.read(current.imageUrl, imageView)

                    setDividerVisibility(true)

                    // The kick menu appears only when the viewer's pid is in adminPidList and the
                    // row is not the viewer. The admin lookup is case-sensitive, while the self
                    // check ignores case.
                    if (navDoc.adminPidList.contains(ownPid) && !personId.equals(ownPid, true)) {
                        val menu = PopupMenu(context, AudioAttributesCompatParcelizer)

                        // Item id 1 must match the branch in the click listener below.
                        menu.menu.add(
                            0,
                            1,
                            0,
                            trHelper.IconCompatParcelizer("conversation_nav.details.kick_participant")
                        )
                        menu.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                1 -> {
                                    // "{0}" in the translated message is replaced with the
                                    // participant's name.
                                    val message = trHelper.IconCompatParcelizer("conversation_nav.kick_participant_alert.message")
                                        .replace(
                                            "{0}",
                                            current.fullName
                                        )

                                    onInitializeAccessibilityNodeInfoForItem(fragment.requireContext())
                                        .AudioAttributesCompatParcelizer(message)
                                        .RemoteActionCompatParcelizer(trHelper.IconCompatParcelizer("general.dismiss"), null)
                                        .AudioAttributesImplApi21Parcelizer(trHelper.IconCompatParcelizer("conversation_nav.details.remove")) { _, _ ->
                                            kickParticipant(personId)
                                        }
                                        .create()
                                        .show()
                                    true
                                }
                                else -> false
                            }
                        }

                        setOverflowMenu(menu)
                    }
                }

                participantsContainer.addView(participantView)
            }

            // Contrast colors are applied only for non-Default appearances, after all rows are
            // built.
            if (trHelperContrast.RemoteActionCompatParcelizer != ContrastModeHelper.Appearance.Default) {
                with(viewHolder) {
                    renameEdit.setTextColor(
                        ContrastModeHelper.AudioAttributesCompatParcelizer(
                            trHelperContrast,
                            ContrastModeColor.Foreground1
                        )
                    )
                    renameEdit.setHintColor(
                        ContrastModeHelper.AudioAttributesCompatParcelizer(
                            trHelperContrast,
                            ContrastModeColor.Foreground2
                        )
                    )
                    membersLabel.setTextColor(
                        ContrastModeHelper.AudioAttributesCompatParcelizer(
                            trHelperContrast,
                            ContrastModeColor.Foreground2
                        )
                    )
                    membersCount.setTextColor(
                        ContrastModeHelper.AudioAttributesCompatParcelizer(
                            trHelperContrast,
                            ContrastModeColor.Foreground2
                        )
                    )
                    participantEdit.setTextColor(
                        ContrastModeHelper.AudioAttributesCompatParcelizer(
                            trHelperContrast,
                            ContrastModeColor.Foreground2
                        )
                    )
                }
            }
        }
    }

    fun loadParticipants() {
        // Participants are cleared both before loading and on every emission. Each emitted
        // ConversationDetails therefore replaces the whole set rather than merging into it.
        participants.clear()
        ParcelableVolumeInfo.read(AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(navFragment.viewLifecycleOwner), null, null) {
            // A nav doc without a source loader leaves the participant list empty and bindViews is
            // not rerun.
            val loader = (navDoc as? MessageNavDoc)?.details?.sourceLoader ?: return@read

            loader.load<MessageNavDoc.ConversationDetails>()
                ?.catch { e -> Timber.e(e) }
                ?.collect { conversationDetails ->
                    participants.clear()
                    conversationDetails.participants.forEach {
                        participants[it.id] = it
                    }
                    read()
                    // The views are rebuilt after every emission so that the member count, rows
                    // and the add-participant limit match the new set.
                    bindViews()
                }
        }
    }

    /**
     * These forward to private members so that code outside the class can reach them by passing
     * the presenter in.
     */
    companion object {

        // Intentionally empty.
        fun read() {}

        fun onLeaveConversation(presenter: ConversationDetailsPresenter) {
            presenter.leaveConversation()
        }

        fun viewProfile(presenter: ConversationDetailsPresenter, pid: String) {
            presenter.viewProfile(pid)
        }

        fun onRecipientPicked(presenter: ConversationDetailsPresenter, parent: AdapterView<*>, pos: Int) {
            presenter.onRecipientPicked(parent, pos)
        }

        fun kickParticipant(presenter: ConversationDetailsPresenter, personId: String) {
            presenter.kickParticipant(personId)
        }

        fun showLeaveDialog(presenter: ConversationDetailsPresenter) {
            presenter.showLeaveDialog()
        }

        fun showSearchDropDown(presenter: ConversationDetailsPresenter) {
            presenter.showSearchDropDown()
        }
    }

    private fun sendAction(action: String, actionParams: Any?) {
        // This is a hard cast, unlike the safe cast in loadParticipants. Every action goes through
        // the same participantInteractions script.
        val appScriptInfo = (navDoc as MessageNavDoc).actions.participantInteractions
        executeAction(appScriptInfo, action, actionParams)
    }

    private fun leaveConversation() {
        sendAction("leave_conversation", ownPid)
    }

    private fun viewProfile(personId: String) {
        sendAction("view_profile", personId)
    }

    private fun onRecipientPicked(parent: AdapterView<*>, pos: Int) {
        val recipient = (parent.getItemAtPosition(pos) as Recipient).id
        // add_participant and kick_participant take a list of ids even for one person, while
        // leave_conversation takes a bare pid. The field is cleared so the picked name does not
        // stay typed.
        sendAction("add_participant", ArrayList(setOf(recipient)))
        viewHolder.participantEdit.setText("")
    }

    private fun kickParticipant(personId: String) {
        sendAction("kick_participant", ArrayList(setOf(personId)))
    }

    private fun showLeaveDialog() {
        onInitializeAccessibilityNodeInfoForItem(fragment.requireContext())
            .read(trHelper.IconCompatParcelizer("conversation_nav.leaving_alert.title"))
            .AudioAttributesCompatParcelizer(trHelper.IconCompatParcelizer("conversation_nav.leaving_alert.message"))
            .RemoteActionCompatParcelizer(trHelper.IconCompatParcelizer("general.dismiss"), null)
            .AudioAttributesImplApi21Parcelizer(trHelper.IconCompatParcelizer("conversation_nav.details.leave"),
                _writeRawSegment(this@ConversationDetailsPresenter)
            )
            .create()
            .show()
    }

    private fun showSearchDropDown() {
        viewHolder.participantEdit.read.showDropDown()
    }

    fun executeAction(appScriptInfo: AppScriptInfo, action: String, actionParams: Any?) {
        val params = mutableMapOf<String, Any?>()
        params["conversation_id"] = (navFragment as ConversationDetailsNavFragment).conversationId
        params[action] = actionParams
        try {
            val map = HashMap<String, Any?>()
            // Script params go in first and the presenter's params second, so "conversation_id"
            // and the action key override same-named script params. For example, a kick produces
            // {..., "conversation_id": id, "kick_participant": [pid]}.
            appScriptInfo.params?.let { map.putAll(it) }
            map.putAll(params)
            JsonToken.IconCompatParcelizer().executeAppScript(appScriptInfo.path, map)
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    class HttpRequest private constructor() {

        var headers:MutableMap<String, String> = HashMap()
        private lateinit var url: String
        private lateinit var params: Map<String, String>

        constructor(url: String, params: Map<String, String>) : this() {
            this.url = url
            this.params = params
        }

        fun fetch(): _decodeSplitMultiByte.write {
            var inputStream: InputStream? = null
            var conn: HttpsURLConnection? = null
            var response: String? = null
            var status = 0
            try {

                var fullUrl = url
                val paramList = params.entries

                // params must hold at least one entry: next() on an empty entry set throws
                // NoSuchElementException before any connection is opened. The first pair has no
                // separator and every later pair is prefixed with "&".
                val fst = paramList.iterator().next()
                var postParams = "${fst.key}=${fst.value ?: ""}"
                paramList.forEachIndexed { i, param ->
                    if(i > 0) {
                        postParams += "&${param.key}=${param.value ?: ""}"
                    }
                }

                if (postParams.isNotEmpty()) {
                    fullUrl = if (fullUrl.contains("?")) {
                        if (!fullUrl.endsWith("&")) {
                            postParams = "&$postParams"
                        }

                        "$fullUrl$postParams"
                    } else {
                        "$fullUrl?$postParams"
                    }
                }

                hasUpdatedView.RemoteActionCompatParcelizer()
                val url = URL(fullUrl)
                // The cast makes an https URL a precondition. A plain http URL yields a connection
                // that is not an HttpsURLConnection, and the cast throws ClassCastException.
                conn = url.openConnection() as HttpsURLConnection

                conn.readTimeout = 10000 // milliseconds
                conn.connectTimeout = 10000 // milliseconds
                conn.requestMethod = "GET"

                headers.forEach{header ->
                    conn.addRequestProperty(header.key, header.value)
                }

                // Starts the query
                conn.connect()

                status = conn.responseCode
                // For an error status (400 and above), HttpURLConnection.getInputStream throws
                // IOException. That exception propagates, so a returned status with a response
                // always comes from a readable body.
                inputStream = conn?.inputStream
                inputStream?.let { response = readStream(it) }
            } finally {
                inputStream?.close()
                conn?.disconnect()
            }

            return _decodeSplitMultiByte.write(status, response)
        }

        companion object {

            private fun readStream(`is`: InputStream): String {
                // The body is always decoded as UTF-8, whatever charset the server declares. The
                // reader is not closed here, because closing the underlying stream in fetch
                // releases it.
                val reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
                val buffer = CharArray(DEFAULT_BUFFER_SIZE)
                val out = StringBuilder()
                var read: Int
                while (true) {
                    read = reader.read(buffer)
                    if (read == -1) break
                    out.append(buffer, 0, read)
                }

                return out.toString()
            }
        }
    }
}
