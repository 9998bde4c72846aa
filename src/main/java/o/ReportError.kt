/*
 * Forwards an error and an optional integer to onError, nulls included.
 */
package o

fun reportError(onError: (Throwable?, Int?) -> Unit, e: Throwable?, i: Int?) {
    onError(e, i)
}
