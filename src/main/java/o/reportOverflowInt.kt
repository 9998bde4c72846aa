package o

import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.patched.ArrayMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class reportOverflowInt private constructor(
    val repository: EventRepository,
    val synchronization: CoroutineScope,
    dispatcher: CoroutineDispatcher
) {
    /**
     * One listener list per event, created on first registration; an event may collect several
     * callbacks.
     */
    val eventListeners: MutableMap<PrireRoEvent, MutableList<EventCallback>> = ArrayMap()

    constructor(repository: EventRepository): this(repository, JsonToken.write, introspectForBuilder.RemoteActionCompatParcelizer())

    /**
     * False when no event is stored; otherwise both eid and pid must match the stored event.
     */
    suspend fun write(eid: String, pid: String): Boolean =
        repository.database.dao().getActiveEvent()
            ?.let { it.eid == eid && it.pid == pid } ?: false

    fun read(email: String, token: String, callback: () -> Unit) {
        synchronization.launch {
            // The account save and the callback run inside the block handed to
            // ParcelableVolumeInfo.read with synchronization.
            saveEmailAccount(
                email,
                token
            ) {
                callback()
            }
        }
    }

    fun write(event: PrireRoEvent, callBack: EventCallback) {
        // check if the provided event is the current / active event
        if (JsonToken.RatingCompat().hasActiveEvent && event == JsonToken.RatingCompat().activeEvent) {
            // if we have the active event let's provide the activeEvent object to the callBack
            callBack.onEventActive(JsonToken.RatingCompat().activeEvent)
            // Without this return the callback would also be registered and could be told a second
            // time.
            return
        }
        // if it's not the active event we don't provide the activeEvent object back,
        // but register the callback so the caller can be informed when the event becomes active
        eventListeners.getOrPut(event, { mutableListOf() }).add(callBack)
    }

    /**
     * The callback interface that allows calling sides to be informed about scope event status updates
     */
    interface EventCallback {
        /**
         * Called when the event becomes active
         *
         * @param event Active event object
         */
        fun onEventActive(event: PrireRoEvent)
    }
}
