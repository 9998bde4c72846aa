/*
 * Exposes, as a flow, the Filters for one key from a flow of path maps by wrapping each collector.
 */
package o

import kotlinx.coroutines.flow.Flow

internal class _validJsonValueListRead(
    private val flow: Flow<Map<String, Filters>>,
    private val key: String,
) : Flow<Filters> {

    override suspend fun collect(collector: _narrow<Filters>) {
        flow.collect(_validJsonValueListReadCollector(collector, key))
    }
}
