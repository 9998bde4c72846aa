// Stand-ins for the parts o/RemoteInputCompat.kt (a merged copy whose input-connection half is compose ui's
// RecordingInputConnection) names and that exist nowhere, written from its calls: the text-field state it
// reads, the listener it hands its batched edit commands to, and two holders it uses only as types.
package o

import androidx.compose.ui.text.TextRange

/** The state the input connection reads: the text buffer and the selection (compose ui-text's TextRange). */
class TextFieldState(val buffer: Buffer, val selection: TextRange) {
    /** The text, and a range of it as the connection reads it around the cursor. */
    class Buffer(val text: CharSequence) {
        fun getSubstring(start: Int, end: Int): CharSequence = text.subSequence(start, end)
    }
}

/** Takes the edit commands a finished batch collected. */
interface EditCommandListener {
    fun dispatch(commands: List<EditCommand>)
}

/** compose ui-text's edit command (what the connection collects during a batch edit). */
typealias EditCommand = androidx.compose.ui.text.input.EditCommand

/** The selection's ends as the connection reads them: the served TextRange's min, max and collapsed. */
object TextRangeUtils {
    @JvmStatic
    fun getSelectionStart(selection: TextRange): Int = selection.min

    @JvmStatic
    fun getSelectionEnd(selection: TextRange): Int = selection.max

    @JvmStatic
    fun isCollapsed(selection: TextRange): Boolean = selection.collapsed
}

/** Used only as a field type. */
class PageLimitHolder

/** Used only as a field type. */
class VersionedParcelableData
