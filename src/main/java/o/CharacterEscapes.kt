/*
 * Runs a new-meeting form: it either shows an existing meeting taken from the screen document or
 * starts empty. It fills a recipient suggestion adapter and a duration adapter from that document,
 * records the user's title, location, date, time, duration and recipients, and enables the create
 * button only once every required field is set. Those values are then sent as parameters to an app
 * script. loadMeeting must run first because it sets isLoadedFromScreen, which loadParticipants,
 * loadDurations and showMeetingState read. pickTime must also come before pickDateTime, which
 * combines the date pickTime stored with the chosen hour and minute.
 */
package o

import timber.log.Timber
import android.graphics.Color
import android.view.View
import android.widget.ArrayAdapter
import com.prirero.android.appscripts.AppScriptsExecutor
import com.prirero.android.helpers.CouchTyper
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.models.Recipient
import com.prirero.android.modules.meeting.NewMeetingNavUi
import com.prirero.android.modules.meeting.data.MeetingData
import com.prirero.android.modules.meeting.data.MeetingNavDoc
import org.joda.time.DateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import androidx.lifecycle.lifecycleScope

class CharacterEscapes : WriterBasedJsonGenerator<MeetingNavDoc, NewMeetingNavUi> {
    /**
     * Set only in loadMeeting, and only when the document carries an existing meeting.
     */
    var meetingData: MeetingData? = null
    /**
     * True when the document held meeting data; it decides whether existing participants are
     * added, whether a duration label is shown, and which buttons showMeetingState shows.
     */
    private var isLoadedFromScreen = false
    private var navBarColor = 0
    private var title: String? = null
    private var location: String? = null
    /**
     * Kept in milliseconds; 0 means no start time has been chosen, which keeps hasData false.
     */
    private var startTime: Long = 0

    /**
     * These hold the date passed to pickTime until pickDateTime joins it with the chosen hour and
     * minute.
     */
    private var pickedYear = 0
    private var pickedMonth = 0
    private var pickedDay = 0

    var duration = 0
    var notes: String? = null
    var searchJob: Job? = null
    val removedRecipients: MutableList<Recipient> = ArrayList()

    /**
     * Each access calls navFragment() and asserts non-null, so it throws if that returns null.
     */
    private val ui: NewMeetingNavUi
        get() = navFragment()!!

    private val document: MeetingNavDoc
        get() = navDoc

    private val repository: EventRepository
    lateinit var recipientAdapter: ArrayAdapter<Recipient>
        private set

    var query: String? = null
    private var durationsAdapter: ArrayAdapter<NewMeetingNavUi.DurationOption>

    lateinit var selectedRecipients: MutableList<Recipient>
        private set

    /**
     * The public constructor passes JsonToken.RatingCompat() as the repository for the private
     * one.
     */
    constructor(ui: NewMeetingNavUi?, doc: MeetingNavDoc?, rootView: View?, recipientAdapter: ArrayAdapter<Recipient>, durationsAdapter: ArrayAdapter<NewMeetingNavUi.DurationOption>) : this(ui, doc, rootView, recipientAdapter, durationsAdapter, JsonToken.RatingCompat())

    private constructor(ui: NewMeetingNavUi?, doc: MeetingNavDoc?, rootView: View?, recipientAdapter: ArrayAdapter<Recipient>, durationsAdapter: ArrayAdapter<NewMeetingNavUi.DurationOption>, repository: EventRepository) : super(ui!!, doc!!, rootView!!) {
        this.recipientAdapter = recipientAdapter
        this.durationsAdapter = durationsAdapter
        this.repository = repository
        selectedRecipients = ArrayList()
        // This calls the base method directly, not the override, so navBarColor is loaded
        // explicitly on the next line.
        super.AudioAttributesCompatParcelizer()
        navBarColor = loadNavBarColor()
    }

    fun loadMeeting() {
        val document = document
        isLoadedFromScreen = document.meetingData != null
        if (isLoadedFromScreen) {
            meetingData = document.meetingData
            title = meetingData?.title
            location = meetingData?.location
            // The meeting data holds seconds, the start time is kept in milliseconds
            startTime = (meetingData?.startTime ?: 0L) * 1000
            duration = meetingData?.duration?.value ?: 0
            notes = meetingData?.notes
        }

        when {
            // Search-on-demand screens get no preloaded list; passing an empty list still adds
            // existing participants and clears the suggestions, which loadQuery fills later.
            document.isSearchOnDemand -> {
                loadParticipants(JsonToken.RatingCompat().IconCompatParcelizer!!.pid, ArrayList())
            }
            else -> {
                ui.showLoadingParticipantsProgressBar()
                val activePersonId = JsonToken.RatingCompat().IconCompatParcelizer!!.pid
                // Loads the participants within the screen's lifecycle scope
                ui.lifecycleScope.launch {
                    // Only the first emission is used; if participants, the loader or the flow
                    // yields nothing, loadParticipants is not called and the progress bar is not
                    // hidden here.
                    document.participants?.sourceLoader?.load<List<Map<String, Any>>>()?.firstOrNull()
                        ?.let { loadParticipants(activePersonId, it) }
                }
            }
        }
        // This runs at once, without waiting for the participant coroutine started above.
        loadDurations()
    }

