package o

import com.prirero.android.ui.virtualsessions.model.Interaction
import com.prirero.android.utils.ObjectMapperFactory

class ParseEscapedNameInteractionListener(private val parser: _parseEscapedName, socketUrl: String?, channel: String?) : makeChild.InAppListener(socketUrl ?: "", channel ?: "") {

    override fun onSignalReceived(signal: Map<String, Any>) {
        super.onSignalReceived(signal)
        with(parser) {
            try {
                val interaction = ObjectMapperFactory.getObjectMapper()
                        .convertValue(signal, ParseEscapedNameInteractionType()) as Interaction

                RemoteActionCompatParcelizer.read(interaction)
                // A missing viewers or participants list is passed on as an empty list, never
                // null.
                AudioAttributesCompatParcelizer.read(interaction.viewers?.participants ?: emptyList())
            } catch (e: Exception) {
                // Conversion failures are caught, so one malformed signal cannot escape
                // onSignalReceived.
                _parseEscapedName.write(e)
            }
        }
    }

    override fun onSignalReconnected() {
        super.onSignalReconnected()

        ParcelableVolumeInfo.read(AudioAttributesImplBaseParcelizer.read(parser), null, null, `_parseEscapedName$3`(5000L, parser, null), 3)
    }
}
