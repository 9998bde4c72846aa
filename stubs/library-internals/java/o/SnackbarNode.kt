// Stand-in for Compose UI's internal OwnerScope as o/IntrinsicMinMax.kt implements it: an observation scope that says
// whether it is still valid. Written from that override.
package o

interface SnackbarNode {
    /** Whether observations made in this scope still matter. */
    val isInScope: Boolean
}
