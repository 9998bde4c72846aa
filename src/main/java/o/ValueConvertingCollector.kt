/*
 * Decodes each emitted string into the referenced type with the repository reader and emits the
 * result downstream; a value that is not a string fails the cast.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference

internal class ValueConvertingCollector(
    private val downstream: _narrow<Any?>,
    private val reference: TypeReference<*>,
) : _narrow<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(EventRepository.read().readValue(value as String, reference))
    }
}
