/*
 * Wraps a flow of untyped values so that collecting it converts every item through
 * ConvertingCollector into a list of maps.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConvertingFlow(
  private val flow: Flow<Any?>,
  private val reference: TypeReference<List<Map<String, Any>>>
) : Flow<List<Map<String, Any>>> {
  override suspend fun collect(collector: FlowCollector<List<Map<String, Any>>>) {
    flow.collect(ConvertingCollector(collector, reference))
  }
}
