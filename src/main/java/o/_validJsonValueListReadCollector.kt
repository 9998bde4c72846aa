/*
 * Forwards the Filters under its key from each emitted map, and forwards empty Filters when the
 * key is absent.
 */
package o

internal class _validJsonValueListReadCollector(
    private val collector: _narrow<Filters>,
    private val key: String,
) : _narrow<Map<String, Filters>> {

    override suspend fun emit(value: Map<String, Filters>) {
        val mappedItem = value.get(key) ?: Filters(emptyMap())
        return collector.emit(mappedItem)
    }
}
