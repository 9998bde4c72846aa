package o

class TransformingFlow<P0>(
    private val flow: DeserializationFeature<P0>,
    private val transform: suspend (P0) -> Unit
) : DeserializationFeature<P0> {

    override suspend fun collect(collector: _narrow<P0>) {
        // Every upstream value passes through transform before it reaches collector.
        flow.collect(TransformingCollector(collector, transform))
    }
}
