package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

suspend inline fun FlowCollector<Map<String, *>>.emitEventMap(
        call: getEscapeSequence,
        urlSafe: String,
        body: Map<String, Any>
) {
    // Equal bodies have equal hash codes, so repeated calls with the same body pass the same id.
    val definitionId = body.hashCode()
    // the active event may not have been set yet
    val appEIDPID = try {
        call.IconCompatParcelizer.appEIDPID
    } catch (e: UninitializedPropertyAccessException) {
        ""
    }

    val reference = EventTypeReference()
    val sourceFlow = JavaType.write(call.read.`MediaBrowserCompat$ItemReceiver`().read(urlSafe, definitionId, appEIDPID))
    val eventFlow: Flow<Map<String, Any>> = MapValueFlow(StringTokenFlow(sourceFlow), reference)

    val returnFlow: Flow<Map<String, Any>> = eventFlow.flowOn(call.RemoteActionCompatParcelizer)

    // Only the first parsed map is emitted; an empty stream makes first() throw.
    emit(returnFlow.first())
}
