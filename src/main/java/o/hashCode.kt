/*
 * Holds four fixed lists of image-loading components: interceptors, mappers, fetchers and
 * decoders. Mappers and fetchers are paired with the class each one handles. The no-argument
 * constructor gives a holder with all four lists empty. Builder keeps mutable lists that start
 * empty or are copied from an existing holder.
 */
package o

import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.map.Mapper
import kotlin.Pair
import kotlin.collections.emptyList

public class hashCode private constructor(
    /** The interceptors: a list of [Interceptor]s. */
    @JvmField internal val AudioAttributesCompatParcelizer: List<Interceptor>,

    /** The mappers: a list of [Mapper]/[Class] [Pair]s. */
    @JvmField val IconCompatParcelizer: List<Pair<Mapper<*, *>, Class<*>>>,

    /** The fetchers: a list of [Fetcher]/[Class] [Pair]s. */
    @JvmField val read: List<Pair<Fetcher<*>, Class<*>>>,

    /** The decoders: a list of [Decoder]s. */
    @JvmField val RemoteActionCompatParcelizer: List<Decoder>
) {
    /**
     * Gives a holder with every list empty.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList())

    /** @suppress */
    public class Builder {

        // Builder field names differ from the outer ones: this field holds interceptors, and the
        // next holds mapper pairs.
        @JvmField internal val IconCompatParcelizer: MutableList<Interceptor>
        @JvmField internal val AudioAttributesCompatParcelizer: MutableList<Pair<Mapper<*, *>, Class<*>>>
        @JvmField internal val read: MutableList<Pair<Fetcher<*>, Class<*>>>
        @JvmField internal val write: MutableList<Decoder>

        constructor() {
            IconCompatParcelizer = ArrayList()
            AudioAttributesCompatParcelizer = ArrayList()
            read = ArrayList()
            write = ArrayList()
        }

        // toMutableList makes new lists, so later edits in the builder leave the source registry
        // unchanged.
        constructor(registry: hashCode) {
            IconCompatParcelizer = registry.AudioAttributesCompatParcelizer.toMutableList()
            AudioAttributesCompatParcelizer = registry.IconCompatParcelizer.toMutableList()
            read = registry.read.toMutableList()
            write = registry.RemoteActionCompatParcelizer.toMutableList()
        }
    }
}
