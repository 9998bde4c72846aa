package o

/**
 * The shared state of NativeCallFunction's string decoding (written from it): its lock and the
 * position in the chars. It holds no table and decodes nothing; the encoded chars are not in
 * the code, so the decoding stops through the caller's own bounds check.
 */
object StringDecoder {
    @JvmField
    val lock = Any()

    @JvmField
    var index = 0
}
