/*
 * Bundles a list of visible items, two viewport offsets and several scalar values with a wrapped
 * `read` object. The map, the two Int getters and the no-argument call are all forwarded to that
 * object. The nested read class exposes the same data through another interface, and it reduces
 * each visible item to just its IconCompatParcelizer value.
 */
package o

class setPaddingRelative(
    @JvmField val AudioAttributesCompatParcelizer: `BringRectangleOnScreen_androidKt$bringRectangleOnScreenRequester$2$1`.read,
    @JvmField val RemoteActionCompatParcelizer: Int,
    @JvmField val write: Boolean,
    @JvmField val IconCompatParcelizer: Float,
    @JvmField internal val read: `ElevationOverlayKt$LocalAbsoluteElevation$1`,
    visibleItemsInfo: List<ByteBufferFeeder>,
    private val viewportStartOffset: Int,
    private val viewportEndOffset: Int,
    @JvmField val AudioAttributesImplApi26Parcelizer: Int
) : TokenFilter, `ElevationOverlayKt$LocalAbsoluteElevation$1` {

    /**
     * Holds the constructor's item list; the nested read class reads the items through this field.
     */
    @JvmField
    val AudioAttributesImplApi21Parcelizer: List<ByteBufferFeeder> = visibleItemsInfo

    override fun IconCompatParcelizer(): List<ByteBufferFeeder> = AudioAttributesImplApi21Parcelizer
    /**
     * Returns the last constructor Int, not the RemoteActionCompatParcelizer field.
     */
    override fun RemoteActionCompatParcelizer(): Int = AudioAttributesImplApi26Parcelizer
    override fun AudioAttributesCompatParcelizer(): Map<`DrawerKt$ModalDrawer$1`, Int> = read.AudioAttributesCompatParcelizer()
    override fun `MediaBrowserCompat$CustomActionResultReceiver`() {
        read.`MediaBrowserCompat$CustomActionResultReceiver`()
    }
    override fun read(): Int = read.read()
    override fun write(): Int = read.write()

    /** Exposes a [setPaddingRelative] as an [appendDesc]. */
    class read internal constructor(
        internal val layout: setPaddingRelative
    ) : appendDesc {
        // The layout's read object, taken once at construction, receives all later forwarded
        // calls.
        private val measure = layout.read

        // Every call builds a new list of new wrappers. Each wrapper asks its item for the value
        // again on every call instead of storing it.
        override fun RemoteActionCompatParcelizer(): List<ByteBufferFeeder> = layout.AudioAttributesImplApi21Parcelizer.map { item ->
            // Wraps each visible item, exposing only its IconCompatParcelizer() value
            object : ByteBufferFeeder {
                override fun IconCompatParcelizer(): Int = item.IconCompatParcelizer()
            }
        }
        override fun AudioAttributesCompatParcelizer(): Map<`DrawerKt$ModalDrawer$1`, Int> = measure.AudioAttributesCompatParcelizer()
        override fun `MediaBrowserCompat$CustomActionResultReceiver`() {
            measure.`MediaBrowserCompat$CustomActionResultReceiver`()
        }
        override fun read(): Int = measure.read()
        override fun write(): Int = measure.write()
    }
}
