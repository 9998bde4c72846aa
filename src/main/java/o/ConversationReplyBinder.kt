/*
 * Binds a conversation screen made of a reply list filled from the bottom and a ReadMoreView
 * input. Construction assigns contrastMode, builds the holder and puts version 3 into the
 * document's data source params. setupReplyInput then sets the hint, contrast mode and send-button
 * state and applies the theme. takeReplyText empties the input, and onSendFailed logs an error and
 * reports it through the parent fragment manager.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.node.NullNode
import com.prirero.android.adapters.recyclerviews.ConversationAdapter
import com.prirero.android.fragments.conversation.ConversationNavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.MessageNavDoc
import timber.log.Timber

class ConversationReplyBinder(fragment: ConversationNavFragment, doc: MessageNavDoc, view: View) :
    WriterBasedJsonGenerator<MessageNavDoc, ConversationNavFragment>(fragment, doc, view) {

    var conversationAdapter: ConversationAdapter? = null
    private val holder: InputHolder
    private var contrastMode: ContrastModeHelper

    inner class InputHolder(view: View) : WriterBasedJsonGenerator.Holder(view) {
        val replyList: RecyclerView = view.findViewById(R.id.list)
        val replyInput: ReadMoreView = view.findViewById(R.id.action_edit_text)
        val emptyState: View? = view.findViewById(R.id.image)

        init {
            val manager = LinearLayoutManager(view.context)
            // Items stack from the bottom, so a short list sits against the input.
            manager.stackFromEnd = true
            replyList.layoutManager = manager
        }
    }

    fun setupReplyInput() {
        holder.replyInput.setHint(JsonToken.MediaDescriptionCompat().translate("wv.mail.write_a_reply"))

        holder.replyInput.setContrastMode(contrastMode)
        holder.replyInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The button is enabled only while the field holds at least one character; whitespace
            // counts.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val hasText = s.length > 0
                holder.replyInput.setButtonEnabled(hasText)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Theming runs last, after contrastMode has been passed to the input.
        AudioAttributesCompatParcelizer()
    }

    /**
     * Reads the text before clearing it, so a second call returns an empty string.
     */
    fun takeReplyText(): String {
        val replyInputText = holder.replyInput.editText.text.toString()
        holder.replyInput.setText("")
        return replyInputText
    }

    fun onSendFailed(error: Throwable) {
        Timber.e(error)
        // navFragment() must be non-null here. The key conversation_nav.send_message_failed and
        // code 1282 are passed along with the parent fragment manager.
        getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(navFragment()!!.parentFragmentManager, 1282, "conversation_nav.send_message_failed", null, null)
    }

    override fun AudioAttributesCompatParcelizer() {
        super.AudioAttributesCompatParcelizer()

        val contentColor = ContrastModeColor.Background3
        val theme = ThemeHelper.shared().getCurrentTheme().getNav(navDoc)

        // The input is themed with NullNode.instance as its config; the list uses the nav theme
        // under the key list.
        Themer.write(holder.replyInput, NullNode.instance, contentColor)
        Themer.write("list", holder.replyList, theme, contentColor)
    }

    override fun onAttach() {
        super.onAttach()
    }

     fun bindAdapter(adapter: ConversationAdapter) {
        this.conversationAdapter = adapter
        holder.replyList.adapter = adapter
    }

     fun scrollToPosition(position: Int) {
        // Positions 0 and below are ignored, so the list is never scrolled to the first item.
        if (position > 0) {
            holder.replyList.smoothScrollToPosition(position)
        }
    }

     fun setListener(listener: ReadMoreView.ReadMoreListener) {
        holder.replyInput.setListener(listener)
    }

    override fun viewHolder(): Holder = holder

    fun hideEmptyState() {
        holder.emptyState?.visibility = View.GONE
    }

    /**
     * The holder must be assigned here because it has no initializer; every method dereferences
     * it.
     */
    init {
        contrastMode = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
        holder = InputHolder(view)
        doc.dataSource.params.put("version", 3)
    }
}
