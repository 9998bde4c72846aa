/*
 * Loads one response map from the local database, keyed by method, params and active event, and
 * decodes it on the client's dispatcher.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal class JsonReadFeatureCollectLambda(
    private val client: ApiClient,
    private val method: String,
    private val params: Map<String, Any?>,
) : suspend (FlowCollector<Map<String, Any?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Map<String, Any?>>) {
        // Map hashCode sums entry hashes, so equal params in any order give the same key.
        val paramsHash = this.params.hashCode()
        // activeEvent is lateinit; without an active event the key part stays empty
        val appEIDPID = try {
            this.client.repository.activeEvent.appEIDPID
        } catch (e: UninitializedPropertyAccessException) {
            ""
        }
        val mapTypeReference = MapTypeReference()

        // distinctUntilChanged skips repeated equal strings; first() below suspends until one map
        // arrives and throws if the flow ends empty.
        val cached = this.client.repository.database.dao().getResponse(this.method, paramsHash, appEIDPID).distinctUntilChanged()
        collector.`emit`(ValueFlow(StringFlow(cached), mapTypeReference).flowOn(this.client.dispatcher).first())
    }
}
