package o

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.analytics.events.PrireRoAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class EventSink private constructor(
    val repository: EventRepository,
    val service: EventService,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineContext
) : Tracker {

    constructor() : this(Services.eventRepository(), Services.eventService(), Services.analyticsScope, Schedulers.io())

    override fun isEnabled(context: Context?): Boolean {
        return true
    }

    override val isEnabled: Boolean
        get() = true

    override fun track(analyticEvent: AnalyticsEvent): Boolean {
        // The node is read when track is called, so a node change during the delay does not affect
        // where this event is sent.
        val node = MainActivity.current().node
        // Only PrireRo events that are not marked doNotTrack are sent, and only when there is an
        // active event and a non-empty node.
        return if (repository.hasActiveEvent() && !node.isNullOrEmpty() && analyticEvent is PrireRoAnalyticsEvent && !analyticEvent.doNotTrack) {
            scope.launch(context = dispatcher) {
                delay(analyticEvent.delayMillis)
                // The active event is read only after the delay has passed
                val url = repository.activeEvent.nodeUrl + node
                service.sendEvent(url, ObjectMapperFactory.getObjectMapper().convertValue(analyticEvent, object : TypeReference<Map<String, Any>>() {}))
            }
            // True means the send was scheduled, not that it was delivered.
            true
        } else {
            false
        }
    }

    class Registration(@JvmField var timestamp: Long, @JvmField var key: ViewKey?,
            private val parent: ViewParent?, private val holder: ViewHolderRef?) : ChildHolder {

        private constructor() : this(0L, null, null, null)

        override fun parentRef(): ViewParent? {
            return parent
        }

        override fun holderRef(): ViewHolderRef? {
            return holder
        }
    }
}
