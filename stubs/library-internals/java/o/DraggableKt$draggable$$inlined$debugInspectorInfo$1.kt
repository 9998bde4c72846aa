// Stands in for kotlinx.collections.immutable's MutableMapEntry (bundled internal in Compose
// runtime): one entry of a persistent map builder, made by o/Orientation.kt from the builder's
// entries iterator, a key and a value; it holds them as given.
package o

class `DraggableKt$draggable$$inlined$debugInspectorInfo$1`<out K, out V>(
    val parentIterator: `DraggableKt$draggable$4`<K, V>,
    override val key: K,
    override val value: V
) : Map.Entry<K, V>
