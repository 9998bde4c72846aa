/*
 * Presents a PDF screen: it sets up the viewer from the nav document's feature flags and loads
 * remote highlight and note annotations once the document is loaded. It uploads every note and
 * highlight when creation or editing mode ends with unsaved changes. onCreate registers the
 * presenter as document, mode and text-selection listener. onDestroy unregisters only when nothing
 * is unsaved; otherwise the save callbacks run it again while destroyRequested is set. Fetches and
 * uploads run in main-dispatcher coroutines whose failures are only logged. Grid and search
 * visibility survives a pause.
 */
package o

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.graphics.ImageFormat

import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.exceptions.InvalidPSPDFKitLicenseException
import com.pspdfkit.internal.k5
import com.prirero.android.models.navdoc.DocumentNavDoc
import com.prirero.android.models.pdf.PdfAnnotation
import com.prirero.android.models.pdf.PdfAnnotationAnswer
import com.prirero.android.models.pdf.PdfAnnotationDocument
import com.prirero.android.models.pdf.PdfAnnotationType
import com.prirero.android.models.pdf.PdfRect
import com.prirero.android.models.pdf.QuadPoints
import com.prirero.android.models.result.NetworkResult

import o.CustomVersionedParcelable as PdfDocument
import o.Size as DocumentListener
import o.`JsonFactory$Feature`.AnnotationCreationModeChangeListener as AnnotationCreationModeListener
import o.`JsonFactory$Feature`.AnnotationEditingModeChangeListener as AnnotationEditingModeListener
import o.getOutputDecorator as AnnotationCreationController
import o.requiresCustomCodec as AnnotationEditingController
import o.isRecyclable as EditableAnnotation
import o.setTranslateX as DocumentSaveOptions
import o.shouldBeKeptAsChild as PdfHighlightAnnotation
import o.wasReturnedFromScrap as PdfNoteAnnotation
import o._illegal.ViewerControls as PdfView

import java.io.File
import java.io.IOException
import java.util.EnumSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * pdfDocument is set only by onDocumentLoaded. The mode-exit handlers and onAddAnnotation read it
 * without an initialization check, so they depend on the document having loaded first.
 */