    private fun addParticipants(meetingData: MeetingData) {
        meetingData.participants.forEach {
            addRecipientRow(toRecipient(it))
        }
    }

    /**
     * Existing participants are added first so that updateRecipients can leave them out of the
     * suggestions.
     */
    fun loadParticipants(activePersonId: String, targetAudiencePersonalData: List<Map<String, Any>>) {
        if (isLoadedFromScreen) {
            addParticipants(meetingData!!)
        }
        updateRecipients(activePersonId, targetAudiencePersonalData)
        ui.hideLoadingParticipantsProgressBar()
    }

    private fun updateRecipients(activePersonId: String, personMapDataList: List<Map<String, Any>>) {
        recipientAdapter.clear()
        personMapDataList.forEach {
            val recipient = toRecipient(it)
            // Leaves out the active user and anyone already selected.
            if (activePersonId != recipient.id && !participantIds().contains(recipient.id)) {
                recipientAdapter.add(recipient)
            }
        }
    }

    private fun loadDurations() {
        val dataStorage = document.durationsList
        // If the source is not a list, durationItems is null and the adapter stays unchanged.
        val durationItems = (dataStorage.dataSource.source as? List<Map<String, Any>>)?.map {
            NewMeetingNavUi.DurationOption(it, dataStorage.mustacheTemplates)
        }
        if (durationItems != null) {
            durationsAdapter.addAll(durationItems)
            if (isLoadedFromScreen) {
                // This must follow addAll, because durationText looks the label up in the adapter.
                ui.showDurationText(durationText(duration))
            }
        }
    }

    /**
     * It scans the adapter and returns the title of the first item whose "duration" value, as
     * converted by CouchTyper.toInteger, equals the argument. For example, 30 matches an item
     * whose duration converts to 30. It returns "" when nothing matches, the adapter is empty or
     * the title is missing.
     */
    private fun durationText(duration: Int): String {
        val count = durationsAdapter.count
        if (count > 0) {
            for (i in 0 until count) {
                val item = durationsAdapter.getItem(i)
                val durationValue = CouchTyper.toInteger(item!!.values["duration"])
                if (durationValue != null && durationValue.toInt() == duration) {
                    return (item.values["title"] ?: "").toString()
                }
            }
        }
        return ""
    }

    fun addRecipientRow(recipient: Recipient) {
        // The recipient moves from the suggestion adapter to the selected list. The active user
        // and duplicates are ignored.
        if (isNotActiveUser(recipient.id) && !isParticipant(recipient.id)) {
            ui.addRecipientRowView(recipient)
            selectedRecipients.add(recipient)
            recipientAdapter.remove(recipient)
            updateCreateButton()
        }
    }

    private val activeUserId: String
        get() = repository.IconCompatParcelizer!!.pid

    private fun isNotActiveUser(recipientId: String?): Boolean {
        return recipientId != activeUserId
    }

    /**
     * The colour is reloaded each time the base method runs, so an enabled create button uses the
     * current theme's colour.
     */
    override fun AudioAttributesCompatParcelizer() {
        super.AudioAttributesCompatParcelizer()
        navBarColor = loadNavBarColor()
    }

    private fun loadNavBarColor(): Int {
        val nav = ThemeHelper.shared().getCurrentTheme().getNav("eventslist_nav")
        val json = nav.path("navigation_bar").path("background_color").asText()
        return ThemeHelper.shared().parseColorOr(json, Color.parseColor("#FFFB4F15"))
    }

    fun loadQuery(
        query: String?, personMapDataList: List<Map<String, Any>>
    ) {
        // Unlike updateRecipients, this filter drops only selected participants, not the active
        // user.
        recipientAdapter.clear()
        personMapDataList.forEach {
            val recipient = toRecipient(it)
            if (!isParticipant(recipient.id)) {
                recipientAdapter.add(recipient)
            }
        }
        recipientAdapter.notifyDataSetChanged()
        ui.showDropDown()
        this.query = query
    }

    /**
     * The set is rebuilt from selectedRecipients on every call, so each membership check walks the
     * whole selection.
     */
    private fun participantIds(): MutableSet<String> {
        val result = HashSet<String>()
        selectedRecipients.forEach {
            result.add(it.id)
        }
        return result
    }

