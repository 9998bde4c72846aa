package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only the write text of each cached entry to the downstream collector.
 */
internal class TokenTextCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<treeAsTokens?> {

    // Missing entries and entries without text are skipped.
    override suspend fun `emit`(value: treeAsTokens?) {
        val asString = value?.`write`

        if (asString != null) {
            this.collector.`emit`(asString)
        }
    }
}
