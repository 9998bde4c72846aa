/*
 * Forwards each poll signal to the view model, and on reconnect asks it to fetch the initial state
 * again, passing 5000.
 */
package o

class PollSignalListener(private val viewModel: LiveStreamViewModel,
                         channel: String,
                         topic: String) : makeChild.InAppListener(channel, topic) {

    override fun onSignalReceived(signal: Map<String, Any>) {
        super.onSignalReceived(signal)

        viewModel.onPollSignal(signal)
    }

    override fun onSignalReconnected() {
        super.onSignalReconnected()
        viewModel.fetchInitialState(5000)
    }
}
