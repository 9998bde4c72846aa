package o

/**
 * Singleton holder, so each marker is one shared instance.
 */
object ResumeState {

    /**
     * Symbol that stands in for a null value.
     */
    @JvmField
    val NULL = getNodeType("NULL")
    /**
     * Symbol that represents "uninitialized" state.
     */
    @JvmField
    val UNINITIALIZED = getNodeType("UNINITIALIZED")
    /**
     * Symbol that represents "done" state.
     */
    @JvmField
    val DONE = getNodeType("DONE")
}
