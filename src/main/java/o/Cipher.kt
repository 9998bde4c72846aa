package o

/**
 * Stand-in for the block cipher that SettingsFragment's own decoder runs its hidden strings
 * through: the shared state it keeps (lock, index, halves) and its two steps. The steps are not
 * written here (no hidden string is decoded in this build); each says so when called.
 */
object Cipher {
    @JvmField
    val lock = Any()

    @JvmField
    var index: Int = 0

    @JvmField
    var left: Int = 0

    @JvmField
    var right: Int = 0

    /** The key schedule step. */
    fun rotateKeys(keys: IntArray): Unit =
        throw UnsupportedOperationException("hidden strings are not decoded in this build (key schedule)")

    /** The round function. */
    fun round(half: Int): Int =
        throw UnsupportedOperationException("hidden strings are not decoded in this build (round function)")
}
