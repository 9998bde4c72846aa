/*
 * Stateless singleton whose toString returns a fixed qualified name.
 */
package o

internal object NullRequestData {
    override fun toString() = "coil.request.NullRequestData"
}
