package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Map<String, Any?>>.postAndConvert(
    sequence: ApiClient,
    s: String,
    request: Map<String, Any?>,
    action: Map<String, Any?>,
    throwable: Boolean,
    typeReference: TypeReference<Map<String, Any?>>
) {
    val launch = sequence.post("POST", s, request, action, throwable)
    // Jackson converts the post result in memory, and each call emits exactly one map.
    emit(ApiClient.mapper.convertValue<Map<String, Any?>>(launch, typeReference))
}
