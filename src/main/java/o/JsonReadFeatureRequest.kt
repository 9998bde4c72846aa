/*
 * Performs a POST request through the client and emits the response body, parsed by the shared
 * reader, as one map.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

internal class JsonReadFeatureRequest(
    private val client: ApiClient,
    private val url: String,
    private val method: Map<String, Any?>?,
    private val params: Map<String, Any?>?,
    private val cookies: Boolean,
    private val typeReference: TypeReference<Map<String, Any?>>,
) : suspend (FlowCollector<Map<String, Any?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Map<String, Any?>>) {
        // The method map fills the slot the GET variant leaves null; a parse failure in readValue
        // propagates to whoever collects.
        val str = this.client.request("POST", this.url, method, this.params, this.cookies)
        collector.`emit`(ApiClient.Companion.read().readValue(str, this.typeReference))
    }
}
