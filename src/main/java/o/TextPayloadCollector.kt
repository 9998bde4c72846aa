package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards the text of each payload downstream, skipping missing payloads and texts.
class TextPayloadCollector constructor(private val downstream: FlowCollector<String>) : FlowCollector<TextPayload?> {
    override suspend fun emit(value: TextPayload?) {
        // Texts reach downstream in upstream order, one emit per non-null text.
        value?.text?.let { downstream.emit(it) }
    }
}
