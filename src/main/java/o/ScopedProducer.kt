/*
 * Runs the producer block in a child coroutine that feeds a channel, while the caller forwards
 * each received value to the emitter until the channel closes.
 */
package o

import kotlinx.coroutines.coroutineScope

class ScopedProducer(private val hello: suspend SourceChannel<Any?>.() -> Unit) {
    suspend fun run(emitter: Emitter) {
        coroutineScope {
            val channelGroup = ValueChannel<Any?>(0)
            val producer = ProducerLauncher.launch(this, null, null, {
                try {
                    coroutineScope {
                        SourceChannel(this, channelGroup).hello()
                    }
                    // Closing the channel, with the failure if there is one, is what ends the loop
                    // below.
                    channelGroup.close(null)
                } catch (e: Throwable) {
                    channelGroup.close(e)
                }
            }, 3)
            // Forward everything the producer sends until the channel is closed
            for (value in channelGroup) {
                emitter.emit(value)
            }
            // Runs once the channel has closed.
            producer.cancel(null)
        }
    }
}
