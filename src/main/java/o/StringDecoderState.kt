package o

/**
 * Shared state of AppLockManager's own string decoder: the lock it runs under, the index it has
 * reached and the last key char. It holds values only and decodes nothing.
 */
object StringDecoderState {
    @JvmField
    val lock = Any()

    @JvmField
    var position: Int = 0

    @JvmField
    var carry: Char = '\u0000'
}
