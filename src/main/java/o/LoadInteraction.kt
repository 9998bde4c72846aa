package o

import com.prirero.android.models.result.NetworkResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Only a successful response updates interactionLiveData; errors leave the previous value.
 */
suspend fun PollViewModel.loadInteraction(maxDelayMs: Long) {
    delay((0..maxDelayMs).random())

    val request = createRequest()
    val response = withContext(request.context) {
        fetchInteraction(request, pollId())
    }

    (response as? NetworkResult.Success)
        ?.also { interactionLiveData.value = it.data }
}
