package o

import kotlin.Pair
import kotlin.collections.emptyList

public class hashCode private constructor(
    /** The interceptors: a list of [performCreateOptionsMenu]s. */
    @JvmField internal val AudioAttributesCompatParcelizer: List<performCreateOptionsMenu>,

    /** The mappers: a list of [performOptionsItemSelected]/[Class] [Pair]s. */
    @JvmField val IconCompatParcelizer: List<Pair<performOptionsItemSelected<*, *>, Class<*>>>,

    /** The fetchers: a list of [onResume]/[Class] [Pair]s. */
    @JvmField val read: List<Pair<onResume<*>, Class<*>>>,

    /** The decoders: a list of [onDestroyOptionsMenu]s. */
    @JvmField val RemoteActionCompatParcelizer: List<onDestroyOptionsMenu>
) {
    /**
     * An empty registry with no interceptors, mappers, fetchers or decoders.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList())

    /** @suppress */
    public class IconCompatParcelizer {

        @JvmField internal val IconCompatParcelizer: MutableList<performCreateOptionsMenu>
        @JvmField internal val AudioAttributesCompatParcelizer: MutableList<Pair<performOptionsItemSelected<*, *>, Class<*>>>
        @JvmField internal val read: MutableList<Pair<onResume<*>, Class<*>>>
        @JvmField internal val write: MutableList<onDestroyOptionsMenu>

        // A fresh builder starts with four empty lists.
        constructor() {
            IconCompatParcelizer = ArrayList()
            AudioAttributesCompatParcelizer = ArrayList()
            read = ArrayList()
            write = ArrayList()
        }

        // toMutableList copies each list, so adding to the builder leaves the source registry
        // unchanged.
        constructor(registry: hashCode) {
            // Names differ between the classes: here IconCompatParcelizer holds interceptors and
            // AudioAttributesCompatParcelizer holds mappers.
            IconCompatParcelizer = registry.AudioAttributesCompatParcelizer.toMutableList()
            AudioAttributesCompatParcelizer = registry.IconCompatParcelizer.toMutableList()
            read = registry.read.toMutableList()
            write = registry.RemoteActionCompatParcelizer.toMutableList()
        }
    }
}
