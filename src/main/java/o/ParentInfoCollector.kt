/*
 * Collector adapter that converts each untyped value into NoteParentInfo and forwards it.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.notes.model.NoteParentInfo
import kotlinx.coroutines.flow.FlowCollector as Collector

class ParentInfoCollector(
  private val collector: Collector<NoteParentInfo>,
  private val reference: TypeReference<NoteParentInfo>
) : Collector<Any?> {
  override suspend fun emit(value: Any?) {
    // convertValue maps an existing object rather than parsing text, and a null input yields null.
    collector.emit(ApiClient.mapper().convertValue(value, reference))
  }
}
