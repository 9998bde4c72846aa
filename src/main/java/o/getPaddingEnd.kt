package o

/**
 * Shared state of EventQueryCallable's string transform: the lock it runs under and the index it
 * has reached.
 */
object getPaddingEnd {
    @JvmField
    val AudioAttributesCompatParcelizer = Any()

    @JvmField
    var RemoteActionCompatParcelizer: Int = 0
}
