package o

import com.prirero.android.models.result.NetworkResult
import com.prirero.android.ui.virtualsessions.model.Question
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The random wait is inclusive: with 5000 it is anywhere from 0 to 5000 ms.
 */
internal suspend fun PollViewModel.loadHighlightedQuestion(maxDelayMs: Long) {
    delay((0..maxDelayMs).random())

    val request = createRequest()
    val response = withContext(request.context) {
        fetchQuestions(request, pollId())
    }

    (response as? NetworkResult.Success)
        ?.also {
            // Holds the first highlighted question, or null if none is highlighted.
            highlightedQuestion.value = it.data.find { it.status == Question.Status.highlighted }
            questions.value = it.data
        }
}
