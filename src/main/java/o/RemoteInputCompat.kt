/*
 * Carries remote-input settings, serves as a zero-sized CornerSize, works as an InputConnection
 * that reads text and selection from a TextFieldState, and can render a drawable into a one-page
 * PDF for a native item configuration. The input-connection reads and toNativeItemConfiguration
 * assert their backing fields (state, or size, drawable and zOrder) with !!, so those must be
 * assigned before such calls. Edit commands gathered in pendingActions reach the listener through
 * finishBatch once the batch depth returns to zero, and closeConnection drops them instead. The
 * companion's toFrameworks turns an array of these objects into framework RemoteInput instances.
 */
package o

import android.app.RemoteInput
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.CorrectionInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Density
import com.bosch.boschevent.R
import com.pspdfkit.document.processor.PagePosition
import com.pspdfkit.document.processor.PageZOrder
import com.pspdfkit.internal.b6
import com.pspdfkit.internal.jni.NativeItemConfiguration
import com.pspdfkit.internal.jni.NativeItemRelativePosition
import com.pspdfkit.internal.jni.NativeItemZPosition
import com.pspdfkit.internal.rf
import java.io.ByteArrayOutputStream
import java.io.IOException

class RemoteInputCompat internal constructor() : CornerSize, InputConnection {
    var count: Int = 0
    var allowFreeFormInput = false
    var key: String? = null
    var name: String? = null
    var priority = 0
    var prompt: CharSequence? = null
    var allowedDataTypes: Set<String>? = null
    var choices: Array<CharSequence>? = null
    var label: CharSequence? = null
    var fieldId = 0
    var extras: Bundle? = null
    var ordinal = 0
    var mode = 0
    var holder: PageLimitHolder? = null
    var tag = 0
    var id = 0
    var description: String? = null
    var resultKey: String? = null
    private var editChoicesBeforeSending = 0
    private var state: TextFieldState? = null
    private var pagePosition: PagePosition? = null
    private var zOrder: PageZOrder? = null
    private var transform: Matrix? = null
    private var container: ViewGroup? = null
    private var size: com.pspdfkit.utils.Size? = null
    var drawable: Drawable? = null
    private var listener: EditCommandListener? = null
    private var onReadyListener: Runnable? = null
    /**
     * Starts as an empty list, so finishBatch and closeConnection can clear it without a prior
     * setup step.
     */
    private var pendingActions: MutableList<EditCommand>? = mutableListOf()
    private var batchDepth = 0
    private var isBatchActive = false
    var versionedParcelable: VersionedParcelableData? = null
    var icon: androidx.core.graphics.drawable.IconCompat? = null
    var readIndex = 0
    var writeIndex = 0

    // Dispatches the collected actions once the outermost batch has ended.
    private fun finishBatch(): Boolean {
        batchDepth -= 1
        // Only the step that brings the depth to exactly zero dispatches; for example depth 2 goes
        // to 1 and returns true, then 1 goes to 0, sends the commands and returns false.
        if (batchDepth == 0 && !pendingActions!!.isEmpty()) {
            // A copy is handed over so the clear on the next line cannot empty the list the
            // listener received.
            listener!!.dispatch(ArrayList(pendingActions!!))
            pendingActions!!.clear()
        }
        return batchDepth > 0
    }

    fun onReadyChanged() {
        // The runnable fires only while this object is the one tagged as the container's current
        // transition scene; container must be set first.
        if (container!!.getTag(R.id.transition_current_scene) === this) {
            if (onReadyListener != null) {
                onReadyListener!!.run()
            }
        }
    }

    fun toNativeItemConfiguration(): NativeItemConfiguration {
        val pdfDocument = PdfDocument()
        val width = size!!.width.toDouble()
        // Page dimensions round up to whole units, e.g. a size of 20.3 by 10.4 gives a 21 by 11
        // page.
        val ceil = Math.ceil(width).toInt()
        val ceil2 = Math.ceil(size!!.height.toDouble()).toInt()
        val page = pdfDocument.startPage(PdfDocument.PageInfo.Builder(ceil, ceil2, 0).create())
        // Shifts drawing down by the rounding remainder (0.6 in the 10.4 example) while the
        // drawable bounds truncate to 20 by 10.
        page.canvas.translate(0.0f, Math.ceil(size!!.height.toDouble()).toFloat() - size!!.height)
        drawable!!.setBounds(0, 0, size!!.width.toInt(), size!!.height.toInt())
        drawable!!.draw(page.canvas)
        pdfDocument.finishPage(page)
        val byteArrayOutputStream = ByteArrayOutputStream(512)
        try {
            pdfDocument.writeTo(byteArrayOutputStream)
        } catch (e: IOException) {
            // IOException is rethrown unchecked; the finally block closes the document whether
            // writing succeeded or not.
            throw IllegalStateException("Couldn't write the document canvas to an output stream.", e)
        } finally {
            pdfDocument.close()
        }
        val dataProvider = rf(byteArrayOutputStream.toByteArray())
        // Maps enums by ordinal, so the native enums must list their constants in the same order;
        // a null pagePosition yields a null relative position, but zOrder must be set.
        val relativePosition = if (pagePosition == null) null else NativeItemRelativePosition.values()[pagePosition!!.ordinal]
        val zPosition = NativeItemZPosition.values()[zOrder!!.ordinal]
        return NativeItemConfiguration(null, b6.createNativeDataDescriptor(dataProvider), null, relativePosition, zPosition, transform)
    }

