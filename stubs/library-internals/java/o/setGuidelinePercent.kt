// Stands in for paging 3.0's UiReceiver (retry, refresh, accessHint), which paging 3.3 split into
// UiReceiver and HintReceiver; as o/setType.kt names it, with only the members its receiver overrides.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package o

interface setGuidelinePercent {
    fun RemoteActionCompatParcelizer()

    fun write()

    fun write(viewportHint: androidx.paging.ViewportHint)
}
