/*
 * Loads the stored response for s, converts each value to text and then to a map on the client's
 * dispatcher, and emits one map.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<Map<String, Any?>>.readEvents(
    sequence: ApiClient,
    s: String
) {
    val ppid = sequence.repository.IconCompatParcelizer?.appEIDPID ?: ""
    val typeReference = MapTypeReference()
    val sourceFlow: Flow<Any?> = sequence.repository.database.dao().getResponse(s, 0, ppid)
    val processingFlow = MapFlow(
        flow = StringFlow(sourceFlow), reference = typeReference
    ).flowOn(sequence.dispatcher)
    // first() throws NoSuchElementException if no map arrives.
    emit(processingFlow.first())
}
