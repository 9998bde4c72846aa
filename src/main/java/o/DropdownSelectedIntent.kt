/*
 * Pairs a diagnostics key with the value chosen for it in a dropdown.
 */
package o

import com.prirero.android.ui.diagnostics.DiagnosticsKey

internal data class DropdownSelectedIntent(val key: DiagnosticsKey, val selectedValue: String) : illegalSurrogateDesc()
