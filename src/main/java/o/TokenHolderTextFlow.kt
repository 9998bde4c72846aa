/*
 * Flow exposing the text of each TokenHolder through TokenTextCollector.
 */
package o

class TokenTextFlow(private val upstream: Flow<TokenHolder?>) : Flow<String> {
    public override suspend fun collect(collector: Collector<String>) {
        upstream.collect(TokenTextCollector(collector))
    }
}
