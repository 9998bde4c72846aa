package com.prirero.android.feed

import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.modules.meeting.data.MeetingNavDoc
import com.prirero.android.utils.ObjectMapperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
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
}
