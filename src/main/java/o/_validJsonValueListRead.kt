package o

internal class _validJsonValueListRead(
    private val flow: DeserializationFeature<Map<String, convertNumberToBigInteger>>,
    private val key: String,
) : DeserializationFeature<convertNumberToBigInteger> {

    /**
     * Each collection projects every emitted map to the value under key.
     */
    override suspend fun collect(collector: _narrow<convertNumberToBigInteger>) {
        flow.collect(_validJsonValueListReadCollector(collector, key))
    }
}
