/*
 * Immutable holder for four integer padding values, one per side.
 */
package o

data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
