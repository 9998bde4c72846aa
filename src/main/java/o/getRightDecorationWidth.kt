package o

/**
 * Written from its caller (NavFrg.decrypt): the length and index that routine shares, guarded by
 * read. It holds values only and transforms nothing.
 */
object getRightDecorationWidth {
    @JvmField val read = Any()
    @JvmField var RemoteActionCompatParcelizer = 0
    @JvmField var AudioAttributesCompatParcelizer = 0
}