    /**
     * Pending commands are discarded without dispatch and the batch depth is reset to zero.
     */
    override fun closeConnection() {
        pendingActions!!.clear()
        batchDepth = 0
        isBatchActive = false
    }

    override fun endBatchEdit(): Boolean {
        return finishBatch()
    }

    override fun getCursorCapsMode(reqModes: Int): Int {
        // Caps mode is computed at the selection start of the current buffer.
        return TextUtils.getCapsMode(state!!.buffer.text, TextRangeUtils.getSelectionStart(state!!.selection), reqModes)
    }

    override fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText? {
        if (flags and 1 != 0 && request != null) {
            val token = request.token
        }
        val state = state!!
        val extractedText = ExtractedText()
        extractedText.text = state.buffer.text
        extractedText.startOffset = 0
        // The whole buffer is reported, with partialStartOffset -1 marking full text rather than a
        // changed range.
        extractedText.partialEndOffset = state.buffer.text.length
        extractedText.partialStartOffset = -1
        extractedText.selectionStart = TextRangeUtils.getSelectionStart(state.selection)
        extractedText.selectionEnd = TextRangeUtils.getSelectionEnd(state.selection)
        // Sets flag 1, the single-line flag, only when the text contains no newline.
        extractedText.flags = if (state.buffer.text.contains('\n', false)) 0 else 1
        return extractedText
    }

    override fun getSelectedText(flags: Int): CharSequence? {
        // A collapsed selection means nothing is selected, so null is returned.
        return if (TextRangeUtils.isCollapsed(state!!.selection)) null
        else {
            val state = state!!
            state.buffer.getSubstring(
                    TextRangeUtils.getSelectionStart(state.selection),
                    TextRangeUtils.getSelectionEnd(state.selection)
            ).toString()
        }
    }

    override fun getTextAfterCursor(maxChars: Int, flags: Int): CharSequence? {
        val state = state!!
        // The end is clamped to the text length, e.g. length 10, selection end 8 and maxChars 5
        // give the substring from 8 to 10.
        return state.buffer.getSubstring(TextRangeUtils.getSelectionEnd(state.selection), Math.min(TextRangeUtils.getSelectionEnd(state.selection) + maxChars, state.buffer.text.length)).toString()
    }

    override fun getTextBeforeCursor(maxChars: Int, flags: Int): CharSequence? {
        val state = state!!
        // The start is clamped at zero, e.g. selection start 3 and maxChars 5 give the substring
        // from 0 to 3.
        return state.buffer.getSubstring(Math.max(0, TextRangeUtils.getSelectionStart(state.selection) - maxChars), TextRangeUtils.getSelectionStart(state.selection)).toString()
    }

    override fun toString(): String {
        return "ZeroCornerSize"
    }

    /**
     * As a corner size it resolves to 0 pixels for any shape size and density.
     */
    override fun toPx(shapeSize: androidx.compose.ui.geometry.Size, density: Density) = 0f
    /**
     * No handler is provided, and the editing callbacks below return false without changing the
     * text.
     */
    override fun getHandler(): Handler? = null
    override fun beginBatchEdit() = false
    override fun clearMetaKeyStates(states: Int) = false
    override fun commitCompletion(text: CompletionInfo?) = false
    override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?) = false
    override fun commitCorrection(correctionInfo: CorrectionInfo?) = false
    override fun commitText(text: CharSequence?, newCursorPosition: Int) = false
    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int) = false
    override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int) = false
    override fun finishComposingText() = false
    override fun performContextMenuAction(id: Int) = false
    override fun performEditorAction(editorAction: Int) = false
    override fun performPrivateCommand(action: String?, data: Bundle?) = false
    override fun reportFullscreenMode(enabled: Boolean) = false
    override fun requestCursorUpdates(cursorUpdateMode: Int) = false
    override fun sendKeyEvent(event: KeyEvent) = false
    override fun setComposingRegion(start: Int, end: Int) = false
    override fun setComposingText(text: CharSequence?, newCursorPosition: Int) = false
    override fun setSelection(start: Int, end: Int) = false

    companion object {
        @JvmStatic
        fun toFrameworks(writes: Array<RemoteInputCompat>?): Array<RemoteInput>? {
            // A null input array maps to a null result rather than an empty array.
            if (writes == null) {
                return null
            }
            // Every slot is filled by the loop, so requireNoNulls at the end returns the array
            // without throwing.
            val inputs = arrayOfNulls<RemoteInput>(writes.size)
            for (i in writes.indices) {
                val write = writes[i]
                val builder = RemoteInput.Builder(write.resultKey)
                        .setLabel(write.label)
                        .setChoices(write.choices)
                        .setAllowFreeFormInput(write.allowFreeFormInput)
                        .addExtras(write.extras)
                // Allowed data types are applied only on API 26 and later, and only when the set
                // is non-null.
                if (Build.VERSION.SDK_INT >= 26) {
                    val allowedDataTypes = write.allowedDataTypes
                    if (allowedDataTypes != null) {
                        for (type in allowedDataTypes) {
                            builder.setAllowDataType(type, true)
                        }
                    }
                }
                // The edit-choices setting is applied only on API 29 and later.
                if (Build.VERSION.SDK_INT >= 29) {
                    builder.setEditChoicesBeforeSending(write.editChoicesBeforeSending)
                }
                inputs[i] = builder.build()
            }
            return inputs.requireNoNulls()
        }
    }
}
