package o

import timber.log.Timber
import com.prirero.android.ui.virtualsessions.model.Question
import com.prirero.android.utils.ObjectMapperFactory

/**
 * Converts the given map into a Question and hands it on to the parser.
 */
fun loadQuestion(signal: Map<String, Any>, parser: LiveStreamViewModel) {
    // Any failure, including a map that cannot convert to Question, is caught and passed to
    // Timber.
    try {
        val question = ObjectMapperFactory.getObjectMapper()
                .convertValue(signal, QuestionTypeReference()) as Question
        parser.onHighlightedQuestion(question)
    } catch (e: Exception) {
        Timber.e(e)
    }
}
