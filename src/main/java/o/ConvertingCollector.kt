/*
 * Adapts a flow collector so that each emitted value is converted by Jackson into a list of
 * string-keyed maps before it goes downstream.
 */
package o

import com.prirero.android.utils.ObjectMapperFactory
import com.fasterxml.jackson.core.type.TypeReference
import kotlinx.coroutines.flow.FlowCollector

class ConvertingCollector(
  private val collector: FlowCollector<List<Map<String, Any>>>,
  private val reference: TypeReference<List<Map<String, Any>>>
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    val jsonMap = ObjectMapperFactory.getObjectMapper().convertValue(value, reference)
    collector.emit(jsonMap)
  }
}
