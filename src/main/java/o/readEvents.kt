package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<Map<String, Any?>>.readEvents(
    sequence: ApiClient,
    s: String
) {
    val ppid = sequence.activeEvent?.appEIDPID ?: ""
    val typeReference = MapTypeReference()
    val sourceFlow: Flow<Any?> = sequence.provider.itemReceiver().read(s = s, readTime = 0, ppid = ppid).asFlow()
    val processingFlow = MapFlow(
        flow = StringFlow(sourceFlow), reference = typeReference
    ).flowOn(sequence.context)
    // first() cancels the read after one map, and an empty source throws NoSuchElementException.
    emit(processingFlow.first())
}
