/*
 * Turns a flow of JSON strings into decoded values through ValueConvertingCollector; the elements
 * are List<Map> only when the reference describes that type.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow

internal class ValueListFlow(
    private val feature: Flow<*>,
    private val reference: TypeReference<*>,
) : Flow<List<Map<String, Any?>>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: _narrow<List<Map<String, Any?>>>) = feature.collect(ValueConvertingCollector(collector as _narrow<Any?>, reference))
}
