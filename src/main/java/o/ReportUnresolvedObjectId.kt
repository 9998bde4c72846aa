package o

/**
 * All four overridden checks return true unconditionally. The undelivered-element callback may be
 * null.
 */
class reportUnresolvedObjectId<E>(onUndeliveredElement: ((E) -> Unit)?) : leaseObjectBuffer<E>(onUndeliveredElement) {
    protected override fun AudioAttributesCompatParcelizer(): Boolean {
        return true
    }

    protected override fun `MediaBrowserCompat$MediaItem`(): Boolean {
        return true
    }

    protected override fun MediaDescriptionCompat(): Boolean {
        return true
    }

    protected override fun read(): Boolean {
        return true
    }
}
