/*
 * After a random wait, fetches the stream's questions on the IO dispatcher and reports the
 * highlighted one plus the full list; failures change nothing.
 */
package o

import com.prirero.android.models.result.NetworkResult
import com.prirero.android.ui.virtualsessions.model.Question
import kotlinx.coroutines.delay
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveStreamViewModel.loadHighlightedQuestion(maxDelayMs: Long) {
    // Waits 0 to maxDelayMs inclusive; a negative maxDelayMs makes the range empty and random()
    // throws.
    delay((0..maxDelayMs).random())

    val response = withContext(Dispatchers.IO) {
        JsonToken.RatingCompat().fetchQuestions(liveStreamId)
    }

    (response as? NetworkResult.Success)
        ?.also {
            val questions = ObjectMapperFactory.getObjectMapper().readValue(it.data, ParseEscapedNameQuestionListType())
            onHighlightedQuestion(questions.find { it.status == Question.Status.highlighted })
            onQuestionsLoaded(questions)
        }
}
