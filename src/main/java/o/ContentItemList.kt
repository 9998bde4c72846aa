package o

// A getContentPaddingTop whose items and count are filled in by other classes of the package.
class setPreventCornerOverlap<T> : getContentPaddingTop<T> {
    @JvmField
    internal var RemoteActionCompatParcelizer: Int = 0

    @JvmField
    internal val AudioAttributesCompatParcelizer: MutableList<getContentPaddingRight<T>> = ArrayList()

    /**
     * A read-only view of the same mutable list, so items added to AudioAttributesCompatParcelizer
     * appear here. The count is a separate field and is not tied to the list size.
     */
    private val items: List<getContentPaddingRight<T>> = AudioAttributesCompatParcelizer

    override fun RemoteActionCompatParcelizer(): List<getContentPaddingRight<T>> = items

    override fun AudioAttributesCompatParcelizer(): Int = RemoteActionCompatParcelizer
}
