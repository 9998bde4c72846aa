package o

import com.fasterxml.jackson.core.type.TypeReference

internal class ValueListFlow(
    private val feature: DeserializationFeature<*>,
    private val reference: TypeReference<*>,
) : DeserializationFeature<List<Map<String, Any?>>> {
    /**
     * Each upstream string is parsed with reference before reaching collector.
     */
    override suspend fun collect(collector: _narrow) = feature.collect(ValueConvertingCollector(collector, reference))
}
