package o

/**
 * Shared state of the Application's key transform: the lock it runs under, the salt of the current
 * call and the index it has reached.
 */
object getPosition {
    @JvmField
    val read = Any()

    @JvmField
    var IconCompatParcelizer: Int = 0

    @JvmField
    var write: Int = 0
}
