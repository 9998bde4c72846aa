/*
 * Iterates a flat array that stores keys and values alternately, yielding each pair as an entry
 * tied to parentIterator.
 */
package o

class Orientation<out K, out V>(private val parentIterator: `DraggableKt$draggable$4`<K, V>) : GestureCancellationException<K, V, Map.Entry<K, V>>() {

    @Suppress("UNCHECKED_CAST")
    override fun next(): Map.Entry<K, V> {
        // For example, read 0 becomes 2, so the key comes from index 0 and the value from index 1.
        read += 2;

        return `DraggableKt$draggable$$inlined$debugInspectorInfo$1`(parentIterator, IconCompatParcelizer[read - 2] as K, IconCompatParcelizer[read - 1] as V);
    }
}
