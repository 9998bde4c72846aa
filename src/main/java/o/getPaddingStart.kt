package o

/**
 * Shared state of PrireRoDB_Impl_Callback's string transform: the lock it runs under and the index
 * it has reached.
 */
object getPaddingStart {
    @JvmField
    val read = Any()

    @JvmField
    var IconCompatParcelizer: Int = 0
}
