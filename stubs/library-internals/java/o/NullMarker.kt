// Stands in for kotlinx.coroutines' NULL symbol (internal in the library): the value a state holder is
// given in place of null, as o/EmptyValues.kt calls it.
package o

object NullMarker {
    @JvmField
    val value: Marker = Marker("NULL")
}
