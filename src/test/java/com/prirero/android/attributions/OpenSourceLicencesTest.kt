/*
 * Opens the open-source dialog on a launched activity and walks its two states: a list of
 * libraries, then one licence's text in a web view. The adapter can still be null right after
 * show, so the test polls for it before counting rows, then lays the list out and clicks the first
 * row. The toolbar title follows the state, and back twice returns to the list and then dismisses
 * the dialog.
 */
package com.prirero.android.attributions

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The open-source licences: the list read from licenses.json, one licence's text, and back. */
@RunWith(RobolectricTestRunner::class)
class OpenSourceLicencesTest {
    @Test
    fun listThenLicenceTextThenBackTwiceCloses() {
        val activity = AppScreen.launch() as FragmentActivity
        val dialog = OpenSourceDialog()
        dialog.show(activity.supportFragmentManager, "open_source_dialog")
        AppScreen.settle()
        val root = dialog.requireView()
        val list = root.findViewById<RecyclerView>(R.id.policiesList)
        // Polls up to 50 times, 20 ms apart, settling each time. Once the adapter is set, the
        // remaining iterations do nothing.
        repeat(50) { if (list.adapter == null) { Thread.sleep(20); AppScreen.settle() } }
        val items = list.adapter!!.itemCount
        assertTrue("$items libraries", items > 50)
        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Open source licences", toolbar.title)

        // A RecyclerView that has never been laid out has no view holders, so it is measured and
        // laid out at 1080×1920 before position 0 is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppScreen.settle()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.policyWebView).visibility)
        assertEquals(View.INVISIBLE, list.visibility)
        // The first row's licence is "androidx.activity", so this also checks the list's order.
        assertEquals("androidx.activity", toolbar.title)

        // The first back press returns to the list inside the dialog, and the second one dismisses
        // the dialog.
        dialog.dialog!!.onBackPressed()
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals("Open source licences", toolbar.title)
        dialog.dialog!!.onBackPressed()
        AppScreen.settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("open_source_dialog"))
    }
}
