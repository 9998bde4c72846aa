@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "DEPRECATION_ERROR", "INVISIBLE_SETTER")

package o

import okio.Buffer
import okio.BufferedSink
import okio.Segment
import okio.SegmentPool
import okio.Sink
import okio.buffer

/** okio's (internal) segment pool under the name the copies use: SegmentPool.recycle. */
internal object addDeserializers {
    fun RemoteActionCompatParcelizer(segment: Segment) = SegmentPool.recycle(segment)
}

/** Okio.buffer(sink): a BufferedSink over the sink. */
fun getModuleName(sink: Sink): BufferedSink = sink.buffer()

/** okio's checkOffsetAndCount(size, offset, byteCount). */
fun AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(size: Long, offset: Long, byteCount: Long) =
    okio.checkOffsetAndCount(size, offset, byteCount)

/** Buffer.size, with okio's internal setter. */
var Buffer.IconCompatParcelizer: Long
    get() = size
    set(value) { size = value }

/** Buffer.head, the first segment. */
internal var Buffer.read: Segment?
    get() = head
    set(value) { head = value }

/** Segment.data. */
internal val Segment.IconCompatParcelizer: ByteArray get() = data

/** Segment.pos. */
internal var Segment.read: Int
    get() = pos
    set(value) { pos = value }

/** Segment.limit. */
internal var Segment.AudioAttributesCompatParcelizer: Int
    get() = limit
    set(value) { limit = value }

/** Segment.pop. */
internal fun Segment.write(): Segment? = pop()
