/*
 * Pairs a stream of paging page events with a receiver for paging signals, such as viewport hints.
 * The file-level suppressions let it name paging's internal PageEvent and ViewportHint types. A
 * nested class holds eight loose values set through one constructor. The companion builds an
 * instance whose stream emits a single empty local refresh and whose receiver does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package o

import java.util.TreeMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf as findSuperType

class setType<T : Any>(
    flow: Flow<out androidx.paging.PageEvent<T>>,
    receiver: setGuidelinePercent,
) {
    /**
     * The cast only drops the out-projection so the flow can be stored with an invariant type.
     * Generics are erased, so no check happens at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val read: Flow<androidx.paging.PageEvent<T>> = flow as Flow<androidx.paging.PageEvent<T>>

    @JvmField
    val AudioAttributesCompatParcelizer: setGuidelinePercent = receiver

    /**
     * The private no-argument constructor leaves the strings and the array and map null and the
     * numbers zero until the public constructor fills them.
     */
    class IconCompatParcelizer private constructor() {
        @JvmField
        var RemoteActionCompatParcelizer: String? = null

        @JvmField
        var IconCompatParcelizer: String? = null

        @JvmField
        var write: Long = 0

        @JvmField
        var read: Int = 0

        @JvmField
        var AudioAttributesImplApi26Parcelizer: Int = 0

        @JvmField
        var `MediaBrowserCompat$ItemReceiver`: Int = 0

        @JvmField
        var AudioAttributesCompatParcelizer: IntArray? = null

        @JvmField
        var AudioAttributesImplApi21Parcelizer: TreeMap<Int, Int>? = null

        /**
         * Stores each argument in a field: first, second, third and fourth go to the first,
         * second, fifth and sixth fields, and values and map go to the array and the tree map.
         */
        constructor(
            first: String?,
            second: String?,
            write: Long,
            read: Int,
            third: Int,
            fourth: Int,
            values: IntArray?,
            map: TreeMap<Int, Int>?,
        ) : this() {
            RemoteActionCompatParcelizer = first
            IconCompatParcelizer = second
            this.write = write
            this.read = read
            AudioAttributesImplApi26Parcelizer = third
            `MediaBrowserCompat$ItemReceiver` = fourth
            AudioAttributesCompatParcelizer = values
            AudioAttributesImplApi21Parcelizer = map
        }
    }

    companion object {
        init {
            // Empty instance whose receiver ignores every call
            val receiver = object : setGuidelinePercent {
                override fun RemoteActionCompatParcelizer() {}

                override fun write() {}

                override fun write(viewportHint: androidx.paging.ViewportHint) {}
            }
            @Suppress("UNCHECKED_CAST")
            val flow = findSuperType(androidx.paging.PageEvent.Insert.EMPTY_REFRESH_LOCAL) as Flow<androidx.paging.PageEvent<Any>>
            setType(flow, receiver)
        }
    }
}
