package o

import androidx.compose.ui.geometry.Offset

/**
 * Two instances match only when the point helper reports equal points and the times are identical.
 */
class PointAtTime(
    val point: Long,
    val time: Long
) {
    // The point is a packed offset, so equality, hashing and text go through its helpers
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointAtTime) return false
        if (!Offset.write(point, other.point)) return false
        return time == other.time
    }

    /**
     * Combines the helper's point hash with time using the 31 multiplier, e.g. point hash 2 and
     * time 5 give 67.
     */
    override fun hashCode(): Int =
        Offset.AudioAttributesImplApi21Parcelizer(point) * 31 +
            time.hashCode()

    override fun toString(): String =
        "PointAtTime(point=" +
            Offset.AudioAttributesImplBaseParcelizer(point) +
            ", time=" + time + ")"
}
