/*
 * Drives the screen for creating or editing a meeting: it binds the form views, hands user input
 * to the CharacterEscapes presenter and exposes show/hide methods the presenter calls back to
 * render state. Setup runs in lifecycle order: onViewCreated finds views and builds both adapters,
 * onActivityCreated builds the presenter from them and loads the meeting, and onStart attaches the
 * listeners. onStop detaches the text watchers and onDestroyView clears the item-click and button
 * listeners. Participants are picked from an autocomplete list whose adapter the presenter fills,
 * and each chosen one becomes a removable row. Date and time are chosen through a Material date
 * picker followed by a platform time picker.
 */
package com.prirero.android.modules.meeting

import android.app.TimePickerDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.node.NullNode
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.adapters.recyclerviews.ListRecyclerAdapter
import com.prirero.android.dialogs.DurationSelectDialog
import com.prirero.android.dialogs.NoInternetDialog
import com.prirero.android.fragments.NavFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.Recipient
import com.prirero.android.modules.meeting.data.MeetingNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import com.prirero.android.utils.RenderValues

import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

import o.CharacterEscapes
import o.JsonToken
import o.StreamReadException
import o.TranslationResolver
import o._nextToken2
import o._reportUnexpectedChar
import o.searchParticipants
import o.writeRaw
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope

/**
 * Also acts as the listener for DurationSelectDialog, so a chosen duration comes back through
 * onDurationSelected.
 */
