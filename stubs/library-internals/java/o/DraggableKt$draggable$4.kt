// Stands in for kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator (bundled
// internal in Compose runtime): the builder's entries iterator, which o/Orientation.kt only holds
// and hands to each entry it makes; used only as a type.
package o

class `DraggableKt$draggable$4`<out K, out V>
