package o

import com.prirero.android.models.result.NetworkResult
import kotlinx.coroutines.withContext

suspend fun PollViewModel.votePoll(optionId: String) {
    // Clears the previous poll state before the vote is sent.
    pollStateHolder.reset()
    refresh()

    val request = createRequest()
    val response = withContext(request.context) {
        submitVote(request, pollId(), voteId, optionId)
    }

    // Only a success sets executionResult; an error is just logged, and any other result is
    // ignored.
    when (response) {
        is NetworkResult.Success -> {
            executionResult.value = PollViewModel.toPollResult(response.data)
        }
        is NetworkResult.Error -> {
            response.exception
            response.httpCode
            PollViewModel.logError("poll voted posted error")
        }
        else -> {}
    }
}
