/*
 * Robolectric tests for the agenda screens. Each test launches the app, reaches a screen with
 * arguments built from JSON parsed by the shared object mapper, runs the main looper until the
 * work has settled, and then checks visible texts, view visibility or the result handed back. The
 * open helper bundles the launch, navigate and settle steps, so checks run only after the
 * destination is attached. The calendar test skips navigation: it runs a parsed function against
 * the navigation host and inspects the intent that the shadow activity recorded.
 */
package com.prirero.android.agenda

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import com.prirero.android.fragments.NavFragment
import com.prirero.android.fragments.agenda.AgendaDayFragment
import com.prirero.android.fragments.agenda.FilterCategory
import com.prirero.android.functions.PrireRoFunction
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.push.awaitMain
import o.overrideCurrentName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgendaTest {
    /**
     * Navigates through the activity's navigator with the given action id and arguments, then
     * settles so the transaction completes. It returns the nav host child manager's primary
     * fragment, which is the current destination. Each !! makes the test fail with a
     * NullPointerException when the navigator or that fragment is absent.
     */
    private fun open(action: Int, args: Bundle): Pair<PrireRoActivity, Fragment> {
        val activity = AppScreen.launch() as PrireRoActivity
        activity.navigator!!.navigate(action, args)
        AppScreen.settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Two categories (switches, whose label list mode hides, and tags) are shown; a switch turned on is what apply hands back. */
    @Test
    fun filtersApplyTheSelection() {
        // Jackson builds an ArrayList of FilterCategory through a collection type. The second
        // category carries an extra "unknown" key, so this parse succeeds only if unknown
        // properties are tolerated. "AI" starts selected, and nothing in "Room" does.
        val categories: ArrayList<FilterCategory> = ObjectMapperFactory.getObjectMapper().readValue(
            """[{"id":"room","label":"Room","options":[{"label":"Hall A","value":"a"},{"label":"Hall B","value":"b"}]},
                {"id":"topic","label":"Topic","mode":"tags","unknown":1,"options":[{"label":"AI","value":"ai","selected":true}]}]""",
            ObjectMapperFactory.getObjectMapper().typeFactory.constructCollectionType(ArrayList::class.java, FilterCategory::class.java))
        // The categories travel as a Serializable under "FiltersCategory". The same key is read
        // back from the back stack's saved state once apply has run.
        val (activity, fragment) = open(R.id.to_fragment_agenda_filter,
            Bundle().apply { putSerializable("FiltersCategory", categories); putString("FiltersListId", "agenda") })
        assertTrue(AppScreen.texts(activity).containsAll(listOf("Hall A", "Hall B", "Topic", "AI")))

        // The options group's child at index 1 is clicked to turn its switch on. The assertion at
        // the end expects this to select value "b" (Hall B).
        fragment.requireView().findViewById<View>(R.id.options).let { (it as android.view.ViewGroup).getChildAt(1) as SwitchCompat }.performClick()
        fragment.requireView().findViewById<View>(R.id.agenda_filters_apply).performClick()
        // Settling lets apply finish writing the result and navigating back before the saved state
        // is read.
        AppScreen.settle()

        @Suppress("UNCHECKED_CAST")
        val applied = activity.navigator!!.currentBackStackEntry!!.savedStateHandle.get<ArrayList<FilterCategory>>("FiltersCategory")!!
        // Selected values are flattened in category order, then option order. Room gives "b"
        // because Hall A stays off, and Topic gives its preselected "ai", so the list is ["b",
        // "ai"].
        assertEquals(listOf("b", "ai"), applied.flatMap { c -> c.options.filter { it.isSelected }.map { it.value } })
    }

    /** nativecalendar hands the session to the calendar app; a missing end time becomes the start time. */
    @Test
    fun addToCalendarOpensTheCalendarInsert() {
        val activity = AppScreen.launch() as PrireRoActivity
        val insert = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
        // Robolectric's package manager resolves no intents by default. This registers an activity
        // for ACTION_INSERT on the events URI so that the insert intent resolves.
        shadowOf(activity.packageManager).addResolveInfoForIntent(insert,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "calendar"; name = "Insert" } })
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The JSON in the URL has no end_date, which is the case the end-time assertion checks.
        PrireRoFunction.create(overrideCurrentName.read(
            "prirero://nativecalendar?{\"title\":\"Keynote\",\"location\":\"Hall A\",\"start_date\":1800000000,\"is_all_day\":false}"))
            .execute(host)

        // Reads the intent that was started for a result. If nothing was started that way, this
        // returns null and the .intent access fails the test.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_INSERT, started.action)
        assertEquals("Keynote", started.getStringExtra(CalendarContract.Events.TITLE))
        // start_date is given in seconds and the extra is in milliseconds: 1800000000 × 1000 =
        // 1800000000000.
        assertEquals(1800000000000L, started.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        // With no end_date, the end extra must equal the begin value rather than getLongExtra's
        // default of 0.
        assertEquals(1800000000000L, started.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
    }

    /**
     * The agenda asks its calendar data source for its days; the node address comes from the
     * hidden table, so the load stops there and the screen keeps its skeleton. Without a filters
     * source nothing crashes on the main thread.
     */
    @Test
    fun agendaStopsAtTheHiddenNodeAddress() {
        // Both calendar_ds and ds are js sources, and no filters source is given.
        val navDoc = ObjectMapperFactory.getObjectMapper().readValue(
            """{"navtype":"agenda_nav","id":"agenda","title":"Agenda","calendar_ds":{"type":"js","source":"calendar.js"},
                "ds":{"type":"js","source":"days.js"}}""", NavDoc::class.java)
        val crashes = ArrayList<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // While the screen opens, uncaught exceptions on this thread are collected instead of
        // handled. The finally block restores the previous handler even if open throws, so later
        // tests keep it.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val (_, fragment) = try { open(R.id.to_fragment_agenda, Bundle().apply { putSerializable(NavFragment.EXTRA_NAV_DOC, navDoc) }) }
            finally { Thread.currentThread().uncaughtExceptionHandler = handler }
        // An empty list shows that nothing reached the handler during launch, navigation and
        // settling.
        assertEquals(listOf<Throwable>(), crashes)
        // Because the days never load, the skeleton stays up and the pager layout stays hidden.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.skeletonView).visibility)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.viewPagerCalendarLayout).visibility)
    }

    /**
     * An agenda's enabled calendar days are the pages of its pager, each drawn without a toolbar of
     * its own. A day's sessions need the active event (with one, the agenda stops at the hidden
     * node address in RenderValues before its days): with none the day shows the agenda's
     * no-content label.
     */
    @Test
    fun agendaDaysArePagesWithoutAToolbar() {
        // Sets the activeEvent field to null by reflection, passing a new RatingCompat instance,
        // so that the day pages run with no active event.
        o.EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(o.JsonToken.RatingCompat(), null)
        // calendar_ds is an enum source with two days and selected_day 0. no_content supplies the
        // label each day is expected to show.
        val navDoc = ObjectMapperFactory.getObjectMapper().readValue(
            """{"navtype":"agenda_nav","id":"agenda","title":"Agenda","no_content":{"label":"No sessions yet"},
                "calendar_ds":{"type":"enum","source":{"selected_day":0,"days":[{"label":"Mon","page":{"day":1}},{"label":"Tue","page":{"day":2}}]}},
                "ds":{"type":"js","source":"days.js"}}""", NavDoc::class.java)
        val (activity, agenda) = open(R.id.to_fragment_agenda, Bundle().apply { putSerializable(NavFragment.EXTRA_NAV_DOC, navDoc) })
        // Waits until the no-content label reaches the screen's texts before the day pages are
        // inspected.
        awaitMain { "No sessions yet" in AppScreen.texts(activity) }
        val days = agenda.childFragmentManager.fragments.filterIsInstance<AgendaDayFragment>()
        // isNotEmpty guards the check, because all() over an empty list would pass with no pages
        // at all.
        assertTrue(days.isNotEmpty() && days.all { it.requireView() is android.widget.FrameLayout && it.toolbar == null })
        // The first argument is the failure message, so a failure prints every text that was
        // found.
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.texts(activity).containsAll(listOf("Mon", "Tue", "No sessions yet")))
    }

    /**
     * The sessions list pages its rows by day (the rows' page key); an unknown agenda type is
     * drawn as a regular session.
     */
    @Test
    fun sessionsListShowsTheFirstDaysSessions() {
        // page_key renders each row's day, which groups Keynote and Panel under key "1" and
        // Workshop under "2". Panel's agenda_type "keynote" is the unknown type, and Workshop has
        // none.
        val navDoc = ObjectMapperFactory.getObjectMapper().readValue(
            """{"navtype":"sessionslist_nav","id":"sessions","title":"Sessions",
                "ds":{"type":"enum","source":[{"name":"Keynote","day":"1","agenda_type":"regular"},{"name":"Workshop","day":"2"},
                    {"name":"Panel","day":"1","agenda_type":"keynote"}]},
                "render_info":{"row_nav_render_type":"regularsession2row_nav","pagination_templates":{"title":"Day {{key}}"}},
                "mustache_templates":{"title":"{{name}}","page_key":"{{day}}"}}""", NavDoc::class.java)
        val (activity, _) = open(R.id.to_fragment_sessions, Bundle().apply { putSerializable(NavFragment.EXTRA_NAV_DOC, navDoc) })
        // Instead of awaiting a condition, this settles the looper ten times with 50 ms pauses
        // between them, about half a second in all.
        repeat(10) { AppScreen.settle(); Thread.sleep(50) }
        val texts = AppScreen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Keynote", "Panel")))
        // Workshop's page key is "2", so its row must not be drawn while the first day's page is
        // shown.
        assertTrue(texts.toString(), "Workshop" !in texts)
    }

    /** A sessions list with no rows shows its no-contents texts from the sessions page's group of the bundled texts. */
    @Test
    fun emptySessionsListShowsItsNoContentTexts() {
        // The source is an empty array and there are no mustache templates, so the list has no
        // rows.
        val navDoc = ObjectMapperFactory.getObjectMapper().readValue(
            """{"navtype":"sessionslist_nav","id":"none","title":"Talks","ds":{"type":"enum","source":[]},
                "render_info":{"row_nav_render_type":"regularsession2row_nav","pagination_templates":{"title":"Day {{key}}"}}}""", NavDoc::class.java)
        val (activity, _) = open(R.id.to_fragment_sessions, Bundle().apply { putSerializable(NavFragment.EXTRA_NAV_DOC, navDoc) })
        awaitMain { "No content" in AppScreen.texts(activity) }
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.texts(activity).containsAll(listOf("No content", "There is nothing here yet.")))
        // The no-data button's label must be "Reload".
        assertEquals("Reload", activity.findViewById<android.widget.Button>(R.id.no_data_button).text.toString())
    }

    /**
     * The deprecated session rows (one type for the list, others per agenda type) are drawn on
     * their own rows: tag and start, and a master shows its count of tracks.
     */
    @Test
    fun sessionsListDrawsTheDeprecatedSessionRows() {
        // row_nav_render_type is the list's default row, while row_nav_render_types maps the
        // agenda types master and track to rows of their own. Lunch uses the default
        // regularsessionrow_nav. The tag template reads room and the start template reads at.
        val navDoc = ObjectMapperFactory.getObjectMapper().readValue(
            """{"navtype":"sessionslist_nav","id":"sessions","title":"Sessions",
                "ds":{"type":"enum","source":[{"name":"Summit","day":"1","agenda_type":"master","room":"Hall A"},
                    {"name":"Track A","day":"1","agenda_type":"track"},{"name":"Lunch","day":"1","agenda_type":"regular","at":"12:00"}]},
                "render_info":{"row_nav_render_type":"regularsessionrow_nav","pagination_templates":{"title":"Day {{key}}"},
                    "row_nav_render_types":{"master":"mastersessionrow_nav","track":"tracksessionrow_nav"}},
                "mustache_templates":{"title":"{{name}}","page_key":"{{day}}","tag":"{{room}}","start":"{{at}}"}}""", NavDoc::class.java)
        val (activity, _) = open(R.id.to_fragment_sessions, Bundle().apply { putSerializable(NavFragment.EXTRA_NAV_DOC, navDoc) })
        repeat(10) { AppScreen.settle(); Thread.sleep(50) }
        val texts = AppScreen.texts(activity)
        // "1" is expected from the master's count of its one track. "Hall A" and "12:00" come from
        // the tag and start templates.
        assertTrue(texts.toString(), texts.containsAll(listOf("Summit", "Hall A", "1", "Lunch", "12:00")))
    }

    /** The current master row shows its count of tracks; tapping it opens its track row. */
    @Test
    fun sessionsListDrawsTheMasterAndTrackRows() {
        // There is no row_nav_render_types here, so the regularsession2row_nav default draws both
        // the master and the track.
        val navDoc = ObjectMapperFactory.getObjectMapper().readValue(
            """{"navtype":"sessionslist_nav","id":"sessions","title":"Sessions",
                "ds":{"type":"enum","source":[{"name":"Summit","day":"1","agenda_type":"master"},
                    {"name":"Track A","day":"1","agenda_type":"track","room":"Hall A"}]},
                "render_info":{"row_nav_render_type":"regularsession2row_nav","pagination_templates":{"title":"Day {{key}}"}},
                "mustache_templates":{"title":"{{name}}","page_key":"{{day}}","tag":"{{room}}"}}""", NavDoc::class.java)
        val (activity, _) = open(R.id.to_fragment_sessions, Bundle().apply { putSerializable(NavFragment.EXTRA_NAV_DOC, navDoc) })
        repeat(10) { AppScreen.settle(); Thread.sleep(50) }
        assertTrue(AppScreen.texts(activity).containsAll(listOf("Summit", "1")))
        // Clicks the first visible child at list position 0, which is the Summit master row. Three
        // settles let the list redraw with the track row showing.
        activity.findViewById<android.widget.ExpandableListView>(R.id.list).let { it.performItemClick(it.getChildAt(0), 0, 0) }
        repeat(3) { AppScreen.settle() }
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.texts(activity).containsAll(listOf("Track A", "Hall A")))
    }
}
