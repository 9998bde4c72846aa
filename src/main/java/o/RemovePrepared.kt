package o

object RemovePrepared {

    /** Marker object for prepared removals. */
    @JvmField
    val marker: Any = getNodeType("REMOVE_PREPARED")
}
