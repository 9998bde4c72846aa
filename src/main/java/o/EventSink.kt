package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.analytics.events.PrireRoAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Where the analytics manager hands the app's own events: each one is posted to the active
 * event's node, under the analytics endpoint the event's bootstrap gave (the manager's tag).
 */
class EventSink private constructor(
    val repository: EventRepository,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineContext
) {

    constructor() : this(JsonToken.RatingCompat(), JsonToken.write, introspectForBuilder.read())

    fun accept(analyticEvent: _startNullToken): Boolean {
        // The node is read when accept is called, so a node change during the delay does not affect
        // where this event is sent.
        val node = AnalyticsTracker.getInstance().tag
        // Only PrireRo events that are not marked doNotTrack are sent, and only when there is an
        // active event and a non-empty node.
        return if (repository.hasActiveEvent && !node.isNullOrEmpty() && analyticEvent is PrireRoAnalyticsEvent && !analyticEvent.doNotTrack) {
            scope.launch(context = dispatcher) {
                delay(analyticEvent.jitter)
                // The active event is read only after the delay has passed
                val url = repository.activeEvent.nodeUrl + node
                repository.postBody(url, ObjectMapperFactory.getObjectMapper().convertValue(analyticEvent, object : TypeReference<Map<String, Any>>() {}), emptyMap())
            }
            // True means the send was scheduled, not that it was delivered.
            true
        } else {
            false
        }
    }
}
