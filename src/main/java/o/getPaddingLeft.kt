package o

/**
 * Shared state of a string transform that several classes run: the lock it runs under, the index
 * it has reached, the current character and the rotation.
 */
object getPaddingLeft {
    @JvmField
    val AudioAttributesCompatParcelizer = Any()

    @JvmField
    var IconCompatParcelizer: Int = 0

    @JvmField
    var write: Char = '\u0000'

    @JvmField
    var RemoteActionCompatParcelizer: Int = 0
}
