/*
 * Reads a stored response for a URL, keyed by a hash of the request body and by the active event's
 * id, then parses it into a map and emits the first one.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

suspend inline fun FlowCollector<Map<String, *>>.emitEventMap(
        call: EventRepository,
        urlSafe: String,
        body: Map<String, Any>
) {
    // Map hash codes ignore entry order, so bodies with equal entries share one id.
    val definitionId = body.hashCode()
    // the active event may not have been set yet
    val appEIDPID = try {
        call.activeEvent.appEIDPID
    } catch (e: UninitializedPropertyAccessException) {
        ""
    }

    val reference = EventTypeReference()
    val sourceFlow = call.database.dao().getResponse(urlSafe, definitionId, appEIDPID).distinctUntilChanged()
    val eventFlow: Flow<Map<String, Any>> = MapValueFlow(StringTokenFlow(sourceFlow), reference)

    val returnFlow: Flow<Map<String, Any>> = eventFlow.flowOn(call.dispatcher)

    // first() waits for one parsed map, then cancels the database flow.
    emit(returnFlow.first())
}
