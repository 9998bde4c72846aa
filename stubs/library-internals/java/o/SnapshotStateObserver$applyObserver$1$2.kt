// Stand-in for Compose's Constraints accessors as the copies call them on constraints packed into a
// Long (o/LazyItemScopeImpl.kt, o/SequentialExecutor.kt); each hands on to the library's Constraints.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.unit.Constraints

object `SnapshotStateObserver$applyObserver$1$2` {
    /** minWidth. */
    fun `MediaBrowserCompat$CustomActionResultReceiver`(constraints: Long): Int = Constraints(constraints).minWidth

    /** maxWidth. */
    fun AudioAttributesImplApi21Parcelizer(constraints: Long): Int = Constraints(constraints).maxWidth

    /** minHeight. */
    fun AudioAttributesImplBaseParcelizer(constraints: Long): Int = Constraints(constraints).minHeight

    /** maxHeight. */
    fun `MediaBrowserCompat$ItemReceiver`(constraints: Long): Int = Constraints(constraints).maxHeight

    /** Whether two packed constraints are equal. */
    fun read(a: Long, b: Long): Boolean = Constraints(a) == Constraints(b)

    /** hashCode. */
    fun `MediaBrowserCompat$SearchResultReceiver`(constraints: Long): Int = Constraints(constraints).hashCode()

    /** toString. */
    fun MediaMetadataCompat(constraints: Long): String = Constraints(constraints).toString()
}

/** Constraints(minWidth, maxWidth, minHeight, maxHeight) packed into a Long, as o/SequentialExecutor.kt calls it. */
fun AudioAttributesImplBaseParcelizer.read(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    Constraints(minWidth, maxWidth, minHeight, maxHeight).value
