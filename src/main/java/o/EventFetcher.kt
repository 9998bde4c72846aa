package o

import com.prirero.android.domain.data.model.PrireRoEvent

suspend fun reportOverflowInt.fetchEvent(function: (PrireRoEvent?) -> Unit, eid: String, pid: String) {
    // Null when nothing matches eid and pid; it is passed on unchanged.
    val event = onEdgeLock.AudioAttributesCompatParcelizer(repository.read, `getEscapeSequence$10`(repository, eid, pid, null)) as PrireRoEvent?

    function(event)
}
