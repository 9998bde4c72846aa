package o

import com.fasterxml.jackson.core.type.TypeReference

internal class ValueListFlow(
    private val feature: DeserializationFeature<*>,
    private val reference: TypeReference<*>,
) : DeserializationFeature<List<Map<String, Any?>>> {
    /**
     * Each upstream string is parsed with reference before reaching collector.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: _narrow<List<Map<String, Any?>>>) = feature.collect(ValueConvertingCollector(collector as _narrow<Any?>, reference))
}
