package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only the write text of each cached entry to the downstream collector.
 */
internal class TokenTextCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<CachedResponse?> {

    // Missing entries and entries without text are skipped.
    override suspend fun `emit`(value: CachedResponse?) {
        val asString = value?.`write`

        if (asString != null) {
            this.collector.`emit`(asString)
        }
    }
}
