/*
 * Compresses written bytes with a java.util.zip.Deflater into the wrapped BufferedSink's buffer.
 * write hands each source segment to the deflater, and the private deflate loop drains the
 * deflater's output into writable segments of that buffer. flush adds a SYNC_FLUSH before flushing
 * the sink, and close finishes the stream, ends the deflater and closes the sink.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import okio.Buffer
import okio.BufferedSink
import okio.Segment
import okio.Sink
import okio.Timeout
import java.io.IOException
import java.util.zip.Deflater

class DeflaterSink
private constructor(private val sink: BufferedSink, private val deflater: Deflater) : Sink {
    // Set at the end of close, even when close then throws, so later calls return at once.
    private var closed: Boolean = false

    constructor(sink: Sink, deflater: Deflater)
            : this(getModuleName(sink), deflater)

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer(source.IconCompatParcelizer, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            val head: Segment = source.read!!

            // Caps the chunk at what is left in the head segment: with remaining 10000, head.read
            // 100 and head.AudioAttributesCompatParcelizer 8192, toDeflate is 8092.
            val toDeflate = minOf(remaining, (head.AudioAttributesCompatParcelizer - head.read).toLong()).toInt()
            deflater.setInput(head.IconCompatParcelizer, head.read, toDeflate)

            // deflate runs until the deflater needs input, so the whole chunk is consumed before
            // the segment is advanced and possibly recycled.
            deflate(false)

            source.IconCompatParcelizer -= toDeflate.toLong()
            head.read += toDeflate

            if (head.read == head.AudioAttributesCompatParcelizer) {
                source.read = head.write()
                addDeserializers.RemoteActionCompatParcelizer(head)
            }

            remaining -= toDeflate.toLong()
        }
    }

    @Throws(IOException::class)
    private fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer
        // Returns only when a pass produces no output and the deflater needs input.
        while (true) {
            val s: Segment = buffer.writableSegment(1)

            val deflated = if (syncFlush) {
                deflater.deflate(s.IconCompatParcelizer, s.AudioAttributesCompatParcelizer, 8192 - s.AudioAttributesCompatParcelizer, Deflater.SYNC_FLUSH)
            } else {
                deflater.deflate(s.IconCompatParcelizer, s.AudioAttributesCompatParcelizer, 8192 - s.AudioAttributesCompatParcelizer)
            }

            if (deflated > 0) {
                s.AudioAttributesCompatParcelizer += deflated
                buffer.IconCompatParcelizer += deflated.toLong()
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                // A segment that received no bytes is unlinked and recycled, so the buffer keeps
                // no empty tail.
                if (s.read == s.AudioAttributesCompatParcelizer) {
                    buffer.read = s.write()
                    addDeserializers.RemoteActionCompatParcelizer(s)
                }
                return
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        // SYNC_FLUSH makes the deflater emit everything pending, so that data is in the sink
        // before it is flushed.
        deflate(true)
        sink.flush()
    }

    override fun close() {
        if (closed) return

        // Keeps only the first failure but still runs the later steps, so the deflater is ended
        // and the sink closed either way.
        var thrown: Throwable? = null
        try {
            deflater.finish()
            deflate(false)
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        closed = true

        if (thrown != null) throw thrown
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }

    override fun toString(): String {
        return "DeflaterSink($sink)"
    }
}
