/*
 * Drives a note editor that keeps `noteElements` and the fragment's child views in step by index,
 * so element i is shown by child view i. When there is no doc id, `init` builds a fresh
 * `noteDocument`. Otherwise it loads one in the view lifecycle scope and hands it to the companion
 * `read(stream)`, which fills the views and shows or removes the parent header. Image insertion,
 * element removal with text merging, and saving through an app script all work on the shared list
 * and set `changed`. The nested class holds media bytes and can give them back raw or
 * gzip-compressed.
 */
package o

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.prirero.android.fragments.CoreFragment
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.notes.NoteNavUi
import com.prirero.android.notes.model.NoteDocument
import com.prirero.android.notes.model.NoteDocument.NoteElement.Type
import com.prirero.android.notes.model.NoteNavDoc
import com.prirero.android.notes.model.NoteParentInfo
import com.prirero.android.utils.ObjectMapperFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPOutputStream
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class DataOutputAsStream(frg: NoteNavUi, navDoc: NoteNavDoc, view: View) :
    WriterBasedJsonGenerator<NoteNavDoc, NoteNavUi>(frg, navDoc, view) {
    /**
     * Most recent element made by `createTextElement`; creating one does not add it to any list.
     */
    var textElement: NoteDocument.TextNoteElement? = null
    /**
     * When true, `read()` returns false even without a doc id, so `init` takes the loading branch.
     */
    var isNewNote = false
    /**
     * Anchor for image insertion; it is only used when it is still found in `noteElements`.
     */
    var activeElement: NoteDocument.NoteElement? = null
    var changed = false
    var needsSave = false
    /**
     * Index-aligned with the fragment's child views: code below looks up the view for element i
     * with `getChildAt(i)`.
     */
    var noteElements: MutableList<NoteDocument.NoteElement> = ArrayList()
    /**
     * Unset until `init` assigns it or the load finishes, so any earlier access throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var noteDocument: NoteDocument

    init {
        // The media bar is shown only when the `allow_rich_media_text` feature is on.
        if (AudioAttributesImplBaseParcelizer()) {
            navFragment()!!.showMediaBar()
        } else {
            navFragment()!!.hideMediaBar()
        }

        if (read()) {
            navFragment()!!.removeNoteParent()
            noteDocument = NoteDocument()
            // The new document takes its parent id from `navDoc`, so the companion `read` can
            // later find the parent.
            noteDocument.setParentDocId(navDoc!!.getParentDocId())

            // The note starts with one empty text element, and `createEditTextOnBottom` supplies
            // its matching field.
            addElement(null, createTextElement())
            navFragment()!!.createEditTextOnBottom()
            updateHints()
        } else {
            val viewLifecycleOwner = fragment!!.viewLifecycleOwner
            // The load runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // With no loader or flow, the coroutine just returns and `noteDocument` stays
                // unset.
                val sourceLoader = navDoc!!.getSourceLoader()
                    ?: return@launch
                val noteFlow = sourceLoader.load<NoteDocument>() ?: return@launch
                // Only the first emitted document is used; a null result leaves the editor without
                // one.
                val document: NoteDocument? = noteFlow.firstOrNull()
                if (document != null) {
                    noteDocument = document
                    read(this@DataOutputAsStream)
                }
            }
        }

        // This is called in both branches and does not wait for the launched load.
        this.AudioAttributesCompatParcelizer()
    }

    private fun createTextElement(): NoteDocument.TextNoteElement {
        textElement = NoteDocument.TextNoteElement()
        textElement!!.setType(Type.TEXT)
        return textElement as NoteDocument.TextNoteElement
    }

    /**
     * True means there is no doc id and the note is not flagged new, so `init` must build a fresh
     * document.
     */
    fun read(): Boolean {
        return navDoc!!.getDocId() == null && !isNewNote
    }

    override fun viewHolder(): WriterBasedJsonGenerator.Holder? {
        return null
    }

    // Keeps an editable text field at the bottom when rich media is on and refreshes the hints
    private fun updateHints() {
        if (AudioAttributesImplBaseParcelizer() && (noteElements.isEmpty() ||
                    noteElements[noteElements.size - 1].getType() === Type.IMAGE)
        ) {
            navFragment()!!.createEditTextOnBottom()
        }
        navFragment()!!.updateHintLabels()
    }

    /**
     * The given element and its view are dropped, and focus moves to the previous view. If that
     * view is an `EditText` and the element now at `pos` is text, that element's text is merged
     * in. Example: [T"a", IMG, T"b"] removing IMG at pos 1 leaves the field as "a\nb". T"b" and
     * the view at index 1 are then removed, leaving [T"a"]. Elements not in the list are ignored.
     */
    fun read(element: NoteDocument.NoteElement?, view: View?) {
        val pos = noteElements.indexOf(element)
        if (pos != -1) {
            noteElements.remove(element)
            navFragment()!!.removeView(view!!)

            if (pos > 0) {
                val v: View = navFragment()!!.getChildAt(pos - 1)!!
                v.requestFocus()

                if (v is EditText) {
                    if (pos < noteElements.size && noteElements[pos].getType() === Type.TEXT) {
                        val nextElement: NoteDocument.NoteElement = noteElements[pos]
                        val content: String? =
                            (nextElement as NoteDocument.TextNoteElement?)!!.getText()
                        v.text = v.text.append("\n").append(content ?: "")
                        noteElements.remove(nextElement)
                        navFragment()!!.removeViewAt(pos)
                    }
                    // The cursor goes to the end, which is where merged text begins.
                    v.setSelection(v.text.length)
                }
            } else {
                // With `pos` 0 there is no previous view, so focus goes to whatever view now sits
                // first.
                if (navFragment()!!.childCount > 0) {
                    navFragment()!!.getChildAt(pos)!!.requestFocus()
                } else {
                    if (!noteElements.isEmpty() && noteElements[0].getType() === Type.TEXT) {
                        navFragment()!!.getChildAt(0)!!.requestFocus()
                    } else {
                        navFragment()!!.createEditTextOnBottom()
                    }
                }
            }
            val count = noteElements.size
            // This may drop other empty elements too. The size comparison decides whether views
            // must be rebuilt.
            removeEmptyElements(noteElements)
            // Views of dropped empty elements go too, so views keep matching elements by index.
            if (noteElements.size != count) navFragment()!!.setNoteItems(noteElements)
            updateHints()
            changed = true
        }
    }

    /**
     * Saving is skipped when cleanup leaves nothing to keep. The passed document is converted to a
     * map and sent as the `note` parameter of the save script. Any failure is rethrown as
     * `IOException`. When there is no save action, nothing is sent.
     */
    @Throws(IOException::class)
    fun AudioAttributesCompatParcelizer(document: NoteDocument?) {
        if (!removeEmptyElements(noteDocument.getNoteElements())) {
            return
        }

        val save = navDoc!!.getActions().getSave()
        if (save != null) {
            try {
                @Suppress("UNCHECKED_CAST")
                val map = ObjectMapperFactory.getObjectMapper()
                    .convertValue(document, Map::class.java) as Map<String, Any>
                save.params = mapOf("note" to map)
                JsonToken.IconCompatParcelizer().executeAppScript(save)
            } catch (e: Throwable) {
                throw IOException("Unable to save note: js is failed.", e)
            }
        }
    }

    /**
     * Only in rich media mode, this removes text elements with empty text, images with an empty
     * url, and every other type. It returns whether anything remains. It returns false for an
     * empty list or a null document list. When the flag is off, the list is untouched and the
     * result is true.
     */
    private fun removeEmptyElements(list: MutableList<NoteDocument.NoteElement>): Boolean {
        if (AudioAttributesImplBaseParcelizer()) {
            if (noteDocument.getNoteElements() != null && list.size != 0) {
                //Note: cleaning up bad entries
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    when (element.getType()) {
                        Type.TEXT -> if (TextUtils.isEmpty((element as NoteDocument.TextNoteElement?)!!.getText())) {
                            iterator.remove()
                        }

                        Type.IMAGE -> if (TextUtils.isEmpty((element as NoteDocument.ImageNoteElement?)!!.getUrl())) {
                            iterator.remove()
                        }

                        else -> iterator.remove()
                    }
                }
                return !list.isEmpty()
            }
            return false
        } else {
            return true
        }
    }

    /**
     * The image element's timestamp is in seconds. `write()` later uses it as the tag to find the
     * image's view.
     */
    fun AudioAttributesCompatParcelizer(imageUri: Uri) {
        val element = NoteDocument.ImageNoteElement()
        element.setUrl(imageUri.toString())
        element.setType(Type.IMAGE)
        element.setTimestamp(System.currentTimeMillis() / 1000)
        val data: HashMap<String, String> = HashMap()
        data["content_type"] = "image/jpeg"
        data["data"] = imageUri.toString()
        element.setImageData(data)

        // The image goes in beside the active text field, according to the cursor. Example: "hello
        // world" with the cursor at 5 becomes text "hello ", then the image, then text "world". If
        // the active view is not an `EditText`, nothing is inserted, but the items are still
        // reset.
        if (activeElement != null) {
            if (noteElements.indexOf(activeElement!!) != -1) {
                val insertPosition = noteElements.indexOf(activeElement!!)

                val activeChildPos = noteElements.indexOf(activeElement!!)

                val v = if ((activeChildPos == -1)) null else navFragment()!!.getChildAt(
                    activeChildPos
                )
                if (v is EditText) {
                    val activeEditText = v
                    val elem = noteElements[insertPosition]
                    val text = activeEditText.text.toString()
                    val indexCursor = activeEditText.selectionStart
                    // With the cursor at the start of an empty field, the empty element is
                    // replaced by the image and a new text element is appended at the end.
                    if (indexCursor == 0) {
                        // The empty text element is removed through `read`, which may also merge
                        // neighbours, before the image takes its index.
                        if (text.isEmpty()) {
                            read(elem, activeEditText)
                            addElement(insertPosition, element)
                            addElement(null, createTextElement())
                        } else {
                            // With the cursor at the start of non-empty text, the image is
                            // inserted before that text.
                            addElement(insertPosition, element)
                        }
                    } else if (activeEditText.selectionStart == text.length) {
                        // With the cursor at the end, the image follows the text and a fresh text
                        // element goes at the end.
                        activeEditText.setText(text + " ")
                        addElement(insertPosition + 1, element)
                        addElement(null, createTextElement())
                    } else {
                        // The first part keeps a trailing space and the remainder becomes a new
                        // element after the image; both are trimmed at the split.
                        val splitPosition = activeEditText.selectionStart
                        val textStart = text.substring(0, splitPosition).trimEnd()
                        val textEnd = text.substring(splitPosition).trimStart()
                        (activeElement as NoteDocument.TextNoteElement?)!!.setText("$textStart ")
                        addElement(insertPosition + 1, element)
                        val newTextElement = createTextElement()
                        newTextElement.setText(textEnd)
                        addElement(insertPosition + 2, newTextElement)
                    }
                }
            } else {
                addElement(null, element)
                addElement(null, createTextElement())
            }
        } else {
            addElement(null, element)
            addElement(null, createTextElement())
        }
        // Views are reset from the list after every insertion case so that indices stay aligned.
        navFragment()!!.setNoteItems(noteElements)
        updateHints()
        changed = true
    }

    /**
     * A null position appends; otherwise `add(index, …)` shifts later elements right.
     */
    private fun addElement(position: Int?, noteElement: NoteDocument.NoteElement) {
        if (position != null) {
            noteElements.add(position, noteElement)
        } else {
            noteElements.add(noteElement)
        }
    }

    /**
     * A missing feature entry counts as false; only a Boolean true enables rich media.
     */
    fun AudioAttributesImplBaseParcelizer(): Boolean {
        return navDoc!!.getFeatures()["allow_rich_media_text"] as Boolean? == true
    }

    /**
     * The last field gets focus. If the last child is not an `EditText`, a new field is created at
     * the bottom and focused instead. With no children, nothing happens.
     */
    fun `MediaBrowserCompat$ItemReceiver`() {
        if (navFragment()!!.childCount > 0) {
            var lastChild: View = navFragment()!!.getChildAt(
                navFragment()!!.childCount - 1
            )!!
            (lastChild as? EditText)?.requestFocus()
                ?: navFragment()!!.createEditTextOnBottom().also { lastChild = it }
            navFragment()!!.showKeyboard(lastChild)
        }
    }

    /**
     * The search walks back from the end. Stepping below index 0, or reading an empty list, throws
     * and is caught, giving null.
     */
    private fun findLastImageElement(): NoteDocument.ImageNoteElement? {
        try {
            var i = noteElements.size - 1
            while (true) {
                val element = noteElements[i]
                if (element is NoteDocument.ImageNoteElement) {
                    return element
                }
                i--
            }
        } catch (e: Exception) {
            // Walking past the first element ends the search
        }
        return null
    }

    /**
     * Removes the newest image element together with its view, which is found by timestamp tag;
     * nothing happens if the view is missing.
     */
    fun write() {
        val element = findLastImageElement()
        if (element != null) {
            val imageView = navFragment()!!.getImageViewWithTag(element.getTimestamp())
            if (imageView != null) {
                read(element, imageView)
            }
        }
    }

    /**
     * Holds one media payload. `write()` gives the gzipped bytes with the media type, `read()`
     * gives the raw bytes, and both return null when the data is null or empty.
     */
    class AudioAttributesCompatParcelizer(mediaType: String?, fileName: String?, data: ByteArray?) : addItemDecoration {
        private var mediaType: String? = mediaType
        private var fileName: String? = fileName
        private var bytes: ByteArray? = data

        private fun gzip(): ByteArray? {
            if (bytes == null || bytes!!.isEmpty()) {
                return null
            }
            return try {
                ByteArrayOutputStream().use { stream ->
                    GZIPOutputStream(stream).use { gzipOS ->
                        gzipOS.write(bytes)
                        // `finish()` writes the gzip trailer before `toByteArray()`; without it
                        // the copied bytes would be incomplete.
                        gzipOS.finish()
                        stream.toByteArray()
                    }
                }
            } catch (e: IOException) {
                // A compression error yields null, which `write()` passes on as no result.
                null
            }
        }

        override fun write(): findChildViewUnder.AudioAttributesCompatParcelizer.write? {
            val resultData = gzip() ?: return null
            return findChildViewUnder.AudioAttributesCompatParcelizer.write.IconCompatParcelizer()
                .write(resultData).write(mediaType)
                .write()
        }

        override fun RemoteActionCompatParcelizer(): String? {
            return fileName
        }

        override fun read(): InputStream? {
            if (bytes == null || bytes!!.isEmpty()) {
                return null
            }
            return ByteArrayInputStream(bytes)
        }
    }

    companion object {
        @JvmStatic
        fun read(info: NoteParentInfo) {
            for (data in info.getActionsData()) {
                var isRunScript = false

                if (data["method"] != null && (data["method"] as String?).equals(
                        "runscript",
                        true
                    )
                ) {
                    if (data["params"] != null) {
                        @Suppress("UNCHECKED_CAST")
                        if ((data["params"] as HashMap<String, Any?>?)!!["params"] == null) {
                            @Suppress("UNCHECKED_CAST")
                            (data["params"] as HashMap<String, Any?>?)!!["params"] =
                                HashMap<String, Any?>()
                        }
                    }
                    isRunScript = true
                } else {
                    if (data["params"] == null) {
                        data["params"] = HashMap<String, Any?>()
                    }
                }
                if (isRunScript) {
                    val action =
                        ObjectMapperFactory.getObjectMapper().convertValue<AppScriptInfo>(
                            data["params"],
                            AppScriptInfo::class.java
                        )
                    info.getActions().add(action)
                }
            }
        }

        @JvmStatic
        fun read(stream: DataOutputAsStream) {
            val frg: CoreFragment = stream.navFragment()!!
            if (frg.isActive()) {
                if (stream.AudioAttributesImplBaseParcelizer()) {
                    stream.noteElements = stream.noteDocument.getNoteElements()
                    stream.navFragment()!!.setNoteItems(stream.noteElements)
                    if (stream.noteElements.isEmpty() || stream.noteElements[stream.noteElements.size - 1].getType() === Type.IMAGE) {
                        stream.navFragment()!!.createEditTextOnBottom()
                        stream.addElement(null, stream.createTextElement())
                    }
                } else {
                    stream.navFragment()!!.setNoteContents(stream.noteDocument.getContent())
                }
            }

            // A parent header is fetched only when both a parent id and a parent action exist;
            // otherwise it is removed.
            if (!TextUtils.isEmpty(stream.noteDocument.getParentDocId()) && stream.navDoc!!.getActions()
                    .getParent() != null
            ) {
                val action: AppScriptInfo = stream.navDoc.getActions().getParent()

                val parentParams: MutableMap<String, Any> = LinkedHashMap()
                // The parent action is called with the parent's id as its only parameter.
                parentParams["id"] = stream.noteDocument.getParentDocId()
                action.params = parentParams
                val viewLifecycleOwner = stream.fragment!!.viewLifecycleOwner
                viewLifecycleOwner.lifecycleScope.launch {
                    // The script result is mapped to `NoteParentInfo`. Its actions are then
                    // normalized before the header is shown.
                    val parentInfo = ObjectMapperFactory.getObjectMapper().convertValue(
                        JsonToken.IconCompatParcelizer().executeAppScript(action),
                        NoteParentInfo::class.java
                    )
                    if (parentInfo != null) {
                        read(parentInfo)
                        stream.navFragment()!!.showNoteParent(parentInfo.title, parentInfo.actions)
                    }
                }
            } else {
                stream.navFragment()!!.removeNoteParent()
            }
            // Hints are refreshed and the last field is focused with the keyboard, even while the
            // parent fetch is still running.
            stream.updateHints()
            stream.`MediaBrowserCompat$ItemReceiver`()
        }
    }
}
