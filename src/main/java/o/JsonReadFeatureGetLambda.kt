/*
 * Performs a GET request through the client and emits the response body, parsed by the shared
 * reader, as one map.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

internal class JsonReadFeatureGetLambda(
    private val client: ApiClient,
    private val url: String,
    private val params: Map<String, Any?>?,
    private val cookies: Boolean,
    private val typeReference: TypeReference<Map<String, Any?>>,
) : suspend (FlowCollector<Map<String, Any?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Map<String, Any?>>) {
        // The third argument is null here, where the POST variant passes its method map.
        val str = this.client.request("GET", this.url, null, this.params, this.cookies)
        collector.`emit`(ApiClient.Companion.read().readValue(str, this.typeReference))
    }
}
