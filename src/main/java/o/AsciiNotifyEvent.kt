/*
 * Delivers a stored PrireRoEvent to its callback when run is invoked.
 */
package o

import com.prirero.android.domain.data.model.PrireRoEvent

class AsciiNotifyEvent(
    private val event: PrireRoEvent,
    private val callback: (PrireRoEvent) -> Unit
) {

    suspend fun run() {
        callback(event)
    }
}
