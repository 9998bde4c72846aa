/*
 * Forwards the write value of each incoming item downstream, skipping null items and null values.
 */
package o

internal class TokenTextEmitter(
    private val downstream: _narrow,
) : _narrow {
    override suspend fun emit(value: Any?) {
        (value as treeAsTokens?)?.write?.let { downstream.emit(it) }
    }
}
