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
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.PrireRoActivity
import com.prirero.android.activation.ActivationTest
import androidx.navigation.fragment.NavHostFragment
import java.net.URL
import o.EventRepository
import o.nextIntValue
import o.overrideCurrentName
import org.junit.After
import org.junit.Before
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

    /** A stored event's row is past once it has ended and current while it is under way. */
    @Test
    fun anEventUnderWayIsCurrentAndAnEndedOnePast() {
        AppScreen.launch()
        val now = System.currentTimeMillis() / 1000
        fun status(start: Long, end: Long) = o.EventListAdapter.rowForEvent(
            event("E1", "P1").apply { eventDescription = mapOf("start_date" to start, "end_date" to end) })!!.eventTimeStatus()
        assertEquals(EventListViewModel.EventTimeStatus.CURRENT, status(now - 3600, now + 3600))
        assertEquals(EventListViewModel.EventTimeStatus.PAST, status(now - 7200, now - 3600))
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
        listOf("All", "Ongoing", "Upcoming", "Past")
            .forEach { assertTrue(texts.toString(), it in texts) }
        assertFalse("Testing" in texts)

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

    /**
     * The remove confirmation comes back when the activity is recreated while it shows (a rotation),
     * and its OK still removes that event.
     */
    @Test
    fun removeConfirmationSurvivesRecreationAndStillRemovesTheEvent() {
        runBlocking {
            dao.insertEvent(event("E1", "P1").apply { eventDescription = mapOf("title" to "Spring Summit") })
            dao.insertEvent(event("E2", "P2"))
        }
        val activity = openList()
        val events = openAccounts(activity).findViewById<LinearLayout>(R.id.event_content)
        awaitMain { rows(events, R.id.event_name).keys.containsAll(listOf("Spring Summit", "E2")) }
        rows(events, R.id.event_name).getValue("Spring Summit").findViewById<View>(R.id.trash).performClick()
        AppScreen.settle()
        val before = ShadowDialog.getLatestDialog()

        activity.recreate()
        AppScreen.settle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm !== before && confirm.isShowing)
        assertEquals("Spring Summit", confirm.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { runBlocking { dao.getAllEvents() }.none { it.eid == "E1" } }

        val stored = runBlocking { dao.getAllEvents() }.map { it.eid }
        assertFalse(stored.toString(), "E1" in stored)
        assertTrue(stored.toString(), "E2" in stored)
    }

    /** The app's singletons outlive a test: no active event, the configured address, no test account. */
    @Before @After
    fun noActiveEvent() {
        EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(JsonToken.RatingCompat(), null)
        nextIntValue.write(null)
        runBlocking { dao.deleteAccount("lou@example.test") }
    }

    /**
     * logout (a function link) does nothing without an active event. With one, it removes the event,
     * revokes at the central service the token of the account invited to it and shows the event list;
     * an event no account was invited to (nothing to revoke) ends on the list too.
     */
    @Test
    fun logoutRemovesTheEventRevokesTheInvitedAccountsTokenAndShowsTheList() {
        nextIntValue.write(ActivationTest.service)
        ActivationTest.post("account/signup", """{"email":"lou@example.test","password":"secret1"}""")
        // an event group that invites this account (and no other) to event E7
        val invitations = URL("${ActivationTest.service}_admin/brands/acme/invitations").readText().trimEnd().dropLast(1)
        ActivationTest.admin("PUT", "brands/acme/invitations", """$invitations,{"to":["lou@example.test"],"eid":"G7","actcode":"GRP7",
            "invitations":[{"eid":"E7","pid":"P7","actcode":"LOGOUT7"}]}]""")
        val token = Regex("invitationToken=([0-9a-f]+)").findAll(URL("${ActivationTest.service}_outbox?to=lou@example.test").readText()).last().groupValues[1]
        runBlocking { dao.insertAccount(DBAccount("lou@example.test", DBAccount.Type.Email, token = token)) }
        val activity = AppScreen.launch() as PrireRoActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun logout() = overrideCurrentName.read("prirero://logout?{}").RemoteActionCompatParcelizer().execute(host.childFragmentManager.primaryNavigationFragment!!)

        logout()
        AppScreen.settle()
        assertEquals(R.id.fragment_landing, activity.write.currentDestination!!.id)
        for (event in listOf(event("E7", "P7").apply { actCode = "LOGOUT7" }, event("E8", "P8"))) {
            runBlocking { dao.insertEvent(event) }
            JsonToken.RatingCompat().activeEvent = event
            activity.write.navigate(R.id.fragment_landing)
            AppScreen.settle()
            logout()
            awaitMain { activity.write.currentDestination!!.id == R.id.fragment_events }
            assertEquals(R.id.fragment_events, activity.write.currentDestination!!.id)
            assertFalse(runBlocking { dao.getAllEvents() }.any { it.eid == event.eid })
        }
        // the token is revoked already
        assertEquals(404, ActivationTest.post("tokens/invitations/revoke", """{"token":"$token"}"""))
    }

    /**
     * Two events installed: the code of either one on the e-mail-or-code page asks whether to reopen
     * it; OK opens its sync, which stops at its hidden strings (SyncFragment.onCreate) before the
     * event becomes the active one.
     */
    @Test
    fun anInstalledEventsCodeAsksToReopenItAndOpensItsSync() {
        runBlocking {
            dao.insertEvent(event("E1", "P1"))
            dao.insertEvent(event("E2", "P2").apply { activeEvent = true })
        }
        nextIntValue.write(ActivationTest.service)
        for (code in listOf("act-e1", "act-e2")) {
            val activity = ActivationTest().openPage(0)
            activity.findViewById<TextInputLayout>(R.id.emailTextInput).editText!!.setText(code)
            ActivationTest().tickPolicies(activity)
            activity.findViewById<View>(R.id.button).performClick()
            awaitMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val reopen = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(activity.write.currentDestination!!.id != R.id.fragment_sync)
            assertEquals(code, ActivationTest().syncedCode(activity) { reopen.getButton(AlertDialog.BUTTON_POSITIVE).performClick() })
        }
        assertEquals(listOf("E2"), runBlocking { dao.getAllEvents() }.filter { it.eid in setOf("E1", "E2") && it.activeEvent }.map { it.eid })
        runBlocking { listOf(event("E1", "P1"), event("E2", "P2")).forEach { JsonToken.RatingCompat().deleteEvent(it) } }
    }
}
