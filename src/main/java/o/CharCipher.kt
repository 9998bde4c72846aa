package o

/**
 * Stand-in for the shared state and the key step of SyncFragment's hidden-string cipher. Nothing
 * is decoded here: transform fails, and the caller stops there.
 */
object CharCipher {
    @JvmField
    val lock = Any()

    @JvmField
    var index = 0

    @JvmField
    var offset = 0

    @JvmStatic
    fun transform(key: Long, chars: CharArray, seed: Int): CharArray =
        throw UnsupportedOperationException("hidden string (${chars.size} chars, $seed): not decoded in this build")
}
