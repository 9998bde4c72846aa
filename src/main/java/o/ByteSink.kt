package o

import java.io.IOException
import java.nio.channels.WritableByteChannel

import okio.ByteString
import okio.Buffer as SinkBuffer
import okio.Sink as CloseableSink
import okio.Source

/**
 * A sink that keeps a buffer internally.
 * You can access the buffer via [.buffer].
 */
interface ByteSink : CloseableSink, WritableByteChannel {
    /**
     * Returns this sink's internal buffer, allowing direct access.
     */
    fun buffer(): SinkBuffer

    /**
     * Emits any buffered data and transfers it to the underlying sink.
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun flush()

    /**
     * Puts all the data of the given [ByteString] into [.buffer]
     * @param bytes
     * @return this
     * @throws IOException
     */
    @Throws(IOException::class)
    fun write(bytes: ByteString): ByteSink

    /**
     * Puts all the data of the given source into [.buffer]
     * @param source
     * @return this
     * @throws IOException
     */
    @Throws(IOException::class)
    fun write(source: ByteArray): ByteSink

    /**
     * Puts the desired range of the data into [.buffer]
     * @param source
     * @param offset
     * @param byteCount
     * @return this
     * @throws IOException
     */
    @Throws(IOException::class)
    fun write(source: ByteArray, offset: Int, byteCount: Int): ByteSink

    /**
     * Reads data from the given [Source] to [.buffer]
     * @param source
     * @throws IOException
     * @return Number of bytes read
     */
    @Throws(IOException::class)
    fun readAll(source: Source): Long

    /**
     * Puts a byte into [.buffer]
     * @param b Int to be written as byte
     * @return this
     * @throws IOException
     */
    @Throws(IOException::class)
    fun writeByte(b: Int): ByteSink?

    /**
     * Puts a int into [.buffer]
     * @param i
     * @return this
     * @throws IOException
     */
    @Throws(IOException::class)
    fun writeInt(i: Int): ByteSink

    /**
     * Puts a long into [.buffer]
     * @param l
     * @return this
     * @throws IOException
     */
    @Throws(IOException::class)
    fun writeLong(l: Long): ByteSink

    /**
     * Puts a hex long into [.buffer]
     * @param i
     * @return this
     * @throws IOException
     */
    @Throws(IOException::class)
    fun writeHexLong(i: Long): ByteSink

    /**
     * Puts UTF-8 content into [.buffer]
     * @param s
     * @return this
     * @throws IOException
     */
    @Throws(IOException::class)
    fun writeUtf8(s: String): ByteSink?

    /**
     * Puts UTF-8 code point into [.buffer]
     * @param cp
     * @return this
     * @throws IOException
     */
    @Throws(IOException::class)
    fun writeUtf8CodePoint(cp: Int): ByteSink?

    /**
     * If there are any buffered bytes, emits them as complete segments externally
     * As opposed to [.emit], the underlying sink will _not_ be flushed
     * @return this
     * @throws IOException
     */
    @Throws(IOException::class)
    fun emitCompleteSegments(): ByteSink

    /**
     * If there are any buffered bytes, emits them externally
     * As opposed to [.emitCompleteSegments], the underlying sink will also be flushed
     * @return this
     * @throws IOException
     */
    @Throws(IOException::class)
    fun emit(): ByteSink
}
