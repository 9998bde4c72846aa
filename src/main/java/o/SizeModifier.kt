/*
 * Applies optional dp size bounds to a single child in a Compose layout, treating any bound left
 * at DpValues.unspecified() as open. toConstraints turns the four bounds into pixel constraints
 * for the current density, and measure and the four intrinsic queries all start from that result.
 * measure either passes it with the incoming constraints to ConstraintsFactory.enforce, or mixes
 * the two axis by axis, then measures the child and places it at the origin at the child's own
 * size. Intrinsic queries ignore incoming constraints and clamp the child's answer into the
 * modifier's own range.
 */
package o

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The four dp bounds and enforceIncoming are fixed at construction; inspectorInfo goes only to
 * InspectorValueInfo and plays no part in measuring, equality or hashing.
 */
internal class SizeModifier private constructor(
    private val minWidth: Dp,
    private val minHeight: Dp,
    private val maxWidth: Dp,
    private val maxHeight: Dp,
    private val enforceIncoming: Boolean,
    inspectorInfo: InspectorInfo.() -> Unit
) : LayoutModifier, InspectorValueInfo(inspectorInfo) {
    /**
     * Each bound defaults to DpValues.unspecified(), and enforceIncoming is always set to true
     * here, so instances built this way take the ConstraintsFactory.enforce path in measure.
     */
    internal constructor(
        minWidth: Dp = DpValues.unspecified(),
        minHeight: Dp = DpValues.unspecified(),
        maxWidth: Dp = DpValues.unspecified(),
        maxHeight: Dp = DpValues.unspecified(),
        inspectorInfo: InspectorInfo.() -> Unit
    ) : this(
        minWidth = minWidth,
        minHeight = minHeight,
        maxWidth = maxWidth,
        maxHeight = maxHeight,
        enforceIncoming = true,
        inspectorInfo = inspectorInfo
    )

    /**
     * Converts the dp bounds to packed pixel constraints using this Density. The max bounds are
     * computed first because each min is capped by its max; a specified max below zero is raised
     * to 0 dp, and an unspecified one becomes Int.MAX_VALUE, the open bound. For example, at
     * density 2 a maxWidth of 100 dp gives 200 px, and a minWidth of 150 dp would give 300 px but
     * is capped to 200.
     */
    private fun Density.toConstraints(): Long {
        val maxWidthOrInfinity = if (!DpValues.equal(
                a = this@SizeModifier.maxWidth,
                b = DpValues.unspecified()
            )
        ) {
            this.roundToPx(
                value = DpValues.toDpValue(this@SizeModifier.maxWidth)
                    .coerceAtLeast(
                        minimumValue = DpValues.toDpValue(DpValues.dp(0f))
                    )
                    .value
            )
        } else {
            Int.MAX_VALUE
        }
        val maxHeightOrInfinity = if (!DpValues.equal(
                a = this@SizeModifier.maxHeight,
                b = DpValues.unspecified()
            )
        ) {
            this.roundToPx(
                value = DpValues.toDpValue(this@SizeModifier.maxHeight)
                    .coerceAtLeast(
                        minimumValue = DpValues.toDpValue(DpValues.dp(0f))
                    )
                    .value
            )
        } else {
            Int.MAX_VALUE
        }
        val minWidthOrZero = if (!DpValues.equal(
                a = this@SizeModifier.minWidth,
                b = DpValues.unspecified()
            )
        ) {
            // The min is rounded in pixels and then clamped into 0..max, so a negative minWidth
            // becomes 0 and one above the max becomes the max.
            this.roundToPx(
                value = this@SizeModifier.minWidth
            )
                .coerceAtMost(
                    maximumValue = maxWidthOrInfinity
                )
                .coerceAtLeast(
                    minimumValue = 0
                )
                .let {
                    //An unbounded minimum falls back to zero
                    if (it != Int.MAX_VALUE) it else 0
                }
        } else {
            0
        }
        val minHeightOrZero = if (!DpValues.equal(
                a = this@SizeModifier.minHeight,
                b = DpValues.unspecified()
            )
        ) {
            this.roundToPx(
                value = this@SizeModifier.minHeight
            )
                .coerceAtMost(
                    maximumValue = maxHeightOrInfinity
                )
                .coerceAtLeast(
                    minimumValue = 0
                )
                .let {
                    //An unbounded minimum falls back to zero
                    if (it != Int.MAX_VALUE) it else 0
                }
        } else {
            0
        }
        // Each axis satisfies 0 <= min <= max here, since every max is at least 0 and every min
        // was capped by its max.
        return ConstraintsFactory.create(
            minWidth = minWidthOrZero,
            maxWidth = maxWidthOrInfinity,
            minHeight = minHeightOrZero,
            maxHeight = maxHeightOrInfinity
        )
    }

    /**
     * Measures the single child against constraints built from the modifier's bounds and the
     * incoming ones, then reports a size equal to the child's with no alignment lines.
     * toConstraints is recomputed on every pass, so no pixel values are cached across density
     * changes.
     */
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        //Estimate the min and max constraints
        val wrappedConstraints = this.toConstraints()
        //Estimate the new constraints
        val updatedConstraints = if (this@SizeModifier.enforceIncoming) {
            //Update the constraints
            ConstraintsFactory.enforce(
                constraints = constraints,
                otherConstraints = wrappedConstraints
            )
        } else {
            //Create the minWidth constraint
            val minWidth = if (!DpValues.equal(
                    a = this@SizeModifier.minWidth,
                    b = DpValues.unspecified()
                )
            ) {
                // A specified own bound replaces the incoming one outright, even if it lies
                // outside the incoming range.
                ConstraintsUtil.minWidth(
                    constraints = wrappedConstraints
                )
            } else {
                // With no own minimum, the incoming minimum is kept but capped at the modifier's
                // max width; for example, an incoming min of 500 px with an own max of 200 px
                // yields 200.
                ConstraintsUtil.minWidth(
                    constraints = constraints
                )
                    .coerceAtMost(
                        maximumValue = ConstraintsUtil.maxWidth(
                            constraints = wrappedConstraints
                        )
                    )
            }
            //Create the maxWidth constraint
            val maxWidth = if (!DpValues.equal(
                    a = this@SizeModifier.maxWidth,
                    b = DpValues.unspecified()
                )
            ) {
                ConstraintsUtil.maxWidth(
                    constraints = wrappedConstraints
                )
            } else {
                // The incoming maximum is kept but raised to at least the modifier's min width;
                // with an unspecified own min that floor is 0, so the incoming max passes
                // unchanged.
                ConstraintsUtil.maxWidth(
                    constraints = constraints
                )
                    .coerceAtLeast(
                        minimumValue = ConstraintsUtil.minWidth(
                            constraints = wrappedConstraints
                        )
                    )
            }
            //Create the minHeight constraint
            val minHeight = if (!DpValues.equal(
                    a = this@SizeModifier.minHeight,
                    b = DpValues.unspecified()
                )
            ) {
                // Heights follow the same rules as the widths above.
                ConstraintsUtil.minHeight(
                    constraints = wrappedConstraints
                )
            } else {
                ConstraintsUtil.minHeight(
                    constraints = constraints
                )
                    .coerceAtMost(
                        maximumValue = ConstraintsUtil.maxHeight(
                            constraints = wrappedConstraints
                        )
                    )
            }
            //Create the maxHeight constraint
            val maxHeight = if (!DpValues.equal(
                    a = this@SizeModifier.maxHeight,
                    b = DpValues.unspecified()
                )
            ) {
                ConstraintsUtil.maxHeight(
                    constraints = wrappedConstraints
                )
            } else {
                ConstraintsUtil.maxHeight(
                    constraints = constraints
                )
                    .coerceAtLeast(
                        minimumValue = ConstraintsUtil.minHeight(
                            constraints = wrappedConstraints
                        )
                    )
            }
            //Create the new constraints
            ConstraintsFactory.create(
                minWidth = minWidth,
                maxWidth = maxWidth,
                minHeight = minHeight,
                maxHeight = maxHeight
            )
        }
        //Measure the view with these constraints
        val placeable = measurable.measure(
            constraints = updatedConstraints
        )
        //Lay out the measured view at the origin
        return this.layout(
            width = placeable.width,
            height = placeable.height,
            alignmentLines = emptyMap()
        ) {
            // The child sits at the top-left corner; since the reported size equals the child's,
            // no offset is needed.
            this.place(placeable, 0, 0)
        }
    }

    /**
     * When ConstraintsUtil.hasFixedWidth reports the modifier's width as fixed, that width is
     * returned and the child is not queried; otherwise the child's min intrinsic width is clamped
     * into the modifier's own width range. For example, a child reporting 50 px against a range of
     * 80 to 200 px yields 80. Neither enforceIncoming nor any incoming constraint is consulted.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        availableHeight: Int
    ): Int {
        val wrappedConstraints = this.toConstraints()
        val minIntrinsicWidth = if (ConstraintsUtil.hasFixedWidth(
                constraints = wrappedConstraints
            )
        ) {
            ConstraintsUtil.maxWidth(
                constraints = wrappedConstraints
            )
        } else {
            measurable
                .minIntrinsicWidth(
                    height = availableHeight
                )
                .coerceIn(
                    minimumValue = ConstraintsUtil.minWidth(
                        constraints = wrappedConstraints
                    ),
                    maximumValue = ConstraintsUtil.maxWidth(
                        constraints = wrappedConstraints
                    )
                )
        }
        return minIntrinsicWidth
    }

    /**
     * Same rule as minIntrinsicWidth on the vertical axis, with availableWidth passed to the child
     * unchanged.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        availableWidth: Int
    ): Int {
        val wrappedConstraints = this.toConstraints()
        val minIntrinsicHeight = if (ConstraintsUtil.hasFixedHeight(
                constraints = wrappedConstraints
            )
        ) {
            ConstraintsUtil.maxHeight(
                constraints = wrappedConstraints
            )
        } else {
            measurable
                .minIntrinsicHeight(
                    width = availableWidth
                )
                .coerceIn(
                    minimumValue = ConstraintsUtil.minHeight(
                        constraints = wrappedConstraints
                    ),
                    maximumValue = ConstraintsUtil.maxHeight(
                        constraints = wrappedConstraints
                    )
                )
        }
        return minIntrinsicHeight
    }

    /**
     * Same rule as minIntrinsicWidth but asks the child for its max intrinsic width; with an open
     * max (Int.MAX_VALUE) a large answer such as 5000 px passes through untouched.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        availableHeight: Int
    ): Int {
        val wrappedConstraints = this.toConstraints()
        val maxIntrinsicWidth = if (ConstraintsUtil.hasFixedWidth(
                constraints = wrappedConstraints
            )
        ) {
            ConstraintsUtil.maxWidth(
                constraints = wrappedConstraints
            )
        } else {
            measurable
                .maxIntrinsicWidth(
                    height = availableHeight
                )
                .coerceIn(
                    minimumValue = ConstraintsUtil.minWidth(
                        constraints = wrappedConstraints
                    ),
                    maximumValue = ConstraintsUtil.maxWidth(
                        constraints = wrappedConstraints
                    )
                )
        }
        return maxIntrinsicWidth
    }

    /**
     * Vertical counterpart of maxIntrinsicWidth.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        availableWidth: Int
    ): Int {
        val wrappedConstraints = this.toConstraints()
        val maxIntrinsicHeight = if (ConstraintsUtil.hasFixedHeight(
                constraints = wrappedConstraints
            )
        ) {
            ConstraintsUtil.maxHeight(
                constraints = wrappedConstraints
            )
        } else {
            measurable
                .maxIntrinsicHeight(
                    width = availableWidth
                )
                .coerceIn(
                    minimumValue = ConstraintsUtil.minHeight(
                        constraints = wrappedConstraints
                    ),
                    maximumValue = ConstraintsUtil.maxHeight(
                        constraints = wrappedConstraints
                    )
                )
        }
        return maxIntrinsicHeight
    }

    /**
     * Two instances are equal when all four bounds compare equal through DpValues.equal and
     * enforceIncoming matches; inspectorInfo is not compared, so modifiers differing only in
     * inspector data count as equal.
     */
    override fun equals(other: Any?): Boolean {
        //Check if the classes don't match
        if (other !is SizeModifier) {
            //Return a non-match
            return false
        }
        //Perform the field by field comparison
        val comparison = DpValues.equal(
            a = this.minWidth,
            b = other.minWidth
        ) && DpValues.equal(
            a = this.minHeight,
            b = other.minHeight
        ) && DpValues.equal(
            a = this.maxWidth,
            b = other.maxWidth
        ) && DpValues.equal(
            a = this.maxHeight,
            b = other.maxHeight
        ) && this.enforceIncoming == other.enforceIncoming
        //Return the comparison
        return comparison
    }

    /**
     * Combines the four bound hashes with a multiply-by-31 chain; enforceIncoming is not mixed in,
     * so instances differing only in that flag share a hash while still comparing unequal.
     */
    override fun hashCode(): Int {
        //Create the minWidth hashcode
        var result = DpValues.hash(
            a = this.minWidth
        )
        //Create the minHeight hashcode
        result = 31 * result + DpValues.hash(
            a = this.minHeight
        )
        //Create the maxWidth hashcode
        result = 31 * result + DpValues.hash(
            a = this.maxWidth
        )
        //Create the maxHeight hashcode
        result = 31 * result + DpValues.hash(
            a = this.maxHeight
        )
        //Return the hashcode
        return 31 * result
    }
}
