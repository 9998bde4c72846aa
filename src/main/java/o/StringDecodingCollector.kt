/*
 * Lets a map collector accept JSON strings: each string is parsed with the given type reference
 * and passed on, so a parse error stops collection.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

internal class StringDecodingCollector(
    private val collector: FlowCollector<Map<String, Any?>>,
    private val typeReference: TypeReference<Map<String, Any?>>,
) : FlowCollector<String> {

    override suspend fun `emit`(value: String) {
        this.collector.`emit`(ApiClient.Companion.read().readValue(value, this.typeReference))
    }
}
