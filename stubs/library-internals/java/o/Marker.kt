// Stands in for kotlinx.coroutines' Symbol (internal in the library): a named marker value, compared by
// identity, as o/EmptyValues.kt makes its PENDING and NONE markers.
package o

class Marker(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
