/*
 * Contract exposing a state flow of checkUTF16 lists, an action, and a keyed update.
 */
package o

import com.prirero.android.ui.diagnostics.DiagnosticsKey
import kotlinx.coroutines.flow.StateFlow

interface illegalSurrogate {
    fun AudioAttributesCompatParcelizer(): StateFlow<List<checkUTF16>>
    fun IconCompatParcelizer()
    fun read(diagnosticsKey: DiagnosticsKey, value: Any): Boolean
}
