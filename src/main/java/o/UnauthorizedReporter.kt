/*
 * Passes a fixed HTTP 401 error to the given callback.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal inline suspend fun CoroutineScope.reportUnauthorized(
    callback: (Throwable, Int) -> Unit
) {
    callback(IllegalArgumentException("{\"error_code\":401}"), 401)
}
