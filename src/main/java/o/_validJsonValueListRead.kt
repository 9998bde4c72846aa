package o

internal class _validJsonValueListRead(
    private val flow: DeserializationFeature<Map<String, Filters>>,
    private val key: String,
) : DeserializationFeature<Filters> {

    /**
     * Each collection projects every emitted map to the value under key.
     */
    override suspend fun collect(collector: _narrow<Filters>) {
        flow.collect(_validJsonValueListReadCollector(collector, key))
    }
}
