/*
 * Logs a failed bottom-sheet dismiss flow and clears the shared pending value.
 */
package o

import timber.log.Timber
internal class DismissErrorHandler (
    private val reference: rawReference
) {
    suspend fun invoke(e: Throwable) {
        Timber.i(e, "Bottom sheet dismiss result error: ")
        reference.pending.set(null)
    }
}
