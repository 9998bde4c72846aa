/*
 * Lets the user pick recipients found by a server search and send them a message through
 * ChatViewModel. onCreateView builds the parseMediumName2 view and wires two inputs: a debounced
 * text watcher on the recipient field that calls performSearchOnServer, and the message field's
 * read-more callback, which checks the input and calls sendMessage with getAllParticipants.
 * subscribe routes the view model's LiveData to onMessageDispatching and onMessageDispatched,
 * which lock the form and then reset it. Searches share lastServerSearch and currentTask, so a new
 * query cancels the running one, and a query containing the last loaded text reuses the current
 * suggestions. onCreateView must run first, since every other method reads navView or
 * recipientAdapter.
 */
package com.prirero.android.fragments.conversation

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.prirero.android.fragments.NavFragment
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.Recipient
import com.prirero.android.models.navdoc.MessageNavDoc
import com.prirero.android.utils.ObjectMapperFactory
import java.io.IOException
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import o.JsonToken
import timber.log.Timber
import o.ChatViewModel
import o.ReadMoreView
import o._nextToken2
import o._reportUnexpectedChar
import o.parseMediumName2
import o.writeRaw

@Suppress("DEPRECATION")
open class NewMessageNavFragment : NavFragment<MessageNavDoc, parseMediumName2>() {

    override fun onReloadTriggered() {}


    companion object {
        /**
         * Passed to the recipient field's debounced text watcher in onCreateView as its delay in
         * milliseconds.
         */
        protected const val SEARCH_DELAY_MILLIS: Long = 1000  // a delay before querying the users in the server
        var PREVIOUS_OF_1ST_MESSAGE: String = "root"
        private val mApp = writeRaw.read

        fun getMApp(): writeRaw {
            return mApp
        }

    }

    /**
     * Created lazily from navDoc, so navDoc must already hold a MessageNavDoc when subscribe first
     * reads viewModel.
     */
    private val viewModel: ChatViewModel by viewModels {
        ChatViewModel.DefaultingProvider(navDoc as MessageNavDoc)
    }

    private val contrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

    /**
     * Holds the query whose results fill the adapter. It is set only when the search flow emits
     * and cleared when a new server search starts, so isOldSearch returns false while a request is
     * still pending.
     */
    var lastServerSearch: String? = null

    /**
     * Coroutine of the latest server search. performSearchOnServer cancels it before handling any
     * new query.
     */
    private var currentTask: Job? = null

    var recipientAdapter: ArrayAdapter<Recipient>? = null

    fun getPreviousMessageId(): String {
        return PREVIOUS_OF_1ST_MESSAGE
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflateFragmentView(inflater, container, R.layout.fragment_conversation_messages)

        // Must be assigned before the adapter wiring, the listeners and subscribe, which all reach
        // the views through navView.
        navView = parseMediumName2(this, navDoc, view)

        // create recipient adapter
        val adapterRes =
            if (contrastModeHelper.appearance === ContrastModeHelper.Appearance.Dark) 2131623971 else 2131623970

        // One adapter instance is shared by navView and the recipient field, so items added in
        // performSearchOnServer show up as suggestions in the field.
        recipientAdapter =
            ArrayAdapter(requireActivity(), adapterRes, R.id.text)
        navView.recipientAdapter = recipientAdapter!!
        navView.views.recipientField.setAdapter(recipientAdapter)
        navView.setupViews()


        // recipients picker
        val read = navView.views.recipientField.getEditText()
        // After the debounce, empty text is ignored here, and performSearchOnServer checks for it
        // again.
        val queryUsers: (String) -> Unit = { s ->
            if (!TextUtils.isEmpty(s)) {
                performSearchOnServer(s)
            }
        }

        read.addTextChangedListener(_nextToken2.Companion.DebouncedTextWatcher(SEARCH_DELAY_MILLIS, queryUsers))


        // The read-more callback works as the send action. It stops with a localized toast when no
        // recipient is added or the message text is empty. Otherwise it passes the text and the
        // participant map to sendMessage.
        navView.views.messageField.setListener(object : ReadMoreView.ReadMoreListener {
            override fun onReadMore() {
                if (navView.addedRecipients.isEmpty()) {
                    val errorMessage = navView.localize("please_add_recipients")
                    Toast.makeText(writeRaw.read.applicationContext, errorMessage, Toast.LENGTH_LONG).show()
                    return
                }

                if (TextUtils.isEmpty(navView.views.messageField.editText.text.toString())) {
                    val errorMessage = navView.localize("no_message_text")
                    Toast.makeText(writeRaw.read.applicationContext, errorMessage, Toast.LENGTH_LONG).show()
                    return
                }

                val viewModel = this@NewMessageNavFragment.viewModel
                val message: String = navView.views.messageField.editText.text.toString()
                val participants = getAllParticipants()
                viewModel.sendMessage(message, participants)
            }

        })

        //Subscribe to viewModel
        subscribe()

        return view
    }

    private fun subscribe() {
        // Bound to viewLifecycleOwner, so the observers end with the view, and a recreated view
        // registers a fresh set. Event payloads are ignored; only their arrival matters.
        viewModel.errors.observe(viewLifecycleOwner, { error ->
            navView.showError(error)
        })

        viewModel.outgoingMessage.observe(viewLifecycleOwner, { onDispatchingEvent ->
            onMessageDispatching()
        })

        viewModel.sentMessages.observe(viewLifecycleOwner, { dispatchedEvent ->
            onMessageDispatched()
        })
    }

