package com.prirero.android.eventlist

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.push.awaitMain
import com.prirero.android.push.event
import kotlinx.coroutines.runBlocking
import o.JsonToken
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
