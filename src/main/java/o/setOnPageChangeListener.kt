package o

/**
 * Written from its one caller (NavDirectionsType.ImageDecodeCallable): a source of image bytes
 * (RemoteActionCompatParcelizer) with a name for error messages (read).
 */
class setOnPageChangeListener {
    class write(@JvmField val read: String, private val bytes: ByteArray) {
        fun RemoteActionCompatParcelizer(): ByteArray = bytes
    }
}
