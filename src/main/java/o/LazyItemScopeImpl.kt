/*
 * Holds a Density and packed Long constraints, and turns the constraints into maximum width and
 * height once, through the density, at construction. Equality, hashing and toString use only the
 * density and the constraints.
 */
package o

import androidx.compose.ui.unit.Density

class LazyItemScopeImpl(
    density: Density,
    constraints: Long
) {
    /**
     * Computed once in the constructor and never recomputed, so changes to density later do not
     * affect it.
     */
    private val maxWidth: Float = density.AudioAttributesCompatParcelizer(`SnapshotStateObserver$applyObserver$1$2`.AudioAttributesImplApi21Parcelizer(constraints))
    private val maxHeight: Float = density.AudioAttributesCompatParcelizer(`SnapshotStateObserver$applyObserver$1$2`.`MediaBrowserCompat$ItemReceiver`(constraints))
    private val density = density

    private val constraints = constraints
    /**
     * Two instances are equal when their densities are equal and the constraints pass the helper
     * comparison. The derived sizes are not compared because they come from these two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemScopeImpl) {
            return false
        }

        if (density != other.density) {
            return false
        }
        if (!`SnapshotStateObserver$applyObserver$1$2`.read(constraints, other.constraints)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        // Combines the same two fields that equals checks, so equal instances get equal hash
        // codes.
        result = result * 31 + `SnapshotStateObserver$applyObserver$1$2`.`MediaBrowserCompat$SearchResultReceiver`(constraints)
        return result
    }

    override fun toString(): String {
        // The constraints are printed through a helper rather than as the raw Long.
        return "LazyItemScopeImpl(density=$density, constraints=${`SnapshotStateObserver$applyObserver$1$2`.MediaMetadataCompat(constraints)})"
    }
}
