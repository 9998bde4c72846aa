/*
 * A value carrying one DiagnosticsKey. Two instances are equal only when they hold the very same
 * key object, and the hash comes from that key.
 */
package o

import com.prirero.android.ui.diagnostics.DiagnosticsKey

class reportWeirdUCS4(@JvmField val read: DiagnosticsKey) : illegalSurrogateDesc() {
    operator override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is reportWeirdUCS4) {
            return false
        }
        return read === other.read
    }

    override fun hashCode(): Int {
        return read.hashCode()
    }

    override fun toString(): String {
        return "ElementClickedIntent(key=" + read + ')'
    }
}
