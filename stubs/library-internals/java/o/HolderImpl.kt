// Stands in for kotlinx.coroutines' StateFlowImpl (internal in the library), as o/EmptyValues.kt builds
// one from a first value (NullMarker.value for null): the served MutableStateFlow, holding null for the marker.
package o

fun HolderImpl(initialState: Any): kotlinx.coroutines.flow.MutableStateFlow<Any?> =
    kotlinx.coroutines.flow.MutableStateFlow(if (initialState === NullMarker.value) null else initialState)
