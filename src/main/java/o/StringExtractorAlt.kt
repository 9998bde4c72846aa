package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Extracts the string from the flow
 */
class StringExtractorAlt(private val collector: FlowCollector<String>) : FlowCollector<Any?> {
    /**
     * A value that is not a treeAsTokens throws ClassCastException; null values and null text are
     * dropped.
     */
    override suspend fun emit(value: Any?) {
        val str = (value as treeAsTokens?)?.write
        if (str != null) {
            collector.emit(str)
        }
    }

}
