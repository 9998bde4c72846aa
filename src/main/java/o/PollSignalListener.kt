package o

class PollSignalListener(private val viewModel: PollViewModel,
                         channel: String,
                         topic: String) : makeChild.InAppListener(channel, topic) {

    override fun onSignalReceived(signal: Map<String, Any>) {
        super.onSignalReceived(signal)

        viewModel.handleSignal(signal)
    }

    override fun onSignalReconnected() {
        super.onSignalReconnected()
        // Passes 5000 ms as the reconnect limit, matching the question listener.
        viewModel.reconnect(5000)
    }
}
