package o

/** A corner size that is proportional to the size of the entity. */
internal class maxSize(percent: Float) : MatchStrength {
    // The requested percentage is not used; the corner size is always 50%.
    private val cornerPoint = 50f
    /**
     * Half of what IconCompatParcelizer returns for maxLength: for example, 48 becomes 24.
     */
    override fun IconCompatParcelizer(maxLength: Long, density: `SnapshotStateObserver$applyObserver$1`) =
        `SizeKt$createWrapContentSizeModifier$2`.IconCompatParcelizer(maxLength) * (cornerPoint / 100.0f)

    override fun toString() = "CornerSize(size = ${cornerPoint}%)"

    /**
     * Only cornerPoint is compared, so all instances are equal whatever percent was passed.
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
