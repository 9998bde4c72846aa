/*
 * Bridges StepReader.Callback to a suspended coroutine. A step count resumes it with a map of the
 * range and the count; an error resumes it with an exception.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class StepCallback(
    private val continuation: Continuation<Map<String, Any?>>,
    private val from: Long,
    private val to: Long
) : StepReader.Callback {

    override fun onValueReady(stepCount: Int) {
        val rta = mapOf(
            "from" to from,
            "to" to to,
            "steps" to stepCount
        )
        continuation.resume(rta)
    }

    override fun onValueError(error: String?) {
        // A null error message falls back to a fixed text, so the thrown exception always carries
        // one.
        val msg = error
            ?: "StepManager - GoogleSignIn is Null, did u call StepManager.init() ?"
        continuation.resumeWithException(Exception(msg))
    }

}
