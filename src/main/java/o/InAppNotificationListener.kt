/*
 * Forwards the map under the "notificationPayload" key of each received signal, when it is a map,
 * after the base handling.
 */
package o

class InAppNotificationListener(listenerId: String, signalType: String) :
    makeChild.InAppListener(listenerId, signalType) {

    override fun onSignalReceived(signal: Map<String, Any>) {
        super.onSignalReceived(signal)
        (signal["notificationPayload"] as? Map<String, Any>)?.let {
            decorate.write.AudioAttributesCompatParcelizer(it)
        }
    }
}