class NewMeetingNavUi : NavFragment<MeetingNavDoc, CharacterEscapes>(R.layout.nav_newmeeting),
  DurationSelectDialog.DurationSelectListener {

  /**
   * Non-null view of _presenter; reading it before onActivityCreated has built the presenter
   * throws a NullPointerException.
   */
  val presenter: CharacterEscapes
    get() = _presenter!!

  private var _presenter: CharacterEscapes? = null

  /**
   * Its appearance decides the list-item layout and whether the contrast styling runs at all.
   */
  private val contrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()

  private lateinit var recipientAdapter: ArrayAdapter<Recipient>
  private lateinit var durationsAdapter: ArrayAdapter<DurationOption>

  private lateinit var titleTextInput: TextInputLayout
  private lateinit var participantsContainerView: TextInputLayout
  private lateinit var participantsAutoComplete: AutoCompleteTextView
  private lateinit var locationTextInput: TextInputLayout
  private lateinit var dateTextInput: TextInputLayout
  private lateinit var durationTextInput: TextInputLayout
  private lateinit var notesTextInput: TextInputLayout
  private lateinit var participantsContainerList: LinearLayout
  private lateinit var createButton: Button
  private lateinit var createProgressBar: ProgressBar
  private lateinit var deleteMeeting: Button
  private lateinit var selectDateButton: Button
  private lateinit var participantsSearchProgress: ProgressBar

  private lateinit var selectDurationButton: Button

  private var titleWatcher: TextWatcher? = null
  private var locationWatcher: TextWatcher? = null
  private var notesWatcher: TextWatcher? = null
  private var participantsWatcher: TextWatcher? = null

  override fun onReloadTriggered() {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A Dark appearance uses a dark variant of the suggestion row layout; every other appearance
    // keeps the default row.
    val simpleListItemAdapterRes = if (contrastModeHelper.appearance == ContrastModeHelper.Appearance.Dark)
      R.layout.simple_list_item_1_dark
    else R.layout.simple_list_item_1

    recipientAdapter = ArrayAdapter<Recipient>(
      requireContext(), simpleListItemAdapterRes,
      R.id.text
    )
    // Gets no explicit text view id, so it shows each DurationOption through its toString, which
    // is the rendered title.
    durationsAdapter = ArrayAdapter<DurationOption>(
      requireContext(),
      android.R.layout.simple_list_item_1
    )

    titleTextInput = view.findViewById(R.id.titleTextInputLayout)
    participantsContainerView = view.findViewById(R.id.participantsAutoCompleteContainerLayout)
    participantsAutoComplete = view.findViewById(R.id.participantsAutoCompleteContainerEdit)
    // The recipient adapter is attached here, before the presenter exists, so the presenter
    // receives an adapter that is already wired to the field.
    participantsAutoComplete.setAdapter(recipientAdapter)
    locationTextInput = view.findViewById(R.id.locationTextInputLayout)
    dateTextInput = view.findViewById(R.id.dateTextInputLayout)
    durationTextInput = view.findViewById(R.id.durationTextInputLayout)
    notesTextInput = view.findViewById(R.id.notesTextInputLayout)
    createButton = view.findViewById(R.id.createButton)
    createProgressBar = view.findViewById(R.id.createProgressBar)
    deleteMeeting = view.findViewById(R.id.deleteButton)
    selectDateButton = view.findViewById(R.id.selectDateButton)
    selectDurationButton = view.findViewById(R.id.selectDurationButton)
    participantsContainerList = view.findViewById(R.id.participantsContainerList)
    participantsSearchProgress = view.findViewById(R.id.participantsSearchProgress)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Must run after onViewCreated, because the presenter takes both adapters and the view created
    // there.
    _presenter = CharacterEscapes(
      this, navDoc, view, recipientAdapter, durationsAdapter
    )
    presenter.loadMeeting()

    setFormHints(trHelper)
    setFormTexts(trHelper)
    setAutoCompleteFieldMinNumOfCharToType()

    // Runs after the hints and texts are set, so any state the presenter shows is drawn on a fully
    // labelled form.
    presenter.showMeetingState()
    styleUIForContrastMode()
  }

  private fun styleUIForContrastMode() {
    // Only non-default appearances are restyled, which leaves the layout's own colours untouched
    // in the normal case.
    if (contrastModeHelper.appearance == ContrastModeHelper.Appearance.Default) {
      return
    }

    Themer.write(view?.findViewById<View>(R.id.scroller), NullNode.instance, ContrastModeColor.Background3)

    listOf(
      titleTextInput,
      participantsContainerView,
      locationTextInput,
      dateTextInput,
      durationTextInput,
      notesTextInput,
    ).forEach { textInputLayout ->
      textInputLayout.setHintTextColor(
        ColorStateList.valueOf(contrastModeHelper.resolveColor(ContrastModeColor.Foreground2))
      )

      // Fields without an inner EditText keep only the recoloured hint.
      textInputLayout.editText?.let { editText ->
        editText.setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1))
        editText.setBackgroundColor(contrastModeHelper.resolveColor(ContrastModeColor.Background3))
      }
    }
  }

  private fun setFormHints(trHelper: TranslationResolver) {
    titleTextInput.hint = trHelper.translate("newmeeting_nav.title_placeholder")
    participantsContainerView.hint = trHelper.translate("newmeeting_nav.participants_placeholder")
    locationTextInput.hint = trHelper.translate("newmeeting_nav.location_placeholder")
    dateTextInput.hint = trHelper.translate("newmeeting_nav.date")
    durationTextInput.hint = trHelper.translate("newmeeting_nav.duration")
    notesTextInput.hint = trHelper.translate("newmeeting_nav.notes_placeholder")
  }

  private fun setFormTexts(trHelper: TranslationResolver) {
    createButton.text = trHelper.translate("newmeeting_nav.create_meeting")
    deleteMeeting.text = trHelper.translate("newmeeting_nav.delete")
  }

  private fun setAutoCompleteFieldMinNumOfCharToType() {
    // With a threshold of 1, the suggestion dropdown can open after a single typed character.
    participantsAutoComplete.threshold = 1
  }

  /**
   * Builds the row, wires its remove icon, then inserts it at the top of the list and clears the
   * search text.
   */
  fun addRecipientRowView(recipient: Recipient) {
    createRecipientRowView(recipient).apply {
      addRecipientRowViewListeners(this)
      updateAutocompleteField(this)
    }
  }

  fun createRecipientRowView(recipient: Recipient): ViewGroup {
    val layoutInflater = LayoutInflater.from(getContext())
    // Inflated with the text input layout as parent only to get layout params (attachToRoot is
    // false); updateAutocompleteField later adds the row to participantsContainerList.
    return (layoutInflater.inflate(
      R.layout.meeting_guest_row,
      participantsContainerView,
      false
    ) as ViewGroup).apply {
      findViewById<TextView>(R.id.text).text = recipient.token
      // The tag carries the Recipient, so the remove handler can recover it without holding a
      // separate reference.
      tag = recipient
    }
  }

  fun addRecipientRowViewListeners(recipientRowView: ViewGroup) {
    recipientRowView.findViewById<View>(R.id.icon).setOnClickListener {
      val recipient = recipientRowView.tag as Recipient
      presenter.run {
        // Moves the recipient from the selected set to the removed set before the row disappears,
        // so the presenter's lists stay in step with what is shown.
        selectedRecipients.remove(recipient)
        removedRecipients.add(recipient)
      }
      participantsContainerList.removeView(recipientRowView)
    }
  }

  fun updateAutocompleteField(newRecipientRowView: ViewGroup?) {
    // Index 0 puts the newest participant first.
    participantsContainerList.addView(newRecipientRowView, 0)

    participantsAutoComplete.setText("")
  }

  override fun addParamsToNavigationAction(actionKey: String, params: MutableMap<String, Any>) {
    super.addParamsToNavigationAction(actionKey, params)
    // Only the "edit_meeting" action receives the presenter's meeting params; every other key gets
    // just what the superclass adds.
    when (actionKey) {
      "edit_meeting" -> {
        params.putAll(presenter.meetingParams())
      }
    }
  }

  override fun onStart() {
    super.onStart()
    initListeners()
  }

  /**
   * The watchers are created again on every start; onStop removes the previous ones first, so they
   * do not pile up on the same fields.
   */
  @Suppress("UNCHECKED_CAST")
  private fun initListeners() {
    titleWatcher = titleTextInput.editText?.doAfterTextChanged {
      presenter.setTitle(it.toString())
    }
    locationWatcher = locationTextInput.editText?.doAfterTextChanged {
      presenter.setLocation(it.toString())
    }
    notesWatcher = notesTextInput.editText?.doAfterTextChanged {
      presenter.notes = it.toString()
    }
    // The search callback is built with SEARCH_DELAY_MILLIS, which is 1000 ms.
    participantsWatcher =
      _nextToken2.Companion.DebouncedTextWatcher(SEARCH_DELAY_MILLIS) { text ->
        presenter.run {
          val meetingDoc = navDoc!! as MeetingNavDoc
          // Skipped when the loaded document does not search on demand or the text is empty.
          if (!meetingDoc.isSearchOnDemand || TextUtils.isEmpty(text)) return@run

          this.query = null
          // Cancels any search still running, so results for older text cannot arrive after those
          // for newer text.
          searchJob?.cancel()

          // A new query is only needed when the text no longer contains the last query
          val query = query
          val alreadyPreviouslyFilteredByLocalView =
            query != null && text.contains(query)
          if (!alreadyPreviouslyFilteredByLocalView) {
            this.query = null
            // Launched in the view lifecycle's scope, so the search is suspended while the view is
            // stopped and cancelled when the view is destroyed.
            searchJob = navFragment()!!.viewLifecycleOwner.lifecycleScope.launchWhenStarted { searchParticipants(text) }
          }
        }
      }
    participantsContainerView.editText?.addTextChangedListener(participantsWatcher)
    participantsAutoComplete.onItemClickListener =
      object : AdapterView.OnItemClickListener, ListRecyclerAdapter.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
          // Takes the tapped suggestion from the adapter and lets the presenter add it, which in
          // turn leads to a new participant row.
          presenter.addRecipientRow(parent?.getItemAtPosition(position) as Recipient)
        }

        // Required by the second listener interface and left empty; only the AdapterView callback
        // is used.
        override fun onItemClick(baseRowInfo: BaseRowInfo) {}
      }

    _nextToken2.setOnClickThrottled(deleteMeeting, 0) {
      showDeleteAlertDialog()
    }
    _nextToken2.setOnClickThrottled(createButton, 0) {
      presenter.createMeeting()
    }
    _nextToken2.setOnClickThrottled(selectDateButton, 0) {
      presenter.showDatePicker()
    }
    _nextToken2.setOnClickThrottled(selectDurationButton, 0) {
      presenter.showDurationDialog()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Click and item listeners are cleared here rather than in onStop, so they last until the view
    // itself is gone.
    titleTextInput.editText?.addTextChangedListener(null)
    locationTextInput.editText?.addTextChangedListener(null)
    notesTextInput.editText?.addTextChangedListener(null)
    participantsContainerView.editText?.addTextChangedListener(null)
    participantsAutoComplete.onItemClickListener = null
    deleteMeeting.setOnClickListener(null)
    createButton.setOnClickListener(null)
    selectDateButton.setOnClickListener(null)
    selectDurationButton.setOnClickListener(null)
  }

  override fun onDurationSelected(duration: Int?, durationText: String) {
    durationTextInput.editText?.setText(trHelper.translate(durationText))
    presenter.apply {
      // A null duration is stored as 0 before the create button's state is re-evaluated.
      this.duration = duration ?: 0
      updateCreateButton()
    }
  }

  fun showDurationText(durationText: String?) {
    durationTextInput.editText?.setText(trHelper.translate(durationText))
  }

  override fun onStop() {
    _reportUnexpectedChar.RemoteActionCompatParcelizer(activity, view)
    // The watchers are removed before super.onStop, so text changes during teardown do not reach
    // the presenter.
    titleTextInput.editText?.removeTextChangedListener(titleWatcher)
    locationTextInput.editText?.removeTextChangedListener(locationWatcher)
    notesTextInput.editText?.removeTextChangedListener(notesWatcher)
    participantsContainerView.editText?.removeTextChangedListener(participantsWatcher)
    super.onStop()
  }

  fun showDateAndTime(timestamp: Long) {
    // The timestamp is shown in the device's default zone, for example a Monday at 14:30 on the
    // 5th of March prints as "Mon 05 March 14:30", with names in the default locale.
    val month = DateTimeFormat
      .forPattern(DAYINWEEK_DAYINMONTH_MONTH_HOUR_MINUTE)
      .print(
        DateTime(
          timestamp,
          DateTimeZone.forID(TimeZone.getDefault().id)
        )
      )
    dateTextInput.editText?.setText(month)
  }

  fun showDurationDialog(durationsAdapter: ArrayAdapter<DurationOption>) {
    DurationSelectDialog().apply {
      setDurationSelectDialogListener(this@NewMeetingNavUi)
      setDurationsAdapter(durationsAdapter)
      show(this@NewMeetingNavUi.childFragmentManager, "duration_picker")
    }
  }

  fun showDatePickerDialog() {
    // Limits navigation to a window starting now and ending one year later.
    val today = CalendarConstraints.Builder().run {
      val startCalendar = DateTime.now().run {
        millis
      }
      val endCalendar = DateTime.now().plusYears(1).run {
        millis
      }
      setStart(startCalendar)
      setEnd(endCalendar)
      // Only today and later dates can be selected
      val today = MaterialDatePicker.todayInUtcMilliseconds()
      // Dates before today's UTC midnight cannot be picked, even though the earlier months can
      // still be browsed.
      setValidator(DateValidatorPointForward.from(today))
      build()
    }

    val datePicker = MaterialDatePicker.Builder.datePicker().apply {
      setCalendarConstraints(today)
    }.build()

    datePicker.run {
      addOnPositiveButtonClickListener { selectedDate ->
        val dateTime = DateTime(selectedDate, DateTimeZone.UTC)
        // Passes the current time together with the chosen year, month and day, and leaves the
        // time of day for the presenter to ask for next.
        presenter.pickTime(
          DateTime.now(),
          dateTime.year,
          dateTime.monthOfYear,
          dateTime.dayOfMonth
        )
      }
      show(this@NewMeetingNavUi.childFragmentManager, toString())
    }
  }

  fun showTimePickerDialog(hour: Int, minute: Int, is24HourView: Boolean) {
    // The hour and minute the user sets are handed to pickDateTime to finish the chosen date and
    // time.
    TimePickerDialog(
      requireContext(),
      TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
        presenter.pickDateTime(hourOfDay, minute)
      }, hour, minute, is24HourView
    ).show()
  }

  fun showNoInternetConnectionDialog() {
    // Shown on the activity's fragment manager; throws if that manager is null.
    NoInternetDialog().show(activityFragmentManager!!, "no_internet_dialog")
  }

  fun showDeleteAlertDialog() {
    AlertDialog.Builder(requireContext())
      .setMessage(trHelper.translate("newmeeting_nav.delete_alert.message"))
      .setNegativeButton(trHelper.translate("general.dismiss"), null)
      .setPositiveButton(trHelper.translate("newmeeting_nav.delete_button")) { _, _ ->
        presenter.run {
          val navDoc = navDoc!! as MeetingNavDoc
          // Replaces the action button's params with a single "id" entry, so no params from an
          // earlier action are sent with the delete.
          val buttonScriptInfo = navDoc.actions.actionButton.also { appScriptInfo ->
            val params = HashMap<String, Any>().apply {
              // Throws if no meeting has been loaded, since meetingData is dereferenced with !!.
              put("id", meetingData!!.meetingId)
            }
            appScriptInfo.params = params
          }

          // The result goes to the presenter's onDeleteResult.
          appScriptsExecutor().executeAppScript(
            buttonScriptInfo,
            ::onDeleteResult
          )
        }
      }
      .create()
      .show()
  }

  fun showToastMessage(message: String?) {
    Toast.makeText(writeRaw.read, message, Toast.LENGTH_SHORT).show()
  }

  fun enableCreateMeetingButton(buttonBackgroundColor: Int) {
    createButton.isEnabled = true
  }

  fun disableCreateMeetingButton() {
    createButton.isEnabled = false
  }

  fun showCreateButton() {
    createButton.visibility = VISIBLE
  }

  fun hideCreateButton() {
    createButton.visibility = GONE
  }

  fun showCreateProgressBar() {
    createProgressBar.visibility = VISIBLE
  }

  fun hideCreateProgressBar() {
    createProgressBar.visibility = GONE
  }

  fun showDeleteButton() {
    deleteMeeting.visibility = VISIBLE
  }

  fun hideDeleteButton() {
    deleteMeeting.visibility = GONE
  }

  fun showDropDown() {
    participantsAutoComplete.showDropDown()
  }

  fun showTitleText(titleText: String?) {
    titleTextInput.editText?.setText(titleText)
  }

  fun showLocationText(locationText: String?) {
    locationTextInput.editText?.setText(locationText)
  }

  fun showNotesText(notesText: String?) {
    notesTextInput.editText?.setText(notesText)
  }

  fun showLoadingParticipantsProgressBar() {
    participantsSearchProgress.visibility = VISIBLE
  }

  fun hideLoadingParticipantsProgressBar() {
    participantsSearchProgress.visibility = GONE
  }

  /**
   * Pairs one raw option with its display values; the private primary constructor makes callers
   * start from an empty values map.
   */
  data class DurationOption private constructor(
    private val original: Map<String, Any>,
    private val mustacheTemplates: Map<String, Any>,
    val values: MutableMap<String, Any>
  ) {
    constructor(original: Map<String, Any>, mustacheTemplates: Map<String, Any>) :
      this(original, mustacheTemplates, HashMap())

    /**
     * Fills values while the object is being built, so it ends up holding exactly one entry for
     * each template key.
     */
    init {
      // Render each template against the original values, then translate it
      val rv = RenderValues(original)
      for (key in mustacheTemplates.keys) {
        // Throws ClassCastException if a template value is not a String.
        val rendered = StreamReadException.RemoteActionCompatParcelizer(mustacheTemplates[key] as String?, rv)
        values[key] = JsonToken.MediaDescriptionCompat().translate(rendered)
      }
    }

    /**
     * The adapter displays this text, so an option without a "title" value shows as an empty row.
     */
    override fun toString(): String = values["title"] as? String ?: ""
  }

  companion object {
    /**
     * Joda pattern: abbreviated weekday, two-digit day, full month name, then a 24-hour time.
     */
    const val DAYINWEEK_DAYINMONTH_MONTH_HOUR_MINUTE = "EEE dd MMMM HH:mm"
    private val SEARCH_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1)
  }
}
