/*
 * Hands the throwable and optional integer straight to the write callback.
 */
package o

fun reportFailureWithCode(write: (Throwable?, Int?) -> Unit, throwable: Throwable?, integer: Int?) {
    write(throwable, integer)
}
