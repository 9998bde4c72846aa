/*
 * Flow that converts each untyped upstream value into NoteParentInfo through ParentInfoCollector.
 */
package o

import com.prirero.android.notes.model.NoteParentInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as Collector

class NoteParentInfoFlow(
    private val upstream: Flow<Any?>,
    private val reference: com.fasterxml.jackson.core.type.TypeReference<NoteParentInfo>,
) : Flow<NoteParentInfo?> {
    public override suspend fun collect(collector: Collector<NoteParentInfo?>) {
        // Nothing runs until collect, and each collect call re-runs the upstream with a fresh
        // adapter.
        upstream.collect(ParentInfoCollector(collector, reference))
    }
}
