package com.prirero.android.pdf

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import com.prirero.android.fragments.NavFragment
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.pdf.showpdf.ShowPdfFragment
import com.pspdfkit.exceptions.InvalidPSPDFKitLicenseException
import com.prirero.android.push.event
import com.prirero.android.utils.ObjectMapperFactory
import androidx.core.content.FileProvider
import java.io.File
import o.EventRepository
import o.JsonToken
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PdfDocumentTest {
    /** Tests share the app's event repository: each starts and ends with no event active. */
    @Before @After
    fun noActiveEvent() = EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(JsonToken.RatingCompat(), null)

    /** FileProvider keeps its roots across tests, each of which has its own cache folder: it reads them again. */
    @Before
    fun freshFileProviderRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    /** A PDF of [pages] A4 pages, each with its [text] in Helvetica. */
    private fun pdf(pages: Int, text: (Int) -> String = { "" }): ByteArray {
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [" + (0 until pages).joinToString(" ") { "${it + 3} 0 R" } + "] /Count $pages >>") +
            List(pages) { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents ${pages + it + 3} 0 R " +
                "/Resources << /Font << /F1 << /Type /Font /Subtype /Type1 /BaseFont /Helvetica >> >> >> >>" } +
            List(pages) { "BT /F1 12 Tf 72 700 Td (${text(it)}) Tj ET".let { s -> "<< /Length ${s.length} >>\nstream\n$s\nendstream" } }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray()
    }

    private fun host(activity: PrireRoActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager

    /** Opens the viewer on a PDF file of [bytes] shared through the app's FileProvider, with the nav's [features]. */
    private fun viewer(activity: PrireRoActivity, name: String, bytes: ByteArray, features: String = ""): ShowPdfFragment {
        val file = File(activity.cacheDir, "$name.pdf").apply { writeBytes(bytes) }
        val navDoc = ObjectMapperFactory.getObjectMapper().readValue(
            """{"navtype":"document_nav","id":"$name","title":"$name","doc_location":"/docs/$name.pdf"$features}""", NavDoc::class.java)
        activity.navigator!!.navigate(R.id.to_fragment_pdf, ShowPdfFragment.newBundleWithPdfFileUriAndNavDoc(
            FileProvider.getUriForFile(activity, "com.bosch.boschevent.fileprovider", file), navDoc))
        AppScreen.settle()
        return host(activity).primaryNavigationFragment as ShowPdfFragment
    }

    private fun button(activity: PrireRoActivity, id: Int) = activity.supportActionBar!!.customView.findViewById<View>(id)

    private fun open(activity: PrireRoActivity, json: String) {
        val navDoc = ObjectMapperFactory.getObjectMapper().readValue(json, NavDoc::class.java)
        activity.navigator!!.navigate(R.id.to_fragment_document, Bundle().apply { putSerializable(NavFragment.EXTRA_NAV_DOC, navDoc) })
        AppScreen.settle()
    }

    /**
     * The viewer (the loading dialog's destination) lays out its bars over the PDF it is given and
     * opens it, two documents one after the other. Opening a document nav with an event active
     * stops at the event server's hidden address table, which the screen's template values read.
     */
    @Test
    fun viewerShowsThePdfAndDocumentNavStopsAtTheHiddenTable() {
        val activity = AppScreen.launch() as PrireRoActivity
        // The viewer's annotation presenter reads the active event's person.
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        for ((name, pages) in listOf("agenda" to 2, "plan" to 3)) {
            val viewer = viewer(activity, name, pdf(pages))
            assertEquals("$name.pdf", viewer.requireArguments().getParcelable<android.net.Uri>("pdf_file_uri_arg")!!.lastPathSegment)
            assertNotNull(viewer.requireView().findViewById<View>(R.id.pspdf_thumbnailbar_id))
            assertNotNull(viewer.requireView().findViewById<View>(R.id.fragment_toolbar_id))
            assertEquals(pages, viewer.document!!.pageCount)
            assertEquals(com.pspdfkit.utils.Size(595f, 842f), viewer.document!!.getPageSize(pages - 1))
        }

        val error = assertThrows(UnsupportedOperationException::class.java) {
            open(activity, """{"navtype":"document_nav","id":"a","title":"A","doc_location":"https://example.org/a.pdf"}""")
        }
        assertTrue(error.message!!, error.message!!.startsWith("hidden string table"))
    }

    /**
     * The search button opens the search panel; searching a word lists its matches in the pages'
     * text, and a tap on one shows its page. A word on no page lists nothing.
     */
    @Test
    fun searchFindsAWordOnItsPage() {
        val activity = AppScreen.launch() as PrireRoActivity
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        val viewer = viewer(activity, "report", pdf(2) { listOf("Welcome", "Invoice total").get(it) }, ""","text_search_enabled":true""")
        button(activity, R.id.searchButton).performClick()
        val search = viewer.requireView().findViewById<ViewGroup>(R.id.pspdf_searchview_modular_id)
        val query = (search.getChildAt(0) as ViewGroup).getChildAt(0) as EditText
        val rows = { w: String -> query.setText(w); query.onEditorAction(EditorInfo.IME_ACTION_SEARCH); (search.getChildAt(0) as ViewGroup).children.drop(1).toList() }
        assertEquals(0, rows("missing").size)
        val found = rows("invoice")
        assertEquals(listOf("2: Invoice"), found.map { (it as TextView).text.toString() })
        found.single().performClick()
        assertEquals(1, viewer.pageIndex)
    }

    /** The grid button shows a thumbnail of every page; a tap on one shows that page and closes the grid. */
    @Test
    fun gridShowsEveryPageAndPicksOne() {
        val activity = AppScreen.launch() as PrireRoActivity
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        val viewer = viewer(activity, "plan", pdf(3))
        button(activity, R.id.gridButton).performClick()
        val grid = viewer.requireView().findViewById<ViewGroup>(R.id.pspdf_thumbnail_grid_id)
        assertEquals(View.VISIBLE, grid.visibility)
        val thumbnails = grid.getChildAt(0) as ViewGroup
        assertEquals(3, thumbnails.childCount)
        thumbnails.getChildAt(2).performClick()
        assertEquals(2, viewer.pageIndex)
        assertEquals(View.GONE, grid.visibility)
    }

    /** The share button offers the PDF file itself, readable through the app's FileProvider. */
    @Test
    fun shareOffersThePdfFile() {
        val activity = AppScreen.launch() as PrireRoActivity
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        val bytes = pdf(2)
        viewer(activity, "agenda", bytes, ""","file_sharing_enabled":true""")
        while (shadowOf(activity).nextStartedActivity != null) Unit
        button(activity, R.id.shareButton).performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(bytes.contentEquals(activity.contentResolver.openInputStream(uri)!!.readBytes()))
    }

    /** The annotate button stops at the SDK's licence check: no licence key, so no annotation editing. */
    @Test
    fun annotatingStopsAtTheLicenceCheck() {
        val activity = AppScreen.launch() as PrireRoActivity
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        viewer(activity, "notes", pdf(1), ""","any_annotations_allowed":true""")
        assertThrows(InvalidPSPDFKitLicenseException::class.java) { button(activity, R.id.annotateButton).performClick() }
    }
}
