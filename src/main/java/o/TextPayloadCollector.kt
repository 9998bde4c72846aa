package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards the text of each payload downstream, skipping missing payloads and texts.
class TextPayloadCollector constructor(private val downstream: FlowCollector<String>) : FlowCollector<treeAsTokens?> {
    override suspend fun emit(value: treeAsTokens?) {
        // Texts reach downstream in upstream order, one emit per non-null text.
        value?.write?.let { downstream.emit(it) }
    }
}
