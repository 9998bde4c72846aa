/*
 * Receives socket signals on one channel, converts each signal map into an Interaction and passes
 * it to the view model's onInteraction. Any exception from the conversion or from the handler is
 * logged through Timber and dropped. On reconnect it launches loadInteraction(5000L) in the view
 * model's scope.
 */
package o

import kotlinx.coroutines.launch
import timber.log.Timber

import com.prirero.android.ui.virtualsessions.model.Interaction
import com.prirero.android.utils.ObjectMapperFactory

class ParseEscapedNameInteractionListener(private val parser: LiveStreamViewModel, socketUrl: String?, channel: String?) : makeChild.InAppListener(socketUrl ?: "", channel ?: "") {

    override fun onSignalReceived(signal: Map<String, Any>) {
        super.onSignalReceived(signal)
        with(parser) {
            try {
                val interaction = ObjectMapperFactory.getObjectMapper()
                        .convertValue(signal, ParseEscapedNameInteractionType()) as Interaction

                onInteraction(interaction)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onSignalReconnected() {
        super.onSignalReconnected()

        parser.scope.launch { parser.loadInteraction(5000L) }
    }
}
