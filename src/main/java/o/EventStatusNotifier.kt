/*
 * Passes function the active event and a flag that is true whenever countEvents is nonzero, even
 * if that event is null.
 */
package o

import com.prirero.android.domain.data.model.PrireRoEvent

suspend fun reportOverflowInt.notifyEventStatus(function: (PrireRoEvent?, eventActive: Boolean) -> Unit) {
    val event = repository.database.dao().getActiveEvent()
    val eventActive = (repository.database.dao().countEvents() as Number).toInt() != 0

    function(event, eventActive)
}
