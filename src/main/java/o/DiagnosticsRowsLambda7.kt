/*
 * A key-click handler that discards every key it receives.
 */
package o

import com.prirero.android.ui.diagnostics.DiagnosticsKey

object `reportUnexpectedEOF$7` : Function1<DiagnosticsKey, Unit> {
    operator override fun invoke(it: DiagnosticsKey) {
        // Ignores the clicked key.
    }
}
