/*
 * Covers two parts of legal consent. The first is the policy dialog, whose OK button accepts only
 * once every requirement's check box is ticked. The second is the manager that turns a
 * legal-documents HTTP response into cached documents and an ETag. The dialog test drives the real
 * view tree and reads the accepted ids back through the getter on the object returned by
 * JsonToken.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`().
 * The cache test feeds hand-built OkHttp responses to manageCachedLegalDocumentResponse in a fixed
 * order, so each step's asserts depend on what the earlier steps left in the store.
 */
package com.prirero.android.legalrequirements

import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.bosch.boschevent.R
import com.prirero.android.AppScreen
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.legalrequirements.dialog.EventPolicyDialog
import o.JsonToken
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric runs the dialog and the preference files without a device.
 */
@RunWith(RobolectricTestRunner::class)
class LegalConsentTest {
    /**
     * The id is reused as the link label and as the last segment of the link, and the dialog shows
     * one check box per requirement.
     */
    private fun requirement(id: String) = LegalRequirement().apply {
        this.id = id
        text = "I accept the $id"
        link = "http://localhost/legal/html/acme/$id"
        linkLabel = id
    }

    @Test
    fun everyPolicyMustBeTickedBeforeGoingOn() {
        val activity = AppScreen.launch() as FragmentActivity
        var accepted = false
        // The callback only sets accepted, so the test can tell whether the dialog ever called it.
        val dialog = EventPolicyDialog.newInstance { accepted = true }
        // Arguments are set after newInstance and before show, so both requirements are in place
        // when the dialog builds its view.
        dialog.arguments = bundleOf(EventPolicyDialog.LEGAL_REQUIREMENTS_ARG to arrayListOf(requirement("terms"), requirement("privacy")))
        dialog.show(activity.supportFragmentManager, "policy")
        // settle runs the pending show transaction; without it requireView would fail because the
        // dialog has no view yet.
        AppScreen.settle()
        val root = dialog.requireView()
        // Only the CheckBox children of the scroll view's single LinearLayout are counted; any
        // other views in that layout are skipped.
        val boxes = (root.findViewById<ScrollView>(R.id.policy_container).getChildAt(0) as LinearLayout)
            .children.filterIsInstance<CheckBox>().toList()
        val ok = root.findViewById<Button>(R.id.ok_button)
        // Two requirements give exactly two boxes.
        assertEquals(2, boxes.size)

        // One of two ticked: OK stays off, and pressing it anyway only warns.
        boxes[0].performClick()
        assertFalse(ok.isEnabled)
        ok.performClick()
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertFalse(accepted)
        // No id is stored after the first tick: acceptance is saved all at once, not per box.
        assertTrue(JsonToken.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`().getEventLegalRequirementsAcceptedIds().isEmpty())

        boxes[1].performClick()
        // The second tick enables OK, so this click reaches the callback.
        assertTrue(ok.isEnabled)
        ok.performClick()
        AppScreen.settle()
        assertTrue(accepted)
        // Compared as a set, so the order of ticking does not matter.
        assertEquals(setOf("terms", "privacy"),
            JsonToken.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`().getEventLegalRequirementsAcceptedIds())
    }

    @Test
    fun documentCacheIsKeptOnNotModifiedAndReplacedByANewAnswer() {
        // The store and the manager each get their own named preference file, read through
        // JsonToken.write.
        val store = CachedLegalDocumentsStoreManager(JsonToken.write("legal-test-documents"))
        val manager = LegalRequirementsManagerImpl(JsonToken.write("legal-test"), store)
        // answer builds a complete Response, because OkHttp's builder requires a request,
        // protocol, code and message; the ETag header is added only when one is given.
        fun answer(code: Int, etag: String?, body: String) = Response.Builder()
            .request(Request.Builder().url("http://localhost/legal/documents/acme/cache-all").build())
            .protocol(Protocol.HTTP_1_1).code(code).message("").apply { etag?.let { header("ETag", it) } }.body(body.toResponseBody()).build()

        // First answer: both documents are cached and its ETag is saved.
        manager.manageCachedLegalDocumentResponse(answer(200, "\"e1\"",
            """{"list_of_links":{"terms":{"en":"<p>T</p>","de":"<p>N</p>"},"privacy":{"en":"<p>P</p>"}}}"""), store)
        assertEquals("\"e1\"", manager.getCachedDocumentLegalUrlETag())
        // Translations keep the JSON key order, so en comes before de.
        assertEquals(listOf("en", "de"), store.getHtmlDocument("terms").translations.map { it.code })

        // A 304 with an empty body leaves both the documents and the ETag as they were.
        manager.manageCachedLegalDocumentResponse(answer(304, "\"e1\"", ""), store)
        // The privacy document from the first answer is still cached.
        assertEquals("<p>P</p>", store.getHtmlDocument("privacy").translations[0].html)

        // An unreadable answer keeps the cache and its ETag, so the next request fetches the documents again.
        manager.manageCachedLegalDocumentResponse(answer(200, "\"e2\"", "{not json"), store)
        assertEquals("<p>T</p>", store.getHtmlDocument("terms").translations[0].html)
        // The ETag stays e1 and does not take the e2 that came with the unreadable body.
        assertEquals("\"e1\"", manager.getCachedDocumentLegalUrlETag())

        // An answer without an ETag is stored all the same, with an empty tag.
        manager.manageCachedLegalDocumentResponse(answer(200, null, """{"list_of_links":{"terms":{"en":"<p>T2</p>"}}}"""), store)
        assertEquals("<p>T2</p>", store.getHtmlDocument("terms").translations[0].html)
        assertEquals("", manager.getCachedDocumentLegalUrlETag())

        // A readable answer without documents still empties the cache.
        manager.manageCachedLegalDocumentResponse(answer(200, "\"e3\"", """{"list_of_links":{}}"""), store)
        // getHtmlDocument still returns a document for an id the answer left out, with an empty
        // translation list rather than null.
        assertTrue(store.getHtmlDocument("terms").translations.isEmpty())
        // The new ETag is saved even though the list of documents is empty.
        assertEquals("\"e3\"", manager.getCachedDocumentLegalUrlETag())
    }
}
