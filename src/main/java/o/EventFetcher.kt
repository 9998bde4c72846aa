/*
 * Looks up the event by eid and pid and passes it, possibly null, to function.
 */
package o

import com.prirero.android.domain.data.model.PrireRoEvent

suspend fun reportOverflowInt.fetchEvent(function: (PrireRoEvent?) -> Unit, eid: String, pid: String) {
    val event = repository.database.dao().getEvent(eid, pid)

    function(event)
}
