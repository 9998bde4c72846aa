package com.prirero.android.notes

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import com.prirero.android.fragments.NavFragment
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.notes.model.NoteNavDoc
import com.prirero.android.push.awaitMain
import com.prirero.android.push.event
import com.prirero.android.utils.ObjectMapperFactory
import o.EventRepository
import o.JsonToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoteTest {
    /** Tests share the app's event repository: each starts and ends with no event active. */
    @Before @After
    fun noActiveEvent() = EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(JsonToken.RatingCompat(), null)

    /**
     * A new note gets a field to type in; what is typed goes to the save script as the note's
     * text element when the screen is left (the script then stops at the event server's hidden
     * address). A note left untouched is not saved.
     */
    @Test
    fun typedNoteIsHandedToTheSaveScript() {
        val activity = AppScreen.launch() as PrireRoActivity
        val saved = ArrayList<Any?>()
        for (text in listOf(null, "Buy milk")) {
            val navDoc = ObjectMapperFactory.getObjectMapper().readValue("""{"navtype":"note_nav","id":"note","title":"Note",
                "parent_doc_id":"session-1","features":{"allow_rich_media_text":true},"actions":{"save":{"path":"notes/save"}}}""",
                NavDoc::class.java) as NoteNavDoc
            activity.navigator!!.navigate(R.id.to_fragment_note, Bundle().apply { putSerializable(NavFragment.EXTRA_NAV_DOC, navDoc) })
            AppScreen.settle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val note = host.childFragmentManager.primaryNavigationFragment as NoteNavUi
            text?.let {
                // An event active before the screen opens stops its creation at the hidden address
                // table (PdfDocumentTest); the save script needs one to reach its call.
                JsonToken.RatingCompat().activeEvent = event("e1", "p1")
                note.requireView().findViewById<EditText>(R.id.notes_edit_text_bottom).setText(it)
            }
            activity.onBackPressedDispatcher.onBackPressed()
            AppScreen.settle()
            saved.add(note.navDoc.actions.save.params?.get("note"))
        }
        assertNull(saved[0])
        val json = ObjectMapperFactory.getObjectMapper().writeValueAsString(saved[1])
        assertTrue(json, json.contains("\"Buy milk\"") && json.contains("session-1"))
        assertEquals(2, saved.size)
    }

    /**
     * The share menu hands the note's typed text to the system's share chooser as plain text, once
     * the app is in the foreground.
     */
    @Test
    fun shareMenuOffersTheNotesText() {
        val activity = AppScreen.launch() as PrireRoActivity
        val navDoc = ObjectMapperFactory.getObjectMapper().readValue("""{"navtype":"note_nav","id":"note","title":"Note",
            "parent_doc_id":"session-1","features":{"allow_rich_media_text":true},"actions":{"save":{"path":"notes/save"}}}""", NavDoc::class.java)
        activity.navigator!!.navigate(R.id.to_fragment_note, Bundle().apply { putSerializable(NavFragment.EXTRA_NAV_DOC, navDoc) })
        AppScreen.settle()
        activity.findViewById<EditText>(R.id.notes_edit_text_bottom).setText("Buy milk")
        while (shadowOf(activity).nextStartedActivity != null) Unit
        shadowOf(activity).clickMenuItem(R.id.menu_share)
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertEquals("Buy milk\n", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
