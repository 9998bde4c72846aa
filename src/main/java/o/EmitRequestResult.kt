package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> FlowCollector<T>.emitRequestResult(
        call: EventRepository,
        urlSafe: String,
        body: Map<String, Any>,
        emitRawString: Boolean,
        typeReference: TypeReference<T>
) {
    val method = "GET"
    // The method is always GET here; emitRawString is only passed through as cacheEnabled.
    val rawString = call.sendRequest(url = urlSafe, params = body, requestMethod = method, cacheEnabled = emitRawString)
    val converted = EventRepository.read().readValue(rawString, typeReference)

    emit(converted)
}
