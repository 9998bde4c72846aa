/*
 * Drives a conversation details screen by filling a rename field, a participant search box, a
 * leave button and a list of participant rows, and turns user actions into app-script calls.
 * loadParticipants collects conversation details from the navigation document's source loader,
 * rebuilds the participants map and calls bindViews again, so bindViews runs repeatedly and resets
 * its listeners and row views on each run. Typed search text passes through a debounced watcher
 * that launches a participants search in the fragment's view lifecycle scope and fills the
 * suggestion adapter. Picks, kicks, profile views and leaving all go through sendAction into
 * executeAction.
 */
package o

import timber.log.Timber
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import com.bosch.boschevent.R
import androidx.appcompat.app.AlertDialog
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.Recipient
import com.prirero.android.models.navdoc.MessageNavDoc
import com.prirero.android.fragments.conversation.ConversationDetailsNavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.ui.views.PrireRoEditText
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Holds per-screen state: the participants map, the search job and watcher, and the view holder;
 * all of it is tied to one fragment and navigation document.
 */
class ConversationDetailsPresenter(
    frg: ConversationDetailsNavFragment,
    navDoc: MessageNavDoc,
    view: View
) : WriterBasedJsonGenerator<MessageNavDoc, ConversationDetailsNavFragment>(frg, navDoc, view) {

    /**
     * Despite its name, this is told whether the rename field is modified: true from onModified
     * and false from onUnchanged.
     */
    interface FocusListener {
        fun onFocusChanged(hasFocus: Boolean)
    }

    private val trHelperContrast: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
    var focusListener: FocusListener? = null
    private var suggestionAdapter: ArrayAdapter<Recipient>? = null
    /**
     * Keyed by participant id; refilled on each loadParticipants emission and read by bindViews to
     * build rows and to exclude existing members from search suggestions.
     */
    private val participants = mutableMapOf<String, MessageNavDoc.ParticipantDetails>()
    /**
     * Identifies the current user; it decides whether kick menus appear and is the parameter sent
     * when leaving.
     */
    private val ownPid = JsonToken.RatingCompat().activeEvent.pid
    private val trHelper = JsonToken.MediaDescriptionCompat()
    /**
     * Term whose results are currently in the adapter; a new search is skipped while the typed
     * term still contains it.
     */
    private var lastSearchTerm: String? = null
    private var searchJob : Job? = null
    private var searchWatcher: TextWatcher? = null

    private val holder: ViewHolder = ViewHolder(view)

    override fun viewHolder(): ViewHolder = holder

    /**
     * Properties initialise in declaration order, so holder above is already set when bindViews
     * runs here; moving this block above holder would make bindViews touch an uninitialised field.
     */
    init {
        bindViews()
    }

    /**
     * Looks up every view once from the given layout; each id must exist there or findViewById
     * fails.
     */
    inner class ViewHolder(view: View) : WriterBasedJsonGenerator.Holder(view) {
        val renameEdit: PrireRoEditText = view.findViewById(R.id.rename)
        val participantEdit: PrireRoEditText = view.findViewById(R.id.addParticipant)
        val leaveButton: writeRawLong = view.findViewById(R.id.leave)
        val membersLabel: TextView = view.findViewById(R.id.membersLabel)
        val membersCount: TextView = view.findViewById(R.id.membersCount)
        val participantsContainer: LinearLayout = view.findViewById(R.id.participantsContainer)
    }

    fun bindViews() {
        with(holder) {
            renameEdit.setHint(trHelper.translate("conversation_nav.details.rename_hint"))
            renameEdit.contentDescription = renameEdit.context.getString(2132017804)
            renameEdit.setText(navDoc.chatName)
            renameEdit.setTextStateListener(object : PrireRoEditText.Callbacks {

                override fun onUnchanged() {
                    focusListener?.onFocusChanged(false)
                }

                override fun onModified() {
                    focusListener?.onFocusChanged(true)
                }
            })

            // Dropdown item layout for dark or default appearance
            val dropDownResourceId =
                if (trHelperContrast.appearance == ContrastModeHelper.Appearance.Dark) 2131623971
                else 2131623970
            suggestionAdapter =
                ArrayAdapter(renameEdit.context, dropDownResourceId, R.id.text)

            // A missing maxUsers falls back to 20; with 20 participants, 20 < 20 is false, so the
            // add field is hidden.
            val maxUsers = navDoc.maxUsers ?: 20
            _nextToken2.setVisibleOrGone(participantEdit, participants.size < maxUsers)

            // Suggestions may show after a single typed character.
            participantEdit.setThreshold(1)
            participantEdit.setAdapter(suggestionAdapter)
            participantEdit.setHint(trHelper.translate("conversation_nav.details.add_participants"))
            participantEdit.setDropDownAnchor(participantEdit.id)
            participantEdit.setOnItemClickListener { parent, _, pos, _ -> onRecipientPicked(parent, pos) }
            val editText = participantEdit.getEditText()
            // bindViews runs on every load, so the previous watcher is removed first; otherwise
            // each reload would stack another watcher and fire duplicate searches.
            searchWatcher?.let { editText.removeTextChangedListener(it) }
            searchWatcher =
                _nextToken2.Companion.DebouncedTextWatcher(1000) { term ->
                    if (!TextUtils.isEmpty(term)) {
                        searchJob?.cancel()
                        // Example: after "an" returns results, lastSearchTerm is "an"; typing
                        // "ann" contains it and starts no search, while "bo" does. The running job
                        // is cancelled before this check either way.
                        if (lastSearchTerm?.let { term.contains(it) } != true) {
                            // Cleared so that, if this search yields nothing, the next term is not
                            // compared with stale results.
                            lastSearchTerm = null

                            searchJob = navFragment()!!.viewLifecycleOwner.lifecycleScope.launch {
                                val appScriptInfo = AppScriptInfo("chats/participants_search", mapOf("searchTerm" to term))

                                val executor = JsonToken.IconCompatParcelizer()
                                // Only the first emission is taken; onEach clears old suggestions
                                // and records the term before the results are added.
                                val results = executor.executeAppScriptFlow<List<Map<String, Any>>>(appScriptInfo).onEach {
                                        suggestionAdapter?.clear()
                                        lastSearchTerm = term
                                    }.firstOrNull()

                                if (results != null) {
                                    results.forEach { result ->
                                        val rec = Recipient(result, navDoc.participantList.mustacheTemplates)
                                        // Anyone already in the conversation is left out of the
                                        // suggestions.
                                        if (!participants.containsKey(rec.id)) {
                                            suggestionAdapter?.add(rec)
                                        }
                                    }

                                    suggestionAdapter?.notifyDataSetChanged()
                                    // Filtering with null keeps every item; the drop-down opens
                                    // only after the filter finishes, so it shows the new list.
                                    suggestionAdapter?.filter?.filter(null) { showSearchDropDown() }
                                }
                            }
                        }
                    }
                }
            searchWatcher?.let { editText.addTextChangedListener(it) }

            leaveButton.setText(trHelper.translate("conversation_nav.details.leave_group"))
            leaveButton.setOnClickListener { showLeaveDialog() }

            membersLabel.text = trHelper.translate("conversation_nav.details.members")
            // Rows are rebuilt from scratch because bindViews runs again after each load.
            participantsContainer.removeAllViews()
            membersCount.text = participants.size.toString()
            participants.forEach { (personId, participant) ->
                val current = participants[personId]!!
                val participantView = NonBlockingJsonParser(participantsContainer.context).apply {
                    if (trHelperContrast.appearance != ContrastModeHelper.Appearance.Default) {
                        name.setTextColor(
                            trHelperContrast.resolveColor(
                                ContrastModeColor.Foreground1
                            )
                        )
                        description.setTextColor(
                            trHelperContrast.resolveColor(
                                ContrastModeColor.Foreground2
                            )
                        )
                    }
                    setName(participant.fullName)
                    if (!TextUtils.isEmpty(participant.description)) {
                        setDescription(participant.description)
                    }
                    setOnClickListener { viewProfile(personId) }
                    val imageView = avatar
                    // The placeholder colour is derived from the person id, so a given person gets
                    // the same colour on every rebuild.
                    val color = getSupportLoaderManager.AudioAttributesCompatParcelizer.read(personId)
                    imageView.setImageDrawable(
                        participants[personId]?.let {
                            // The placeholder uses the first letter of the full name; the image
                            // from imageUrl is then loaded into the same view.
                            unregisterForContextMenu.read(0)
                                .read(it.fullName.substring(0, 1), color)
                        }
                    )
                    rehash.read(current.imageUrl, imageView)

                    setDividerVisibility(true)

                    // The kick menu appears only when the current user is an admin and the row is
                    // someone else; the pid comparison ignores case.
                    if (navDoc.adminPidList.contains(ownPid) && !personId.equals(ownPid, true)) {
                        val menu = PopupMenu(context, overflow)

                        // Item id 1 here must match the branch in the click listener below.
                        menu.menu.add(
                            0,
                            1,
                            0,
                            trHelper.translate("conversation_nav.details.kick_participant")
                        )
                        menu.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                1 -> {
                                    // The name replaces the {0} placeholder in the translated
                                    // text.
                                    val message = trHelper.translate("conversation_nav.kick_participant_alert.message")
                                        .replace(
                                            "{0}",
                                            current.fullName
                                        )

                                    AlertDialog.Builder(context)
                                        .setMessage(message)
                                        .setNegativeButton(trHelper.translate("general.dismiss"), null)
                                        .setPositiveButton(trHelper.translate("conversation_nav.details.remove")) { _, _ ->
                                            kickParticipant(personId)
                                        }
                                        .create()
                                        .show()
                                    // Returning true marks the click as handled.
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

            // In any appearance other than Default, the header texts get contrast colours as well.
            if (trHelperContrast.appearance != ContrastModeHelper.Appearance.Default) {
                with(holder) {
                    renameEdit.setTextColor(
                        trHelperContrast.resolveColor(ContrastModeColor.Foreground1)
                    )
                    renameEdit.setHintColor(
                        trHelperContrast.resolveColor(ContrastModeColor.Foreground2)
                    )
                    membersLabel.setTextColor(
                        trHelperContrast.resolveColor(ContrastModeColor.Foreground2)
                    )
                    membersCount.setTextColor(
                        trHelperContrast.resolveColor(ContrastModeColor.Foreground2)
                    )
                    participantEdit.setTextColor(
                        trHelperContrast.resolveColor(ContrastModeColor.Foreground2)
                    )
                }
            }
        }
    }

    /**
     * The map is cleared at once, before the launched coroutine loads anything.
     */
    fun loadParticipants() {
        participants.clear()
        navFragment()!!.viewLifecycleOwner.lifecycleScope.launch {
            // Without a source loader the coroutine ends and the map stays empty.
            val loader = (navDoc as? MessageNavDoc)?.details?.sourceLoader ?: return@launch

            // catch logs the error and ends the flow; each emission before that replaces the map
            // and redraws the screen.
            loader.load<MessageNavDoc.ConversationDetails>().filterNotNull()
                .catch { e -> Timber.e(e) }
                ?.collect { conversationDetails ->
                    participants.clear()
                    conversationDetails.participants.forEach {
                        // Entries are keyed by id, so a repeated id keeps the last entry.
                        participants[it.id] = it
                    }
                    read()
                    bindViews()
                }
        }
    }

    /**
     * Each forwarder calls the matching private member of the given presenter.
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

    /**
     * The action name becomes a parameter key, and every action uses the participantInteractions
     * script of the navigation document.
     */
    private fun sendAction(action: String, actionParams: Any?) {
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
        // The id is sent wrapped in a one-element list.
        sendAction("add_participant", ArrayList(setOf(recipient)))
        // Clearing the field removes the term so the picked person is not searched again.
        holder.participantEdit.setText("")
    }

    private fun kickParticipant(personId: String) {
        sendAction("kick_participant", ArrayList(setOf(personId)))
    }

    private fun showLeaveDialog() {
        AlertDialog.Builder(holder.leaveButton.context)
            .setTitle(trHelper.translate("conversation_nav.leaving_alert.title"))
            .setMessage(trHelper.translate("conversation_nav.leaving_alert.message"))
            .setNegativeButton(trHelper.translate("general.dismiss"), null)
            .setPositiveButton(trHelper.translate("conversation_nav.details.leave"), _writeRawSegment(this@ConversationDetailsPresenter))
            .create()
            .show()
    }

    private fun showSearchDropDown() {
        holder.participantEdit.getEditText().showDropDown()
    }

    /**
     * Example: script params {"x":1} with action "view_profile" and "p7" give {"x":1,
     * "conversation_id":…, "view_profile":"p7"}; the entries added later replace script params
     * with the same key.
     */
    fun executeAction(appScriptInfo: AppScriptInfo, action: String, actionParams: Any?) {
        val params = mutableMapOf<String, Any?>()
        params["conversation_id"] = navFragment()!!.conversationId
        params[action] = actionParams
        try {
            val map = HashMap<String, Any?>()
            appScriptInfo.params?.let { map.putAll(it) }
            map.putAll(params)
            @Suppress("UNCHECKED_CAST")
            JsonToken.IconCompatParcelizer().executeAppScript(appScriptInfo.path, map as Map<String, Any>)
        } catch (e: IOException) {
            // An IOException is only logged; the caller gets no signal that the call failed.
            Timber.e(e)
        }
    }
}
