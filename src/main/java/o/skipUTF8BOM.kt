/*
 * Pairs a DiagnosticsKey with a boolean, with equality, hashing and text form written by hand.
 */
package o

import com.prirero.android.ui.diagnostics.DiagnosticsKey

class skipUTF8BOM(
    @JvmField internal val IconCompatParcelizer: DiagnosticsKey,
    @JvmField internal val RemoteActionCompatParcelizer: Boolean,
) : illegalSurrogateDesc() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is skipUTF8BOM) {
            return false
        }
        // Keys are compared by identity, so two distinct key objects make the holders unequal even
        // if the keys would compare as equal.
        if (this.IconCompatParcelizer !== other.IconCompatParcelizer) {
            return false
        }
        return this.RemoteActionCompatParcelizer == other.RemoteActionCompatParcelizer
    }

    override fun hashCode(): Int {
        // The hash is the key's hash times 31, plus 1 for true or 0 for false. For example, a key
        // hash of 10 with true gives 311.
        val result = this.IconCompatParcelizer.hashCode() * 31
        val toggleHash = if (this.RemoteActionCompatParcelizer) 1 else 0
        return result + toggleHash
    }

    override fun toString(): String {
        return "ElementToggleIntent(key=$IconCompatParcelizer, toggleValue=$RemoteActionCompatParcelizer)"
    }
}
