package o

import com.fasterxml.jackson.databind.ObjectMapper
import timber.log.Timber

/**
 * Where the analytics manager hands the app's own events (written from its calls there: created
 * with no arguments, accept(event)). The piece o/EventSink.2.kt posts them to the active event's
 * node; it joins once the event session is built. Until then each event goes to the log as the
 * JSON it would post.
 */
class EventSink {
    fun accept(token: _startNullToken) {
        Timber.i("analytics event for the event node %s", ObjectMapper().writeValueAsString(token))
    }
}
