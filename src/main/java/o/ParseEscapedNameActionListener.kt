package o

/**
 * Calls back into the parser whenever a signal is received
 */
class ParseEscapedNameActionListener(private val parser: LiveStreamViewModel, socketUrl: String?, channel: String?) : makeChild.InAppListener(socketUrl ?: "", channel ?: "") {

    override fun onSignalReceived(signal: Map<String, Any>) {
        super.onSignalReceived(signal)
        // The signal payload is never read; every signal triggers this call.
        parser.onPollLoaded(null)
    }

}
