/*
 * A corner size fixed in dp, turned into pixels by the screen density alone. Equality and hashing
 * both go through FloatUtils on the one size field.
 */
package o

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

private class FixedCornerSize(private val size: Float) : CornerSize {
    /**
     * shapeSize is unused, so the corner radius is the same on any shape.
     */
    override fun toPx(shapeSize: Size, density: Density): Float = density.toPx(size)

    override fun toString(): String = "CornerSize(size = $size.dp)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedCornerSize) return false

        if (!FloatUtils.equal(size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        return FloatUtils.hash(size)
    }
}
