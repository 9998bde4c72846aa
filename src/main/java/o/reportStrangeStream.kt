package o

import com.prirero.android.ui.diagnostics.DiagnosticsKey

/**
 * A row of a diagnostics section: a tappable action, a fact, a choice from a list or a switch.
 * The rows that act carry the key they act on ([read]); a fact has none.
 */
sealed class reportStrangeStream(private val key: DiagnosticsKey?) {
    fun read(): DiagnosticsKey = key!!

    /** An action: tapping the label sends [write]. */
    class read(val write: DiagnosticsKey, val AudioAttributesCompatParcelizer: String) : reportStrangeStream(write)

    /** A fact: label and value. */
    class AudioAttributesCompatParcelizer(val read: String, val IconCompatParcelizer: String) : reportStrangeStream(null)

    /** A choice: label, current value and the options offered. */
    class write(
        val AudioAttributesCompatParcelizer: DiagnosticsKey,
        val write: String,
        val read: String,
        val RemoteActionCompatParcelizer: List<String>
    ) : reportStrangeStream(AudioAttributesCompatParcelizer)

    /** A switch: label and whether it is on. */
    class IconCompatParcelizer(key: DiagnosticsKey, val IconCompatParcelizer: String, val AudioAttributesCompatParcelizer: Boolean) : reportStrangeStream(key)
}