    override fun onResume() {
        super.onResume()
        // Picks which field is passed to AudioAttributesCompatParcelizer. The recipient field is
        // chosen when no recipient is added, the adapter has items and no message is typed, or
        // when recipient text is typed. Otherwise the message field is chosen.
        val isRecipientEmpty = (navView.addedRecipients.isEmpty() &&
                !navView.views.recipientField.getEditText().adapter.isEmpty &&
                navView.views.messageField.editText.text.toString().isEmpty())
        val isTypeNewRecipientAdapter = navView.views.recipientField.getEditText().text.toString().isNotEmpty()

        if (isRecipientEmpty || isTypeNewRecipientAdapter) {
            _reportUnexpectedChar.AudioAttributesCompatParcelizer(
                activity,
                navView.views.recipientField
            )
        } else {
            _reportUnexpectedChar.AudioAttributesCompatParcelizer(
                activity,
                navView.views.messageField
            )
        }
    }

    fun getAllParticipants(): Map<String, String> {
        // LinkedHashMap keeps insertion order, so the current user comes first. An added recipient
        // with the same id as the current user overwrites that entry's name.
        val participants: MutableMap<String, String> = LinkedHashMap()

        // The active event's user object is converted to a map, so it can build a Recipient with
        // the same templates used for search results.
        val currentUserId = JsonToken.RatingCompat().activeEvent.pid
        val currentUser = JsonToken.RatingCompat().activeEvent.user
        val currentUserRecipient = Recipient(
            ObjectMapperFactory.getObjectMapper().convertValue(currentUser, MutableMap::class.java) as Map<String, Any>,
            navDoc.mustacheTemplates
        )

        // Prefer the sender name over the full name for the current user
        participants[currentUserId] =
            if (!TextUtils.isEmpty(currentUserRecipient.senderName))
                currentUserRecipient.senderName
            else
                currentUserRecipient.name

        for (participant in navView.addedRecipients) {
            participants[participant.id] = participant.name
        }

        return participants
    }

    /**
     * Runs when outgoingMessage emits. It disables the recipient field and shows the localized
     * sending text with indefinite length until the send completes.
     */
    fun onMessageDispatching() {
        _reportUnexpectedChar.read(activity)

        val progressMessage = navView.localize("sending_message")
        navView.views.recipientField.isEnabled = false
        navView.showMessage(progressMessage, BaseTransientBottomBar.LENGTH_INDEFINITE)
    }

    /**
     * Runs when sentMessages emits. It resets the form by clearing the message text, the added
     * recipients, the recipient text and the recipient container's child views, then re-enables
     * the field.
     */
    fun onMessageDispatched() {
        // clear input text
        navView.views.messageField.setText("")

        navView.addedRecipients.clear()
        navView.views.recipientField.setText("")
        navView.views.recipientField.isEnabled = true
        navView.views.recipientField.getContainer().removeAllViews()

        _reportUnexpectedChar.AudioAttributesCompatParcelizer(
            activity,
            navView.views.recipientField
        )

        val doneMessage = navView.localize("message_sent")
        navView.showMessage(doneMessage, BaseTransientBottomBar.LENGTH_SHORT)

        // If navDoc defines onMessageSent, that script runs and the fragment stays open; an
        // IOException from it is only logged. Without the script, the fragment pops itself off the
        // back stack.
        if (navDoc.actions.onMessageSent != null) {
            val onMessageSentSignature = navDoc.actions.onMessageSent

            try {
                val executor = JsonToken.IconCompatParcelizer()
                executor.executeAppScript(onMessageSentSignature)
            } catch (e: IOException) {
                Timber.e(e)
            }
        } else {
            closeFragment() // the default behaviour on message sent
        }
    }

    private fun closeFragment() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Example: with the last search "jo", the query "john" returns true and no request is made,
     * while "j" returns false. A null query or no recorded search also returns false.
     */
    fun isOldSearch(queryString: String?): Boolean {
        if (queryString != null) {
            val lastSearch = lastServerSearch
            if (lastSearch != null) {
                return queryString.contains(lastSearch)
            }
        }
        return false
    }

    fun performSearchOnServer(queryString: String?) {

        if (TextUtils.isEmpty(queryString)) {
            return
        }

        // A running search is cancelled first, even when the query then turns out to reuse the
        // last results.
        currentTask?.cancel()

        if (!isOldSearch(queryString)) {
            this.lastServerSearch = null
            // The field stays disabled while the request runs and is re-enabled at the end of the
            // coroutine.
            navView.views.recipientField.isEnabled = false

            currentTask = viewLifecycleOwner.lifecycleScope.launch {
                val participantsSearch = AppScriptInfo("chats/participants_search", mapOf("searchTerm" to (queryString ?: "")))
                // Only the first emission is taken. onEach clears the adapter and records the
                // query before new items are added, so old suggestions are replaced. If the flow
                // ends without emitting, the result is null and the adapter is left as it was.
                val participantsData = JsonToken.IconCompatParcelizer().executeAppScriptFlow<List<Map<String, Any>>>(participantsSearch).onEach {
                    recipientAdapter?.clear()
                    lastServerSearch = queryString
                }.firstOrNull()

                participantsData?.let {
                    for (recipientData in it) {
                        val recipient = Recipient(recipientData, navDoc.mustacheTemplates)

                        // Recipients already added are skipped, so they are not suggested again.
                        if (!navView.recipientIds.contains(recipient.id)) {
                            recipientAdapter?.add(recipient)
                        }
                    }
                    recipientAdapter?.let {
                        it.notifyDataSetChanged()
                        // show the suggestions once filtering is done
                        it.filter?.filter(null) {
                            navView.views.recipientField.getEditText().showDropDown()
                        }
                    }
                }
                navView.views.recipientField.isEnabled = true
            }
        }
    }
}
