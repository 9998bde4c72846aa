/*
 * Turns question signals into Question lists for the live stream view model and, on reconnect,
 * reloads questions from the server after a random wait of up to five seconds.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.ui.virtualsessions.model.Question
import com.prirero.android.ui.virtualsessions.model.VirtualSession
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.launch
import timber.log.Timber

class PollQuestionsListener(
        private val viewModel: LiveStreamViewModel,
        channel: String,
        topic: String) : makeChild.InAppListener(channel, topic) {

    @SuppressWarnings("unchecked")
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    override fun onSignalReceived(signal: Map<String, Any>) {
        super.onSignalReceived(signal)
        // Conversion or view model errors are logged and swallowed; a missing or non-list
        // questions entry does nothing.
        try {
            (signal["questions"] as? List<*>)?.let {
                ObjectMapperFactory.getObjectMapper()
                        .convertValue(it, object : TypeReference<List<Question>>() {})
            }?.let { questions ->
                if (VirtualSession.Provider.STREAMLESS == viewModel.session.value?.provider ||
                        viewModel.session.value?.is3rdParty == true) {
                    // Only STREAMLESS or is3rdParty sessions take the highlighted question here;
                    // find gives the first highlighted one or null.
                    viewModel.onHighlightedQuestion(questions.find { it.status == Question.Status.highlighted })
                }
                viewModel.onQuestionsLoaded(questions)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onSignalReconnected() {
        super.onSignalReconnected()
        viewModel.scope.launch {
            viewModel.loadHighlightedQuestion(5000)
        }
    }
}