class AnnotationPdfPresenter(
    private val pdfView: PdfView,
    private val navDocument: DocumentNavDoc
) : PdfPresenter, DocumentListener, AnnotationCreationModeListener, AnnotationEditingModeListener,
    TextSelectionModeListener {

    /**
     * Kotlin runs initializers in declaration order, so this runs before prireRoApplication below
     * is read.
     */
    init {
        JsonToken.RatingCompat()
    }

    /**
     * Used as the Context for the default SharedPreferences in onCreate.
     */
    private val prireRoApplication = writeRaw.read()
    /**
     * Set in onPause when the search view is open and cleared in onResume after reopening it, so
     * each pause restores the view once; restoreGridView works the same way for the grid.
     */
    private var restoreSearchView = false
    private var restoreGridView = false
    /**
     * Updated by onPageChanged; onAddAnnotation reads it to decide whether the current page has
     * text to highlight.
     */
    private var currentPagePosition = 0
    /**
     * Set by onDestroy and reset by onCreate. While it is true, each save callback calls onDestroy
     * again, so teardown held back by unsaved changes can finish.
     */
    private var destroyRequested = false
    private lateinit var pdfDocument: PdfDocument
    private lateinit var pspdfKitPreferences: android.content.SharedPreferences

    /**
     * Describes a file to be created under storageDir. Both properties are mutable, so the target
     * can change before createFile is called.
     */
    class PendingFile(var name: String, var storageDir: File) {
        /**
         * Returns true only when File.createNewFile made a new file. False means the file already
         * existed or an IOException occurred, which is also recorded in Crashlytics.
         */
        fun createFile(): Boolean {
            return try {
                val file = File(storageDir, name)
                file.createNewFile()
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                false
            }
        }
    }

    override fun onCreate() {
        destroyRequested = false
        pspdfKitPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(prireRoApplication)
        // Seeds the creator name only when none is stored, so a saved name is never overwritten.
        // The stored value is the first and last name concatenated.
        if (pspdfKitPreferences.getString("pref_annotation_creator_name", null) == null) {
            pspdfKitPreferences.edit().putString(
                "pref_annotation_creator_name",
                JsonToken.RatingCompat().activeEvent.userFirstName + JsonToken.RatingCompat().activeEvent.userLastName
            ).apply()
        }
        // These four registrations are undone by unregisterListeners; keep both lists in step.
        pdfView.registerDocumentListener(this)
        pdfView.registerAnnotationCreationModeChangeListener(this)
        pdfView.registerAnnotationEditingModeChangeListener(this)
        pdfView.registerTextSelectionModeChangeListener(this)
        pdfView.addToolbar()
        // The grid is enabled only when neither live slides nor live voting is enabled.
        if (navDocument.isLiveSlidesEnabled || navDocument.isLiveVotingEnabled) {
            pdfView.disableGrid()
        } else {
            pdfView.enableGrid()
        }
        if (navDocument.isTextSearchEnabled) {
            pdfView.enableSearch()
        } else {
            pdfView.disableSearch()
        }
        if (navDocument.isFileSharingEnabled) {
            pdfView.enableSharing()
        } else {
            pdfView.disableSharing()
        }
        if (navDocument.isAnyAnnotationsAllowed) {
            pdfView.enableEdit()
        } else {
            pdfView.disableEdit()
        }
        if (!navDocument.isPageBarEnabled) {
            pdfView.hideThumbnailBar()
        }
        // Q&A is disabled regardless of the nav document's flags.
        pdfView.disableQnA()
        pdfView.setToolbarTitle(navDocument.title)
        if (navDocument.isPortraitOnly) {
            pdfView.lockScreenInPortraitMode()
        }
    }

    override fun onResume() {
        if (restoreGridView) {
            restoreGridView = false
            pdfView.showGridView()
        }
        if (restoreSearchView) {
            restoreSearchView = false
            pdfView.showSearchView()
        }
    }

    /**
     * Only grid and search visibility is remembered; an open creation view is closed and not
     * restored on resume.
     */
    override fun onPause() {
        if (pdfView.isGridViewVisible()) {
            restoreGridView = true
        }
        if (pdfView.isSearchViewVisible()) {
            restoreSearchView = true
        }
        if (pdfView.isCreationViewVisible()) {
            pdfView.hideCreationView()
        }
    }

    override fun onDestroy() {
        destroyRequested = true
        // Teardown needs the loaded document. If it never loaded, only the orientation lock is
        // cleared.
        if (this::pdfDocument.isInitialized) {
            // With unsaved changes, the controllers, toolbar and listeners stay bound so the
            // pending save can report back. onDocumentSaved, onDocumentSaveFailed or
            // onDocumentSaveCancelled then call onDestroy again.
            if (!pdfDocument.annotationProvider.hasUnsavedChanges()) {
                pdfView.unbindAnnotationEditingController()
                pdfView.unbindAnnotationCreationController()
                pdfView.unbindTextSelectionController()
                pdfView.removeToolbar()
                unregisterListeners()
            }
        }
        pdfView.clearScreenOrientationMode()
    }

    private fun unregisterListeners() {
        pdfView.unregisterDocumentListener(this)
        pdfView.unregisterAnnotationCreationModeChangeListener(this)
        pdfView.unregisterAnnotationEditingModeChangeListener(this)
        pdfView.unregisterTextSelectionModeChangeListener(this)
    }

    /**
     * Closes one overlay per press, in the order creation, grid, search, and returns true. False
     * lets the caller handle back itself.
     */
    override fun onBackPressed(): Boolean {
        if (pdfView.isCreationViewVisible()) {
            pdfView.hideCreationView()
            return true
        }
        if (pdfView.isGridViewVisible()) {
            pdfView.hideGridView()
            return true
        }
        if (pdfView.isSearchViewVisible()) {
            pdfView.hideSearchView()
            return true
        }
        return false

    }

    /**
     * Hands the document to the thumbnail bar, search and grid before storing it. Remote
     * annotations are fetched only when the nav document allows any.
     */
    override fun onDocumentLoaded(pdfDocument: PdfDocument) {
        pdfView.setThumbnailBarDocument(pdfDocument)
        pdfView.setModularSearchViewDocument(pdfDocument)
        pdfView.setThumbnailGridDocument(pdfDocument)
        this.pdfDocument = pdfDocument

        if (navDocument.isAnyAnnotationsAllowed) {
            // A fresh Job per call means this coroutine is not tied to a lifecycle scope.
            // LoadExceptionHandler logs any exception thrown inside, including a failed URL build
            // or fetch.
            CoroutineScope(Job() + Dispatchers.Main).launch(
                LoadExceptionHandler()
            ) {
                val activeEvent = JsonToken.RatingCompat().activeEvent
                // Builds the annotations URL through a class resolved at runtime
                val pdfAnnotationsUrl = try {
                    (nextToken.read(
                        ExpandableListView.getPackedPositionGroup(0L) + 32,
                        ImageFormat.getBitsPerPixel(0) + 1,
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29535).toChar()
                    ) as Class<*>).getMethod("write", String::class.java, String::class.java, String::class.java)
                        .invoke(null, activeEvent.nodeUrl, activeEvent.eid, navDocument.docId) as String
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException; rethrowing the cause passes the original error to
                    // the exception handler.
                    throw e.cause ?: e
                }
                val response = JsonToken.RatingCompat().fetchAnnotationDocument(pdfAnnotationsUrl)
                // Only a successful response adds annotations, and any other result is dropped
                // without feedback. Highlights are added before notes.
                if (response is NetworkResult.Success) {
                    val pdfAnnotationDocument = response.data as PdfAnnotationDocument
                    addHighlightAnnotations(pdfDocument, pdfAnnotationDocument)
                    addNoteAnnotations(pdfDocument, pdfAnnotationDocument)
                }
            }
        } else {
            pdfView.showToastMessage("Annotations not allowed")
        }
        // Runs right away, not after the fetch; a single-page document hides the thumbnail bar
        // whatever the page bar flag says.
        if (pdfDocument.pageCount == 1) {
            pdfView.hideThumbnailBar()
        }
    }

    private suspend fun addHighlightAnnotations(
        pdfDocument: PdfDocument,
        pdfAnnotationDocument: PdfAnnotationDocument
    ) {
        // Only entries whose type string matches the highlight value are used; the rest are left
        // for addNoteAnnotations.
        val filteredList =
            pdfAnnotationDocument.annotations.filter { it.type == PdfAnnotationType.HIGHLIGHT.stringValue }
        filteredList.forEach {
            val listOfRects = mutableListOf<RectF>()
            // A highlight without highlightPdfRect is still created, with an empty rect list.
            if (it.highlightPdfRect != null) {
                // The rect uses upperRightY as top and lowerLeftY as bottom. For lower-left (10,
                // 20) and upper-right (110, 40), this gives RectF(10, 40, 110, 20).
                listOfRects.add(
                    RectF(
                        it.highlightPdfRect!!.lowerLeftX,
                        it.highlightPdfRect!!.upperRightY,
                        it.highlightPdfRect!!.upperRightX,
                        it.highlightPdfRect!!.lowerLeftY
                    )
                )
            }
            // The server data counts pages from 1 and the annotation takes a 0-based index, so
            // page 1 becomes 0; buildDocumentMap adds 1 back when uploading.
            val newHighlightAnnotation = PdfHighlightAnnotation(it.page - 1, listOfRects)
            newHighlightAnnotation.IconCompatParcelizer.set(10, k5.d(Color.YELLOW))
            newHighlightAnnotation.IconCompatParcelizer.a(3, it.contents)
            // The annotation is added to the provider before the notification below. It stays on
            // the page even when notifyAnnotationChanged only shows a toast.
            pdfDocument.annotationProvider.addAnnotationToPage(newHighlightAnnotation)
            // The view notification runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                notifyAnnotationChanged(newHighlightAnnotation)
            }
        }
    }

    private suspend fun addNoteAnnotations(
        pdfDocument: PdfDocument,
        pdfAnnotationDocument: PdfAnnotationDocument
    ) {
        val filteredList =
            pdfAnnotationDocument.annotations.filter { it.type == PdfAnnotationType.TEXT.stringValue }
        filteredList.forEach {
            // Notes get a fixed 30 by 30 box anchored at the stored position, so (50, 60) gives
            // RectF(50, 60, 80, 90). If either coordinate is missing, the box is (0, 0, 30, 30).
            val annotationPosition = if (it.notePosX != null && it.notePosY != null) {
                RectF(it.notePosX, it.notePosY, it.notePosX + 30, it.notePosY + 30)
            } else {
                RectF(0f, 0f, 30f, 30f)
            }
            val newNoteAnnotation =
                PdfNoteAnnotation(it.page - 1, annotationPosition, it.contents, "Note")
            newNoteAnnotation.IconCompatParcelizer.set(10, k5.d(Color.YELLOW))
            pdfDocument.annotationProvider.addAnnotationToPage(newNoteAnnotation)
            withContext(Dispatchers.Main) {
                notifyAnnotationChanged(newNoteAnnotation)
            }
        }
    }

    /**
     * Uploads the whole set of note and highlight annotations, not just the changes, in a detached
     * main-dispatcher coroutine; exceptions go to SaveExceptionHandler.
     */
    private fun saveAnnotations(pdfDocument: PdfDocument) {
        CoroutineScope(Job() + Dispatchers.Main).launch(
            SaveExceptionHandler()
        ) {
            val activeEvent = JsonToken.RatingCompat().activeEvent
            // Builds the annotations URL through a class resolved at runtime
            val pdfAnnotationsUrl = try {
                (nextToken.read(
                    KeyEvent.getModifierMetaStateMask().toByte() + 33,
                    ViewConfiguration.getEdgeSlop() shr 16,
                    (29535 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                ) as Class<*>).getMethod("write", String::class.java, String::class.java, String::class.java)
                    .invoke(null, activeEvent.nodeUrl, activeEvent.eid, navDocument.docId) as String
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException as in onDocumentLoaded, so the logged error is
                // the one thrown by write.
                throw e.cause ?: e
            }
            val map = buildDocumentMap(pdfDocument)
            // The document map is posted under the single key doc.
            val postParams = mutableMapOf<String, Any>("doc" to map)
            val response = JsonToken.RatingCompat().saveAnnotationDocument(pdfAnnotationsUrl, postParams)
            when (response) {
                is NetworkResult.Success -> {
                    val pdfAnnotationAnswer = response.data as PdfAnnotationAnswer
                    // Only a created status updates docId. The next save then sends _id and
                    // fp_ext_id with that id.
                    if (pdfAnnotationAnswer.documentStatus == "created") {
                        navDocument.docId = pdfAnnotationAnswer.documentId
                    }
                }
                is NetworkResult.Error -> {
                    // Errors show a toast and are logged; other result types are ignored.
                    val error = response
                    pdfView.showToastMessage("Error while trying to save the pdf annotations")
                    Timber.e(error.exception)
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the upload body: identifier and fixed type fields, then one PdfAnnotation per
     * highlight rect and one per note.
     */
    private fun buildDocumentMap(pdfDocument: PdfDocument): Map<String, Any> {
        val postMapBuilder = mutableMapOf<String, Any>()
        // The id keys are left out until a save has returned a document id, so the first upload
        // carries neither _id nor fp_ext_id.
        if (navDocument.docId != null) {
            postMapBuilder["_id"] = navDocument.docId!!
            postMapBuilder["fp_ext_id"] = navDocument.docId!!
        }
        postMapBuilder["parent_doc_id"] = navDocument.parentDocId
        postMapBuilder["fp_owner"] = JsonToken.RatingCompat().activeEvent.pid
        postMapBuilder["type"] = "pdf"
        postMapBuilder["fp_type"] = "note"
        val annotations =
            pdfDocument.annotationProvider.getAllAnnotationsOfType(EnumSet.of(AnnotationType.NOTE, AnnotationType.HIGHLIGHT))
        val listOfPdfAnnotations = mutableListOf<PdfAnnotation>()
        annotations.forEach {
            if (it.`MediaBrowserCompat$ItemReceiver`() == AnnotationType.HIGHLIGHT) {
                val highlightAnnotation = it as PdfHighlightAnnotation
                // Each rect of a highlight becomes its own entry, so a highlight with three rects
                // uploads as three annotations sharing page, text and contents. The page index
                // gets 1 added back to undo the 0-based conversion on load. Quad points run
                // top-left, top-right, bottom-left, bottom-right. Date milliseconds are divided by
                // 1000, so 5000 ms is sent as 5 and a missing date as 0.
                highlightAnnotation.RatingCompat().map { rect ->
                    listOfPdfAnnotations.add(
                        PdfAnnotation(
                            page = highlightAnnotation.IconCompatParcelizer.getInt(1, Int.MIN_VALUE) + 1,
                            boundingRect = listOf(
                                QuadPoints(
                                    p1X = rect.left,
                                    p1Y = rect.top,
                                    p2X = rect.right,
                                    p2Y = rect.top,
                                    p3X = rect.left,
                                    p3Y = rect.bottom,
                                    p4X = rect.right,
                                    p4Y = rect.bottom
                                )
                            ),
                            type = PdfAnnotationType.HIGHLIGHT.stringValue,
                            timestamp = highlightAnnotation.IconCompatParcelizer.getDate(7)?.time?.div(1000) ?: 0L,
                            highlightedText = highlightAnnotation.highlightedText,
                            highlightPdfRect = PdfRect(
                                rect.bottom,
                                rect.top,
                                rect.left,
                                rect.right
                            ),
                            contents = highlightAnnotation.RemoteActionCompatParcelizer() ?: ""
                        )
                    )
                }
            }
            if (it.`MediaBrowserCompat$ItemReceiver`() == AnnotationType.NOTE) {
                val noteAnnotation = it as PdfNoteAnnotation
                // A note uploads only the left and top of its rect as its position, so the 30 by
                // 30 size used on load is not sent. Page and timestamp are converted as for
                // highlights.
                listOfPdfAnnotations.add(
                    PdfAnnotation(
                        page = noteAnnotation.IconCompatParcelizer.getInt(1, Int.MIN_VALUE) + 1,
                        type = PdfAnnotationType.TEXT.stringValue,
                        timestamp = noteAnnotation.IconCompatParcelizer.getDate(7)?.time?.div(1000) ?: 0L,
                        notePosX = noteAnnotation.IconCompatParcelizer.a(9, RectF::class.java).left,
                        notePosY = noteAnnotation.IconCompatParcelizer.a(9, RectF::class.java).top,
                        contents = noteAnnotation.RemoteActionCompatParcelizer() ?: ""
                    )
                )
            }
        }
        postMapBuilder["annotations"] = listOfPdfAnnotations
        return postMapBuilder
    }

    /**
     * Each save outcome runs onDestroy again when destruction was requested, finishing teardown
     * that unsaved changes held back.
     */
    override fun onDocumentSaved(pdfDocument: PdfDocument) {
        if (destroyRequested) onDestroy()
    }

    /**
     * Same deferred-teardown rule as onDocumentSaved; the failure itself is only logged.
     */
    override fun onDocumentSaveFailed(pdfDocument: PdfDocument, theError: Throwable) {
        Timber.e("onDocumentSaveFailed: " + theError.message)
        if (destroyRequested) onDestroy()
    }

    override fun onDocumentSaveCancelled(pdfDocument: PdfDocument) {
        if (destroyRequested) onDestroy()
    }

    override fun onDocumentLoadFailed(theError: Throwable) {

    }

    override fun onPageClick(
        pdfDocument: PdfDocument,
        pageIndex: Int,
        event: MotionEvent?,
        pagePosition: PointF,
        clickedAnnotation: EditableAnnotation?
    ): Boolean {
        // While the creation view is open, the click is consumed and the toolbar and thumbnail bar
        // stay as they are.
        if (pdfView.isCreationViewVisible()) return true
        if (pdfView.isToolbarVisible()) {
            pdfView.hideToolbar()
        } else {
            pdfView.showToolbar()
        }
        // The thumbnail bar is toggled only when the page bar is enabled. Returning false lets the
        // click continue to default handling.
        if (navDocument.isPageBarEnabled) {
            if (pdfView.isThumbnailBarVisible()) {
                pdfView.hideThumbnailBar()
            } else {
                pdfView.showThumbnailBar()
            }
        }
        return false
    }

    override fun onDocumentClick(): Boolean {
        return false
    }

    override fun onDocumentZoomed(
        pdfDocument: PdfDocument,
        pageIndex: Int,
        scaleFactor: Float
    ) = Unit

    override fun onDocumentSave(document: PdfDocument, saveOptions: DocumentSaveOptions) = true

    override fun onPageUpdated(pdfDocument: PdfDocument, pageIndex: Int) {
    }

    override fun onPageChanged(pspdfDocument: PdfDocument, pageIndex: Int) {
        currentPagePosition = pageIndex
    }

    override fun onEnterAnnotationCreationMode(annotationCreationController: AnnotationCreationController) {
        pdfView.bindAnnotationCreationController(annotationCreationController)
        pdfView.hideToolbar()
    }

    override fun onChangeAnnotationCreationMode(annotationCreationController: AnnotationCreationController) {
    }

    /**
     * Leaving creation mode triggers the upload, but only when the provider reports unsaved
     * changes.
     */
    override fun onExitAnnotationCreationMode(annotationCreationController: AnnotationCreationController) {
        if (pdfDocument.annotationProvider.hasUnsavedChanges()) {
            saveAnnotations(pdfDocument)
        }
        pdfView.unbindAnnotationCreationController()
        pdfView.showToolbar()
    }

    /**
     * Editing and text selection show the thumbnail bar even when the page bar flag hid it in
     * onCreate.
     */
    override fun onEnterAnnotationEditingMode(annotationEditingController: AnnotationEditingController) {
        pdfView.bindAnnotationEditingController(annotationEditingController)
        pdfView.hideToolbar()
        pdfView.showThumbnailBar()
    }

    override fun onChangeAnnotationEditingMode(annotationEditingController: AnnotationEditingController) {
    }

    /**
     * Same upload rule as leaving creation mode.
     */
    override fun onExitAnnotationEditingMode(annotationEditingController: AnnotationEditingController) {
        if (pdfDocument.annotationProvider.hasUnsavedChanges()) {
            saveAnnotations(pdfDocument)
        }
        pdfView.unbindAnnotationEditingController()
        pdfView.showToolbar()
    }

    override fun onEnterTextSelectionMode(textSelectionController: TextSelectionController) {
        pdfView.bindTextSelectionController(textSelectionController)
        pdfView.hideToolbar()
        pdfView.showThumbnailBar()
    }

    override fun onExitTextSelectionMode(textSelectionController: TextSelectionController) {
        pdfView.unbindTextSelectionController()
        pdfView.showToolbar()
    }

    /**
     * Grid, search and the toolbar are closed first, so the creation view stands alone.
     */
    override fun onAddAnnotation() {
        pdfView.hideSearchView()
        pdfView.hideGridView()
        pdfView.hideToolbar()
        pdfView.showCreationView()
        // Text highlighting is offered only when the current page yields any text over the range 0
        // to Int.MAX_VALUE; a page with no text disables it.
        if (pdfDocument.getPageText(currentPagePosition, 0, Int.MAX_VALUE).isNotEmpty()) {
            pdfView.enableTextHighlight()
        } else {
            pdfView.disableTextHighlight()
        }
    }

    /**
     * Opening or closing the grid also closes search and creation; toggleSearch mirrors this for
     * search.
     */
    override fun toggleGrid() {
        pdfView.hideSearchView()
        pdfView.hideCreationView()
        if (pdfView.isGridViewVisible()) {
            pdfView.hideGridView()
        } else {
            pdfView.showGridView()
        }
    }

    override fun toggleSearch() {
        pdfView.hideGridView()
        pdfView.hideCreationView()
        if (pdfView.isSearchViewVisible()) {
            pdfView.hideSearchView()
        } else {
            pdfView.showSearchView()
        }
    }

    /**
     * Sharing does nothing until the document has loaded.
     */
    override fun onShare() {
        if (this::pdfDocument.isInitialized) {
            try {
                // Pending edits are written first so the shared file includes them. A save failure
                // is only logged, and sharing still goes ahead.
                pdfDocument.saveIfModified()
            } catch (e: IOException) {
                Timber.w(e.message)
            } catch (e: InvalidPSPDFKitLicenseException) {
                Timber.w(e.message)
            }
            val saveManager = AnalyticsTracker.getInstance()
            val saveToken = _valueCompleteInt(navDocument)
            // The token is dispatched only when it is valid and do-not-track is off.
            if (AnalyticsTracker.isValid(saveToken) && !AnalyticsTracker.isDoNotTrack)
                saveManager.dispatch(saveToken)
            pdfView.showShareView(navDocument.title)
        }
    }

    /**
     * Gates only the view notification on isHighlightAnnotationsAllowed, for notes as well as
     * highlights; otherwise a toast is shown.
     */
    private fun notifyAnnotationChanged(pdfAnnotation: EditableAnnotation) {
        if (navDocument.isHighlightAnnotationsAllowed) {
            pdfView.notifyAnnotationHasChanged(pdfAnnotation)
        } else {
            pdfView.showToastMessage("Annotations not allowed!")
        }
    }
}
