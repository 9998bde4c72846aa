/*
 * Declares a contract with a reset action and an integer count query.
 */
package o

interface isPojo {
    fun reset()
    fun count(): Int
}
