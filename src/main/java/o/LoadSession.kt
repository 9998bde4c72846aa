/*
 * After a random wait, fetches the poll's session in the request's context, then tags crash
 * reports with it, stores its moderation flag and publishes it.
 */
package o

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prirero.android.models.result.NetworkResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun PollViewModel.loadSession(maxDelayMs: Long) {
    delay((0..maxDelayMs).random())

    val request = createRequest()
    val session = withContext(request.context) {
        fetchSession(request, pollId())
    }

    (session as? NetworkResult.Success)
        ?.also {
            FirebaseCrashlytics.getInstance()
                .setCustomKey("session", it.data.toString())

            // Set before publishing, so session observers already see this flag.
            qnaModerationEnabled = it.data.qnaModerationEnabled

            sessionLiveData.value = it.data
        }
}