    private fun isParticipant(recipientId: String): Boolean {
        return participantIds().contains(recipientId)
    }

    fun showDurationDialog() {
        ui.showDurationDialog(durationsAdapter)
    }

    fun showDatePicker() {
        ui.showDatePickerDialog()
    }

    /**
     * The time picker opens preset to the hour and minute of now.
     */
    fun pickTime(now: DateTime, year: Int, month: Int, day: Int) {
        pickedYear = year
        pickedMonth = month
        pickedDay = day
        ui.showTimePickerDialog(now.hourOfDay, now.minuteOfHour, false)
    }

    fun pickDateTime(hour: Int, minuteOfHour: Int) {
        // Joda expects a month from 1 to 12 and uses the default time zone; out-of-range fields
        // make the constructor throw.
        val x = DateTime(pickedYear, pickedMonth, pickedDay, hour, minuteOfHour)
        startTime = x.millis
        ui.showDateAndTime(startTime)
        updateCreateButton()
    }

    fun setTitle(title: String?) {
        this.title = title
        updateCreateButton()
    }

    fun setLocation(location: String?) {
        this.location = location
        updateCreateButton()
    }

    fun updateCreateButton() {
        if (hasData()) {
            ui.enableCreateMeetingButton(navBarColor)
        } else {
            ui.disableCreateMeetingButton()
        }
    }

    private fun hasData(): Boolean {
        // Notes are optional; every other field must be set and at least one recipient chosen.
        return hasTitle() && selectedRecipients.isNotEmpty() && hasLocation() && startTime!= 0L && duration != 0
    }

    private fun hasTitle(): Boolean {
        return title != null && title!!.isNotEmpty()
    }

    private fun hasLocation(): Boolean {
        return location != null && location!!.isNotEmpty()
    }

    fun createMeeting() {
        // When offline, a dialog is shown and the buttons are left unchanged.
        if (!NetworkUtils.isOnline()) {
            ui.showNoInternetConnectionDialog()
            return
        }
        ui.hideCreateButton()
        ui.showCreateProgressBar()
        // The assertion throws if the document defines no action button.
        val action = document.actions.actionButton!!
        action.params = meetingParams()
        // The script's callback passes its message to onCreated, which restores the create button.
        JsonToken.IconCompatParcelizer().executeAppScript(action) {
            onCreated(it.message)
        }
    }

    fun appScriptsExecutor(): AppScriptsExecutor = JsonToken.IconCompatParcelizer()

    /** Only a failed delete reports back; its message is shown. */
    fun onDeleteResult(error: Throwable) {
        ui.showToastMessage(error.message)
    }

    fun onCreated(resultJson: String?) {
        ui.hideCreateProgressBar()
        ui.showCreateButton()
        // The result is only logged at warning level; it is not parsed.
        Timber.w(resultJson)
    }

    /**
     * Null text fields become "", and participants are sent as a list of ids.
     */
    fun meetingParams(): Map<String, Any> {
        return hashMapOf(
            "title" to (title ?: ""),
            "participants" to selectedRecipients.map { it.id },
            "location" to (location ?: ""),
            "start_ts" to startTime / 1000,
            "duration" to duration,
            "notes" to (notes ?: "")
        )
    }

    fun showMeetingState() {
        // An existing meeting shows its stored values with delete in place of create. A new one
        // shows create, disabled until hasData holds.
        if (isLoadedFromScreen) {
            ui.showTitleText(title)
            ui.showLocationText(location)
            ui.showDateAndTime(startTime)
            ui.showNotesText(notes)
            ui.hideCreateButton()
            ui.showDeleteButton()
        } else {
            ui.hideDeleteButton()
            ui.disableCreateMeetingButton()
            ui.showCreateButton()
        }
    }

    /**
     * The screen provides no view holder.
     */
    override fun viewHolder(): Holder? = null

    companion object {
        private fun toRecipient(personMapData: Map<String, Any>): Recipient {
            // When the "id" key is absent the id is ""; otherwise it is the value's toString().
            val id = if (personMapData.containsKey("id")) personMapData["id"].toString() else ""
            val name = when {
                // The name comes from top-level fname and lname, otherwise from the same keys
                // inside a nested "doc" map, and otherwise is "".
                personMapData.containsKey("fname") -> "${personMapData["fname"]} ${personMapData["lname"]}"
                personMapData.containsKey("doc") -> "${(personMapData["doc"] as HashMap<*, *>)["fname"]} " +
                        (personMapData["doc"] as HashMap<*, *>)["lname"]
                else -> ""
            }
            return Recipient(id, name)
        }
    }
}
