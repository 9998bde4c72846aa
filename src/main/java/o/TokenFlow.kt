/*
 * Adapts a treeAsTokens flow into a String flow of each token's write text, skipping null texts.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenFlow(private val upstream: Flow<treeAsTokens>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TokenCollector(collector))
    }
}
