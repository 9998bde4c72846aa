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
    // Jackson reads the post result's text, and each call emits exactly one map.
    emit(ApiClient.mapper.readValue<Map<String, Any?>>(launch, typeReference))
}
