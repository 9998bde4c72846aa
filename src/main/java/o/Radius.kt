package o

object getRadius {
    /**
     * Built once when the object loads; every read() returns this same instance.
     */
    private val cached = AudioAttributesImplBaseParcelizer.write(
        stiffness = 400f,
        visibilityThreshold = getTitle.write(`ComposedModifierKt$materialize$1`.read)
    )

    @JvmStatic
    fun read() = cached
}
