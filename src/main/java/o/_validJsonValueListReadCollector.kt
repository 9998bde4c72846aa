package o

internal class _validJsonValueListReadCollector(
    private val collector: _narrow<convertNumberToBigInteger>,
    private val key: String,
) : _narrow<Map<String, convertNumberToBigInteger>> {

    override suspend fun emit(value: Map<String, convertNumberToBigInteger>) {
        // An absent key emits an empty value rather than skipping the emission.
        val mappedItem = value.get(key) ?: convertNumberToBigInteger(emptyMap())
        return collector.emit(mappedItem)
    }
}
