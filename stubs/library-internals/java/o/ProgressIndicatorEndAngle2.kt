// Stand-in for Compose runtime's providable composition-local base (its constructor is internal in the library), as
// o/ScaffoldScaffold2.kt extends it: a default-value factory and a marker byte. The default value is made on first read.
package o

open class ProgressIndicatorEndAngle2<T>(defaultFactory: () -> T, marker: Byte) {
    /** The value used where nothing was provided. */
    val defaultValue: T by lazy(defaultFactory)
}
