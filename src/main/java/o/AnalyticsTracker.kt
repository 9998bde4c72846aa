/*
 * A single shared instance routes analytics tokens to an event sink and to a list of trackers.
 * enable must run first with a non-null context: it adds the default tracker once and lets every
 * tracker veto readiness. track drops null or nameless tokens and users flagged do-not-track
 * before dispatch. onScope pairs the first and second sighting of an equal-hash scope and attaches
 * the getFilter value for that hash, divided by 1000, before dispatching.
 */
package o

import android.content.Context
import android.util.SparseArray
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.utils.analytics.events.PrireRoAnalyticsEvent
import timber.log.Timber

class AnalyticsTracker private constructor() {
    private val trackers = ArrayList<_resizeAndFindOffsetForAdd>()
    private val defaultTracker = DefaultTracker()
    private val eventSink = EventSink()
    var tag: String? = null
    var label: String? = null
    var pendingToken: _startNullToken? = null
    private var enabled = false
    var scopes = SparseArray<_startArrayScope>()

    fun enable(context: Context?): Boolean {
        if (context != null) {
            enabled = true

            //Add Tracker
            if (!trackers.contains(defaultTracker)) {
                trackers.add(defaultTracker)
            }

            // Each tracker's read(context) is ANDed in; once one returns false, && short-circuits,
            // so read is not called on the trackers after it.
            for (tracker in trackers) enabled = enabled && tracker.read(context)

            return enabled
        } else return false
    }

    fun allReady(): Boolean {
        var allReady = true
        for (tracker in trackers) {
            // Short-circuits like enable: after the first false, later trackers are not asked.
            allReady = allReady && tracker.IconCompatParcelizer()
        }

        return allReady
    }

    fun track(token: _startNullToken?): Boolean {
        // With no active event, isDoNotTrack is false, so tokens are still sent.
        if (!isValid(token) || isDoNotTrack) return false
        dispatch(token)
        return true
    }

    fun onScope(newScope: _startArrayScope) {
        val hash = newScope.hashCode()
        // A hash not yet stored opens the scope; a later call with an equal hash closes it and
        // removes it.
        if (scopes.indexOfKey(hash) < 0) {
            if (pendingToken != null) {
                // Before a new scope opens, any pending token is flushed once with its duration
                // and then cleared, even if it was not sent.
                val duration = getFilter.IconCompatParcelizer(pendingToken.hashCode().toString()) / 1000
                if (pendingToken!!.read != null && duration != 0L) {
                    val payload = pendingToken!!.read as _checkNeedForRehash
                    payload.`MediaBrowserCompat$CustomActionResultReceiver` = duration
                    dispatch(pendingToken)
                }
                pendingToken = null
            }

            scopes.put(hash, newScope)
            getFilter.read(hash.toString())
        } else {
            val scope = scopes[hash]
            scopes.delete(hash)
            // A quotient of 0 (getFilter below 1000) or a null read drops the scope without
            // dispatching it.
            val duration = getFilter.IconCompatParcelizer(scope.hashCode().toString()) / 1000
            if (scope.read != null && duration != 0L) {
                val payload = scope.read as _checkNeedForRehash
                payload.`MediaBrowserCompat$CustomActionResultReceiver` = duration
                dispatch(scope)
            }
        }
    }

    /**
     * PrireRo events go only to the sink. A StringEvent goes to the sink as a PositiveNumberEvent
     * and also to the trackers.
     */
    fun dispatch(token: _startNullToken?) {
        if (token is PrireRoAnalyticsEvent) {
            //Handle PrireRo Analytics Events
            eventSink.accept(token)
            // This return keeps PrireRo events away from the trackers.
            return
        } else if (token is ScopedTextSource) {
            eventSink.accept(NameToken(token.value))
        }

        for (tracker in trackers) {
            tracker.write(token)
        }
    }

    private object Holder {
        val instance = AnalyticsTracker()
    }

    companion object {
        fun getInstance(): AnalyticsTracker {
            return Holder.instance
        }

        fun isValid(token: _startNullToken?): Boolean {
            if (token == null) {
                Timber.d("AnalyticEvent is NULL")
                return false
            }

            if (token.eventName.isEmpty()) {
                Timber.d("AnalyticEvent Name is empty")
                return false
            }
            return true
        }

        val isDoNotTrack: Boolean
            get() {
                val event = JsonToken.RatingCompat().IconCompatParcelizer ?: return false
                return event.user.doNotTrack
            }
    }
}
