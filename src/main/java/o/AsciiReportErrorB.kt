/*
 * Hands the held throwable and nullable Int code to its callback.
 */
package o

class AsciiReportErrorB(
    private val callback: (Throwable, Int?) -> Unit,
    private val error: Throwable,
    private val code: Int?
) {

    suspend fun run() {
        callback(error, code)
    }
}
