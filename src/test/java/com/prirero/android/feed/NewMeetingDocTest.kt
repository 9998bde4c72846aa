package com.prirero.android.feed

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.prirero.android.AppScreen
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.modules.meeting.NewMeetingNavUi
import com.prirero.android.modules.meeting.data.MeetingNavDoc
import com.prirero.android.utils.ObjectMapperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewMeetingDocTest {
    private fun read(json: String) = ObjectMapperFactory.getObjectMapper().readValue(json, NavDoc::class.java)

    /**
     * A `newmeeting_nav` document reads as a meeting: the meeting being edited with its
     * participants, and the offered durations. Without meeting data it is a new meeting.
     */
    @Test
    fun meetingDocumentCarriesTheMeetingItEditsOrNoneForANewOne() {
        val edit = read("""{"navtype":"newmeeting_nav","id":"m","search_on_demand":true,
            "meeting_data":{"id":"meet-1","title":"Review","location":"Room 4","start_ts":1700000000,
              "duration":{"value":30},"participants":[{"id":"p1","fname":"Ada"},{"id":"p2","fname":"Alan"}]},
            "durations_list":{"mustache_templates":{"title":"{{minutes}} min"}}}""") as MeetingNavDoc
        assertEquals("meet-1", edit.meetingData!!.meetingId)
        assertEquals(1700000000L, edit.meetingData!!.startTime)
        assertEquals(30, edit.meetingData!!.duration.value)
        assertEquals(2, edit.meetingData!!.participants.size)
        assertEquals(true, edit.isSearchOnDemand)
        assertEquals("{{minutes}} min", edit.durationsList.mustacheTemplates["title"])

        val new = read("""{"navtype":"newmeeting_nav","id":"n"}""") as MeetingNavDoc
        assertNull(new.meetingData)
        assertNull(new.actions.actionButton)
    }

    /** The duration and date pickers open over the form; the date picker pages on from this month to later ones. */
    @Test
    fun pickersOpenAndTheDatePickerReachesLaterMonths() {
        o.EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(o.JsonToken.RatingCompat(), null)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val ui = NewMeetingNavUi().apply { navDoc = read("""{"navtype":"newmeeting_nav","id":"m","title":"M","search_on_demand":true}""") as MeetingNavDoc }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ui).commitNow()
        // its title is read without the event (which would stop at the hidden node address), its form loads with one
        o.JsonToken.RatingCompat().activeEvent = com.prirero.android.push.event("e1", "p1")
        host.start().resume()
        ui.presenter.showDurationDialog()
        ui.presenter.showDatePicker()
        AppScreen.settle()
        assertEquals(1, ui.childFragmentManager.fragments.filterIsInstance<com.prirero.android.dialogs.DurationSelectDialog>().size)
        val picker = ui.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val months = picker.requireView().findViewById<RecyclerView>(com.google.android.material.R.id.mtrl_calendar_months)
        assertTrue(months.adapter!!.itemCount > 1)
    }
}
