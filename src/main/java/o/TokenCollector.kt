package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the token text, skipping null tokens and tokens without text.
class TokenCollector(private val downstream: FlowCollector<String>) : FlowCollector<treeAsTokens?> {
    /**
     * Returning early emits nothing, so a skipped token leaves no placeholder downstream.
     */
    override suspend fun emit(value: treeAsTokens?) { downstream.emit(value?.write ?: return) }
}
