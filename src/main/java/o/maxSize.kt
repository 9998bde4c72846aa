package o

import androidx.compose.ui.unit.Density

/** A corner size that is proportional to the size of the entity. */
internal class maxSize(percent: Float) : MatchStrength {
    // The requested percentage of the size.
    private val cornerPoint = percent
    /**
     * cornerPoint percent of what IconCompatParcelizer returns for maxLength: for example, at 50%, 48 becomes 24.
     */
    override fun IconCompatParcelizer(maxLength: Long, density: Density) =
        `SizeKt$createWrapContentSizeModifier$2`.IconCompatParcelizer(maxLength) * (cornerPoint / 100.0f)

    override fun toString() = "CornerSize(size = ${cornerPoint}%)"

    /**
     * Only cornerPoint is compared, so instances created with the same percent are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is maxSize) return false
        if (cornerPoint != other.cornerPoint) return false
        return true
    }

    override fun hashCode(): Int {
        return cornerPoint.hashCode()
    }
}
