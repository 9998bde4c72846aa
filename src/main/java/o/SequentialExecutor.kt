/*
 * Holds layout bounds as main-axis and cross-axis pairs, so the same four fields can describe
 * either orientation. The private constructor unpacks a packed Long through four extractor calls
 * and routes each result to a main or cross field by orientation. toLong packs the fields back,
 * swapping the pairs for vertical layouts. Equality and hashing use all four bounds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package o

import androidx.compose.foundation.layout.LayoutOrientation

/**
 * Layout constraints expressed along the main and cross axes, independent of the layout orientation.
 */
class `SequentialExecutor$WorkerRunningState`(
    val mainAxisMin: Int,
    val mainAxisMax: Int,
    val crossAxisMin: Int,
    val crossAxisMax: Int
) {
    // Horizontal layouts put the width on the main axis, vertical layouts put the height there.
    private constructor(constraints: Long, orientation: LayoutOrientation) : this(
        if (orientation == LayoutOrientation.Horizontal) {
            // Vertical layouts use the same four extractors, swapped between the pairs: the call
            // that fills mainAxisMin here fills crossAxisMin in the vertical branch, and likewise
            // for the other three.
            `SnapshotStateObserver$applyObserver$1$2`.`MediaBrowserCompat$CustomActionResultReceiver`(constraints)
        } else {
            `SnapshotStateObserver$applyObserver$1$2`.AudioAttributesImplBaseParcelizer(constraints)
        },
        if (orientation == LayoutOrientation.Horizontal) {
            `SnapshotStateObserver$applyObserver$1$2`.AudioAttributesImplApi21Parcelizer(constraints)
        } else {
            `SnapshotStateObserver$applyObserver$1$2`.`MediaBrowserCompat$ItemReceiver`(constraints)
        },
        if (orientation == LayoutOrientation.Horizontal) {
            `SnapshotStateObserver$applyObserver$1$2`.AudioAttributesImplBaseParcelizer(constraints)
        } else {
            `SnapshotStateObserver$applyObserver$1$2`.`MediaBrowserCompat$CustomActionResultReceiver`(constraints)
        },
        if (orientation == LayoutOrientation.Horizontal) {
            `SnapshotStateObserver$applyObserver$1$2`.`MediaBrowserCompat$ItemReceiver`(constraints)
        } else {
            `SnapshotStateObserver$applyObserver$1$2`.AudioAttributesImplApi21Parcelizer(constraints)
        }
    )

    // Public entry point for building from packed constraints; the marker argument is ignored.
    constructor(constraints: Long, orientation: LayoutOrientation, marker: Byte) : this(constraints, orientation)

    /**
     * A value built and packed with the same orientation hands read the same numbers that came out
     * of the extractors.
     */
    @JvmName("RemoteActionCompatParcelizer")
    fun toLong(orientation: LayoutOrientation): Long =
        if (orientation == LayoutOrientation.Horizontal) {
            AudioAttributesImplBaseParcelizer.read(mainAxisMin, mainAxisMax, crossAxisMin, crossAxisMax)
        } else {
            // The cross pair goes first here, which undoes the swap made in the constructor. Both
            // branches therefore pass read the values from the same extractors in the same order.
            AudioAttributesImplBaseParcelizer.read(
                crossAxisMin,
                crossAxisMax,
                mainAxisMin,
                mainAxisMax
            )
        }

    /**
     * Orientation is not stored, so a horizontal and a vertical instance with the same four
     * numbers compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is `SequentialExecutor$WorkerRunningState`) {
            return false
        }
        if (mainAxisMin != other.mainAxisMin) {
            return false
        }
        if (mainAxisMax != other.mainAxisMax) {
            return false
        }
        if (crossAxisMin != other.crossAxisMin) {
            return false
        }
        return crossAxisMax == other.crossAxisMax
    }

    /**
     * Combines all four fields with the usual 31 multiplier, and Int overflow wraps silently. For
     * example, (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int =
        ((mainAxisMin * 31 + mainAxisMax) * 31 + crossAxisMin) * 31 + crossAxisMax

    override fun toString(): String =
        "OrientationIndependentConstraints(mainAxisMin=$mainAxisMin, mainAxisMax=$mainAxisMax, " +
            "crossAxisMin=$crossAxisMin, crossAxisMax=$crossAxisMax)"
}
