/*
 * Declares a suspending Boolean read and a synchronous write returning E.
 */
package o

interface readTreeAsValue<E> {
    suspend fun read(): Boolean

    fun write(): E
}
