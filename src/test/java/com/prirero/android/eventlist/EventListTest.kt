package com.prirero.android.eventlist

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.bosch.boschevent.R
import androidx.recyclerview.widget.RecyclerView
import com.prirero.android.AppScreen
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.eventlist.view.EventListFilterLayout
import com.prirero.android.push.awaitMain
import com.prirero.android.push.event
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.JsonToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EventListTest {

    /**
     * Two stored events, the active one without a title (a gap the list checks for): the list opens
     * on its action and shows the active event by its id, not the other one's title.
     */
    @Test
    fun showsTheActiveEventOfTheStoredOnes() {
        val activity = AppScreen.launch() as FragmentActivity
        val dao = JsonToken.RatingCompat().database.dao()
        runBlocking {
            dao.insertEvent(event("E1", "P1").apply { eventDescription = mapOf("title" to "Spring Summit") })
            dao.insertEvent(event("E2", "P2").apply { activeEvent = true })
        }
        Navigation.findNavController(activity, R.id.nav_host_fragment)
            .navigate(R.id.to_fragment_events, bundleOf("new_account" to "ann@example.test"))
        awaitMain { "E2" in AppScreen.texts(activity) }

        val texts = AppScreen.texts(activity)
        assertTrue(texts.toString(), "E2" in texts)
        assertTrue("Spring Summit" !in texts)
    }

    private val dao get() = JsonToken.RatingCompat().database.dao()

    private fun openList(): FragmentActivity {
        val activity = AppScreen.launch() as FragmentActivity
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.to_fragment_events)
        AppScreen.settle()
        return activity
    }

    /** The list's toolbar action opens the accounts and installed events dialog. */
    private fun openAccounts(activity: FragmentActivity): Dialog {
        activity.findViewById<Toolbar>(R.id.events_toolbar).menu.performIdentifierAction(0, 0)
        AppScreen.settle()
        return ShadowDialog.getLatestDialog()
    }

    private fun rows(layout: LinearLayout, id: Int) = (0 until layout.childCount).map { layout.getChildAt(it) }
        .associateBy { it.findViewById<TextView>(id).text.toString() }

    /**
     * The filter bar shows its four visible filters and marks the tapped one; the rows' adapter stops
     * at the setting key it reads first, which is hidden in the code, so the list has no rows.
     */
    @Test
    fun filterBarSelectsTheTappedFilterAndTheRowsStopAtTheHiddenSettingKey() {
        val activity = openList()
        val filters = activity.findViewById<EventListFilterLayout>(R.id.filter_controls)
        val texts = AppScreen.texts(activity)
        listOf("eventslist.filters.all", "eventslist.filters.ongoing", "eventslist.filters.future", "eventslist.filters.past")
            .forEach { assertTrue(texts.toString(), it in texts) }
        assertFalse("eventslist.filters.testing" in texts)

        val future = filters.findViewWithTag<View>(EventListFilterLayout.FilterType.FUTURE)
        future.performClick()
        assertTrue(future.isSelected)
        assertFalse(filters.findViewWithTag<View>(EventListFilterLayout.FilterType.ALL).isSelected)
        assertNull(activity.findViewById<RecyclerView>(R.id.recycler_view).adapter)
    }

    /**
     * Two signed-in accounts are listed; cancelling the confirmation keeps an account, confirming
     * removes it from the row list and from the database, the other stays.
     */
    @Test
    fun accountsDialogRemovesAnAccountOnlyOnceConfirmed() {
        runBlocking {
            dao.insertAccount(DBAccount("ann@example.test", DBAccount.Type.Email))
            dao.insertAccount(DBAccount("bob@example.test", DBAccount.Type.AccountLogin))
        }
        val dialog = openAccounts(openList())
        val content = dialog.findViewById<LinearLayout>(R.id.content)
        awaitMain { rows(content, R.id.account).keys.containsAll(listOf("ann@example.test", "bob@example.test")) }
        fun trash() = rows(content, R.id.account).getValue("ann@example.test").findViewById<View>(R.id.trash).performClick()

        trash()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppScreen.settle()
        assertTrue("ann@example.test" in rows(content, R.id.account))

        trash()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { runBlocking { dao.getAccounts().first() }.none { it.id == "ann@example.test" } }
        val stored = runBlocking { dao.getAccounts().first() }.map { it.id }
        assertFalse(stored.toString(), "ann@example.test" in stored)
        assertTrue(stored.toString(), "bob@example.test" in stored)
        assertFalse(dialog.isShowing)
        runBlocking { JsonToken.RatingCompat().deleteAccount(DBAccount("bob@example.test")) }
    }

    /**
     * The installed events are listed by title, or by id when they have none; the trash button asks
     * first and then removes only that event from the database.
     */
    @Test
    fun installedEventIsRemovedAfterItsConfirmation() {
        runBlocking {
            dao.insertEvent(event("E1", "P1").apply { eventDescription = mapOf("title" to "Spring Summit") })
            dao.insertEvent(event("E2", "P2"))
        }
        val activity = openList()
        val events = openAccounts(activity).findViewById<LinearLayout>(R.id.event_content)
        awaitMain { rows(events, R.id.event_name).keys.containsAll(listOf("Spring Summit", "E2")) }

        rows(events, R.id.event_name).getValue("Spring Summit").findViewById<View>(R.id.trash).performClick()
        AppScreen.settle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Spring Summit", confirm.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { "Spring Summit" !in rows(events, R.id.event_name) }

        val stored = runBlocking { dao.getAllEvents() }.map { it.eid }
        assertFalse(stored.toString(), "E1" in stored)
        assertTrue(stored.toString(), "E2" in stored)
        assertEquals(setOf("E2"), rows(events, R.id.event_name).keys.intersect(setOf("Spring Summit", "E2")))
    }
}
