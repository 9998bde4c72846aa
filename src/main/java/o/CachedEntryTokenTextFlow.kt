/*
 * Turns a flow of possibly null entries into a flow of their text by wrapping each downstream
 * collector, dropping null entries and entries without text.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TokenTextFlow(
    private val source: Flow<treeAsTokens?>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        this.source.collect(TokenTextCollector(collector))
    }
}
