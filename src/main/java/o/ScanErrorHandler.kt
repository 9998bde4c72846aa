/*
 * Logs a failed scanner flow and clears the shared pending value.
 */
package o

import timber.log.Timber
internal class ScanErrorHandler (
    private val reference: rawReference
) {
    suspend fun invoke(e: Throwable) {
        Timber.i(e, "scanner_nav.scan result error")
        reference.pending.set(null)
    }
}
