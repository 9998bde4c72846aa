/*
 * Refreshes the view model's session whenever a signal arrives, ignoring its contents, and again
 * after the socket reconnects.
 */
package o

class ParseEscapedNameRefreshListener(private val parser: LiveStreamViewModel, socketUrl: String?, channel: String?) : makeChild.InAppListener(socketUrl ?: "", channel ?: "") {

    override fun onSignalReceived(signal: Map<String, Any>) {
        super.onSignalReceived(signal)
        parser.refreshSession()
    }

    override fun onSignalReconnected() {
        super.onSignalReconnected()

        parser.refreshSession()
    }
}
