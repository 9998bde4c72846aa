package com.prirero.android.modules.qrscanner

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.bosch.boschevent.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.prirero.android.AppScreen
import com.prirero.android.PrireRoActivity
import com.prirero.android.fragments.NavFragment
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.push.event
import com.prirero.android.utils.ObjectMapperFactory
import o.EventRepository
import o.JsonToken
import o.rawReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerNavTest {
    /** Tests share the app's event repository: each starts and ends with no event active. */
    @Before @After
    fun noActiveEvent() = EventRepository::class.java.getDeclaredField("activeEvent").apply { isAccessible = true }.set(JsonToken.RatingCompat(), null)

    private fun open(json: String): Pair<PrireRoActivity, ScannerNavFragment> {
        val activity = AppScreen.launch() as PrireRoActivity
        activity.navigator!!.navigate(R.id.to_fragment_scanner,
            Bundle().apply { putSerializable(NavFragment.EXTRA_NAV_DOC, ObjectMapperFactory.getObjectMapper().readValue(json, NavDoc::class.java)) })
        AppScreen.settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val scanner = host.childFragmentManager.primaryNavigationFragment as ScannerNavFragment
        // An event active before the screen opens stops its creation at the hidden address table
        // (PdfDocumentTest); scripts need one to reach their call.
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        return activity to scanner
    }

    /**
     * The "my code" tab shows the person's own code as a QR image that reads back to it; a scanned
     * code is handed to the scan app script with its data, which stops at the event server's hidden
     * address, so no result sheet opens. Empty data, and a repeat of the code being sent, are not sent.
     */
    @Test
    fun myCodeTabShowsTheQrAndScansRunTheScanScript() {
        val (activity, scanner) = open("""{"navtype":"scanner_nav","id":"scan","title":"Scan","qr":"PERSON-42",
            "actions":{"scan":{"path":"scanner/scan","params":{"kind":"badge"}}}}""")
        val pager = scanner.requireView().findViewById<ViewPager>(R.id.pager)
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(2, pager.adapter!!.count)
        pager.currentItem = 1
        AppScreen.settle()
        val qr = (activity.findViewById<ImageView>(R.id.qrContainer).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        assertEquals("PERSON-42", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)

        val camera = scanner.childFragmentManager.fragments.filterIsInstance<ScannerCameraFragment>().single()
        val listener = ScannerCameraFragment::class.java.getDeclaredField("listener").apply { isAccessible = true }
            .get(camera) as ScannerCameraFragment.ScanListener
        val reference = scanner.navView
        pager.currentItem = 0
        AppScreen.settle()
        listener.onBarcodeScanned("")
        assertNull(reference.pending.get())
        assertNull(scanner.navDoc.actions.scan.params!!["data"])
        // The same code read again (in any case) while its script runs is not sent twice.
        for ((code, sent) in listOf("BADGE-1" to "BADGE-1", "badge-1" to "BADGE-1", "BADGE-2" to "BADGE-2")) {
            listener.onBarcodeScanned(code)
            assertEquals(sent, reference.pending.get())
            assertEquals(mapOf("kind" to "badge", "data" to sent), scanner.navDoc.actions.scan.params)
            AppScreen.settle()
        }
        // The script stops at the hidden address: no result comes, so no sheet opens.
        Thread.sleep(500)
        AppScreen.settle()
        assertNull(reference.scanResult)
        assertEquals(View.GONE, scanner.requireView().findViewById<View>(R.id.bottomSheetNestedScrollView).visibility)
    }

    /** A scanner opened with a result already to show has its sheet up, with the header card. */
    @Test
    fun initialResultOpensTheSheet() {
        val (activity, scanner) = open("""{"navtype":"scanner_nav","id":"scan","actions":{"scan":{"path":"scanner/scan"}},
            "initial_content_to_expand":{"header_card_block":{"id":"h","type":"card","data":{"content":{"title":"Ada Lovelace"}}},"dismissable":true}}""")
        AppScreen.settle()
        val sheet = scanner.requireView().findViewById<View>(R.id.bottomSheetNestedScrollView)
        assertEquals(View.VISIBLE, sheet.visibility)
        assertEquals(View.GONE, scanner.requireView().findViewById<View>(R.id.pager).visibility)
        assertEquals(1, scanner.requireView().findViewById<android.view.ViewGroup>(R.id.header).childCount)
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.texts(activity).contains("Ada Lovelace"))
        assertEquals(View.VISIBLE, scanner.requireView().findViewById<View>(R.id.closeSheetButton).visibility)
    }

    /** The scan page opens each code it reads as a link, once while the same code stays in view. */
    @Test
    fun scanPageOpensScannedCodesAsLinks() {
        val activity = AppScreen.launch() as PrireRoActivity
        activity.navigator!!.navigate(R.id.to_fragment_scan, Bundle().apply {
            putSerializable(NavFragment.EXTRA_NAV_DOC, ObjectMapperFactory.getObjectMapper().readValue("""{"navtype":"scan_nav","id":"scan"}""", NavDoc::class.java)) })
        AppScreen.settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as com.prirero.android.fragments.ScanNavFragment
        val camera = page.childFragmentManager.findFragmentById(R.id.camera_container) as ScannerCameraFragment
        val listener = ScannerCameraFragment::class.java.getDeclaredField("listener").apply { isAccessible = true }
            .get(camera) as ScannerCameraFragment.ScanListener
        assertEquals(true, listener.isScanEnabled)
        val opened = ArrayList<String>()
        for (code in listOf("https://example.org/a", "https://example.org/a", "prirero://scan?code=B")) {
            listener.onBarcodeScanned(code)
            AppScreen.settle()
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.let { opened.add(it.dataString!!) }
        }
        assertEquals(listOf("https://example.org/a", "prirero://scan?code=B"), opened)
    }
}
