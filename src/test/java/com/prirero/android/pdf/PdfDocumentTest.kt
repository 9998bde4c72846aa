package com.prirero.android.pdf

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import com.prirero.android.fragments.NavFragment
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.pdf.showpdf.ShowPdfFragment
import com.prirero.android.push.event
import com.prirero.android.utils.ObjectMapperFactory
import androidx.core.content.FileProvider
import java.io.File
import o.EventRepository
import o.JsonToken
import android.view.View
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

    /** A PDF of [pages] empty A4 pages. */
    private fun pdf(pages: Int): ByteArray {
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [" + (0 until pages).joinToString(" ") { "${it + 3} 0 R" } + "] /Count $pages >>") +
            List(pages) { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>" }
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
            val file = File(activity.cacheDir, "$name.pdf").apply { writeBytes(pdf(pages)) }
            val navDoc = ObjectMapperFactory.getObjectMapper().readValue(
                """{"navtype":"document_nav","id":"$name","title":"$name","doc_location":"/docs/$name.pdf"}""", NavDoc::class.java)
            activity.navigator!!.navigate(R.id.to_fragment_pdf, ShowPdfFragment.newBundleWithPdfFileUriAndNavDoc(
                FileProvider.getUriForFile(activity, "com.bosch.boschevent.fileprovider", file), navDoc))
            AppScreen.settle()
            val viewer = host(activity).primaryNavigationFragment as ShowPdfFragment
            assertEquals(file.name, viewer.requireArguments().getParcelable<android.net.Uri>("pdf_file_uri_arg")!!.lastPathSegment)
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
}
