/*
 * Wraps a flow of values and emits their text through StringExtractorAlt, dropping nulls.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringFlowAlt(private val flow: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(StringExtractorAlt(collector))
    }
}
