/*
 * Calls the read callback once with the throwable and integer, unchanged.
 */
package o

fun reportFailure(read: (Throwable?, Int?) -> Unit, throwable: Throwable?, integer: Int?) {
    read(throwable, integer)
}
