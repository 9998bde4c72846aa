/*
 * Holds two shared marker objects, each made by getNodeType from its name.
 */
package o

internal object Decisions {
    @JvmField
    val NO_DECISION: Any = getNodeType("NO_DECISION")
    @JvmField
    val RETRY_ATOMIC: Any = getNodeType("RETRY_ATOMIC")
}
