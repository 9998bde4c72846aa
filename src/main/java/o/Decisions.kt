package o

/**
 * Each marker is one shared instance, so identity checks tell them apart.
 */
internal object Decisions {
    @JvmField
    val NO_DECISION: Any = Marker("NO_DECISION")
    @JvmField
    val RETRY_ATOMIC: Any = Marker("RETRY_ATOMIC")
}
