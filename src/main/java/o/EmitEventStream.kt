/*
 * Reads the stored response for a URL and the active event with a fixed definition id, parses it
 * into a map, and emits only the first result to the collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

suspend inline fun FlowCollector<Map<String, *>>.emitEventStream(
        call: EventRepository,
        urlSafe: String
) {
    // the active event may not have been set yet
    val appEIDPID = try {
        call.activeEvent.appEIDPID
    } catch (e: UninitializedPropertyAccessException) {
        ""
    }

    val reference = TokenTypeReference()
    val sourceFlow = call.database.dao().getResponse(urlSafe, 0, appEIDPID).distinctUntilChanged()
    val eventFlow: Flow<Map<String, Any>> = MapValueFlow(StringTokenFlow(sourceFlow), reference)

    // flowOn runs the database read and parsing on call.dispatcher, while emit stays in the
    // caller's context.
    val returnFlow: Flow<Map<String, Any>> = eventFlow.flowOn(call.dispatcher)

    emit(returnFlow.first())
}
