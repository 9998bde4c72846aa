package o

/**
 * Walks the buffer of one node of a persistent map, where keys and values alternate:
 * [IconCompatParcelizer] is the buffer and [read] the index of the next key; subclasses give the
 * key, the value or the entry and step over the pair.
 */
abstract class GestureCancellationException<out K, out V, out T> : Iterator<T> {
    @JvmField
    var IconCompatParcelizer: Array<Any?> = emptyArray()

    @JvmField
    var read = 0

    override fun hasNext() = read < IconCompatParcelizer.size
}
