/*
 * Resumes the suspended token request with the token string when the Firebase Task succeeds.
 */
package o

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TokenSuccessListener(private val continuation: Continuation<String>) : OnSuccessListener<String> {
    override fun onSuccess(result: String) {
        return continuation.resume(result) }
}
