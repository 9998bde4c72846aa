package o

/**
 * Written from its callers (EnumNavFragment, EventReadCallable): the scratch fields their own
 * string routines share, guarded by lock. It holds values only and transforms nothing.
 */
object DecodeState {
    @JvmField val lock = Any()
    @JvmField var keyOffset = 0
    @JvmField var xorKey: Byte = 0
    @JvmField var current = '\u0000'
    @JvmField var previous = '\u0000'
    @JvmField var pos = 0
    @JvmField var index = 0
}
