/*
 * Resumes the suspended token request with a fixed IllegalArgumentException when the Firebase Task
 * fails, so the original exception is not passed on.
 */
package o

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class TokenFailureListener(private val continuation: Continuation<String>) : OnFailureListener {
    override fun onFailure(it: Exception) {
        return continuation.resumeWithException(
            IllegalArgumentException("Impossible to retrieve fcm token")
        )
    }
}
