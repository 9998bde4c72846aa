/*
 * Backs a new-message screen: it binds a scroll view, a recipient field and a message field, turns
 * chosen recipients into removable chips, and applies the nav doc's preset recipients and message.
 * setupViews wires the recipient field's suggestions and focus handling, seeds the presets through
 * addRecipientChip, then restyles the views when contrast mode is not Default. addRecipientChip
 * keeps addedRecipients, the chip container and recipientAdapter in step: adding a chip removes
 * the recipient from the adapter, and removing the chip puts it back. recipientAdapter must be
 * assigned before setupViews runs with presets, because seeding a chip calls
 * recipientAdapter.remove.
 */
package o

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.node.NullNode
import com.prirero.android.fragments.conversation.NewMessageNavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.Recipient
import com.prirero.android.models.navdoc.MessageNavDoc
import com.prirero.android.ui.views.PrireRoEditText
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

open class parseMediumName2(fragment: NewMessageNavFragment, doc: MessageNavDoc, view: View) :
  WriterBasedJsonGenerator<MessageNavDoc, NewMessageNavFragment>(fragment, doc, view) {

  inner class Views(view: View) : WriterBasedJsonGenerator.Holder(view) {
    val scrollView: ScrollView = view.findViewById(R.id.newMessageSV)
    val recipientField: PrireRoEditText = view.findViewById(R.id.autocompleteContainer)
    val messageField: ReadMoreView = view.findViewById(R.id.action_edit_text)
  }

  private val contrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

  /**
   * Must be assigned before addRecipientChip, an item click or setupViews with preset recipients;
   * reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var recipientAdapter: ArrayAdapter<Recipient>
  var views: Views = Views(view)

  /**
   * Holds recipients in the order they were added, while chips go in at index 0 of the container,
   * so the chips on screen appear in the reverse of this order.
   */
  val addedRecipients = mutableListOf<Recipient>()

  /**
   * Set to true once the presets have been seeded, so the focus listener does not seed them again.
   */
  private var presetsApplied = false

  /**
   * Rebuilt from addedRecipients on every read, so it reflects chip removals at once; each read
   * costs one pass over the list.
   */
  val recipientIds: Set<String>
    get() {
      return addedRecipients.map { it.id }.toSet()
    }

  fun addRecipientChip(recipient: Recipient) {
    // Skip the participant of the active event itself.
    if (recipient.id == JsonToken.RatingCompat().IconCompatParcelizer?.pid) {
      return
    }
    // Check for a duplicate user ID. We don't want to add the same person twice.
    if (recipientIds.contains(recipient.id)) {
      return
    }

    // Inflated without attaching, so that the chip can be inserted explicitly at index 0 further
    // down.
    val chipView =
      LayoutInflater.from(views.recipientField.context).inflate(
        2131624405,
        views.recipientField,
        false,
      ) as ViewGroup

    chipView.findViewById<TextView>(R.id.text).also {
      it.text = recipient.token
      Themer.write(
        null,
        it,
        NullNode.instance,
        ContrastModeColor.Foreground1,
      )
    }

    (chipView.findViewById<ImageView>(R.id.icon)).apply {
      imageTintList = ColorStateList.valueOf(
        contrastModeHelper.resolveColor(
          ContrastModeColor.Foreground2,
          Color.WHITE,
        ),
      )
    }
    // Undoes all three effects of adding: the list entry, the chip view and the removal from the
    // adapter, so the recipient can be suggested and chosen again.
    chipView.findViewById<View>(R.id.icon).setOnClickListener {
      addedRecipients.remove(recipient)
      views.recipientField.getContainer().removeView(chipView)
      recipientAdapter.add(recipient)
    }

    // The list is updated first so that the duplicate check above catches this recipient on any
    // later call; the adapter removal hides it from suggestions, and clearing the field drops the
    // typed query.
    addedRecipients.add(recipient)
    chipView.tag = recipient
    views.recipientField.getContainer().addView(chipView, 0)
    recipientAdapter.remove(recipient)
    views.recipientField.setText("")
  }

  fun setupViews() {
    views.recipientField.setContentDescription(views.recipientField.context.getString(2132017410))
    views.recipientField.setHint(localize("to"))
    views.messageField.setHint(localize("message_body_placeholder"))
    views.messageField.setEditTextContentDescription(views.recipientField.context.getString(2132017409))
    views.messageField.setButtonContentDescription(views.recipientField.context.getString(2132017411))
    // Suggestions start showing after a single typed character.
    views.recipientField.setThreshold(1)
    // If the adapter has no item at the clicked position, the click is ignored.
    views.recipientField.setOnItemClickListener { _, _, position, _ ->
      addRecipientChip(recipientAdapter.getItem(position) ?: return@setOnItemClickListener)
    }

    // Runs both when focus is gained and when it is lost, but applies the presets only if they
    // have not been applied yet.
    views.recipientField.setOnFocusChangeListener { _, _ ->
      if (presetsApplied) return@setOnFocusChangeListener
      // Set before seeding, so a second focus change cannot start the seeding again.
      presetsApplied = true
      navDoc.recipients?.forEach {
        addRecipientChip(Recipient(it, navDoc.mustacheTemplates))
      }
      navDoc.message?.let {
        views.messageField.setText(it)
      }
    }

    // Each preset goes through addRecipientChip, which skips one whose id is already added or
    // equals the active participant's pid.
    navDoc.recipients?.forEach {
      addRecipientChip(Recipient(it, navDoc.mustacheTemplates))
    }

    navDoc.message?.let {
      views.messageField.setText(it)
    }
    // After this point the focus listener above always returns early.
    presetsApplied = true

    // Any appearance other than Default counts as contrast mode; in Default the views keep their
    // inflated styling.
    val contrastModeIsEnabled =
      contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default

    if (contrastModeIsEnabled) {
      Themer.write(
        null,
        views.scrollView,
        NullNode.instance,
        ContrastModeColor.Background3,
      )
      views.recipientField.setIconColor(
        contrastModeHelper.resolveColor(
          ContrastModeColor.Foreground1,
          Color.WHITE,
        ),
      )
      views.recipientField.setTextColor(
        contrastModeHelper.resolveColor(
          ContrastModeColor.Foreground1,
          Color.WHITE,
        ),
      )
      // The message field is restyled by the helper itself rather than with colors resolved here.
      views.messageField.setContrastMode(contrastModeHelper)
    }
  }

  /**
   * Declared final so that subclasses keep this behavior: the base step runs first, then TAG is
   * written together with the runtime class name.
   */
  final override fun AudioAttributesCompatParcelizer() {
    super.AudioAttributesCompatParcelizer()
    _finishKeywordToken.write(TAG, "Trying to use theming, but expected no theming for : ${this.javaClass.simpleName}")
  }

  /**
   * Gives the base class the same Views instance that this class uses.
   */
  final override fun viewHolder(): WriterBasedJsonGenerator.Holder = views

  /**
   * Logs the throwable first; navFragment() is asserted non-null, so without a fragment this
   * throws before any message is shown.
   */
  fun showError(e: Throwable) {
    Timber.e(e)
    // Show the generic failure message for starting a conversation.
    getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(
      navFragment()!!.parentFragmentManager,
      1281,
      "conversation_nav.start_conversation_failed",
      null,
      null,
    )
  }

  /** A snackbar on the compose screen. */
  fun showMessage(message: String, duration: Int) {
    // Snackbar searches upward from scrollView for a parent to show in; duration is passed through
    // unchanged, for example Snackbar.LENGTH_SHORT.
    Snackbar.make(views.scrollView, message, duration).show()
  }

  companion object {
    private var TAG = "NewMessageFragmentView"
  }
}
