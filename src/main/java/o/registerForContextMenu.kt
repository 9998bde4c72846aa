package o

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import android.util.Log
import coil.memory.MemoryCache
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.util.Collections

/**
 * A [requireContext] implementation that keeps strong references to the most recently used
 * bitmaps in a [setThumbDrawable].
 */
internal class registerForContextMenu(
    private val weakMemoryCache: restoreChildFragmentState,
    private val referenceCounter: isPostponed,
    size: Int,
    private val debugLevel: `MediaSessionCompat$Token`.RemoteActionCompatParcelizer?
) : requireContext {

    /**
     * LRU cache of the bitmaps. Evicted entries whose bitmaps are no longer referenced are
     * moved to the weak memory cache.
     */
    private val cache = object : setThumbDrawable<MemoryCache.Key, CacheValue>(size) {
        override fun entryRemoved(
            evicted: Boolean,
            key: MemoryCache.Key,
            oldValue: CacheValue,
            newValue: CacheValue?
        ) {
            // When an entry leaves this cache, its bitmap moves to the weak cache only if the
            // reference counter reports it is no longer in use.
            if (!referenceCounter.read(oldValue.bitmap)) {
                weakMemoryCache.write(key, oldValue.bitmap, oldValue.isSampled, oldValue.size)
            }
        }

        override fun sizeOf(key: MemoryCache.Key, value: CacheValue) = value.size
    }

    override fun write(key: MemoryCache.Key): requireActivity.RemoteActionCompatParcelizer? {
        return synchronized(this) { cache[key] }
    }

    override fun write(key: MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean) {
        synchronized(this) {
            val size = AudioAttributesImplBaseParcelizer.write(bitmap)
            // A bitmap bigger than the whole cache is never stored here, because it would push out
            // every other entry.
            if (size <= cache.maxSize()) {
                // The counter is told about the bitmap before it enters the cache. entryRemoved
                // later asks that same counter.
                referenceCounter.write(bitmap)
                cache.put(key, CacheValue(bitmap, isSampled, size))
            } else {
                // The bitmap is too large to be cached. Drop any entry for this key and, if
                // there was none, pass the bitmap directly to the weak memory cache.
                val previous = cache.remove(key)
                if (previous == null) weakMemoryCache.write(key, bitmap, isSampled, size)
            }
        }
    }

    override fun IconCompatParcelizer(level: Int) {
        synchronized(this) {
            debugLevel?.let {
                if (it.read() <= Log.VERBOSE) {
                    val message = "trimMemory, level=$level"
                }
            }

            // TRIM_MEMORY_BACKGROUND and above empties the cache, since every size exceeds -1.
            // From RUNNING_LOW up to, but not including, UI_HIDDEN, the cache is halved, for
            // example from 100 to 50. Levels outside these ranges trim nothing.
            if (level >= TRIM_MEMORY_BACKGROUND) {
                synchronized(this) { cache.trimToSize(-1) }
            } else if (level in TRIM_MEMORY_RUNNING_LOW until TRIM_MEMORY_UI_HIDDEN) {
                cache.trimToSize(cache.size() / 2)
            }
        }
    }

    /**
     * size is stored at insert time, so sizeOf and entryRemoved use the same figure that was
     * checked against maxSize.
     */
    internal class CacheValue(
        val bitmap: Bitmap,
        val isSampled: Boolean,
        val size: Int
    ) : requireActivity.RemoteActionCompatParcelizer {
        override fun RemoteActionCompatParcelizer(): Bitmap = bitmap

        override fun AudioAttributesCompatParcelizer(): Boolean = isSampled
    }

    /**
     * Reads the headers of an ELF file and maps vaddrs to offsets of the ELF file.
     *
     * This implementation uses a [FileChannel] and [ByteBuffer]s to read a Java String from
     * a C (\0-terminating) String.
     */
    internal class ElfReader @Throws(FileNotFoundException::class) constructor(file: File?) :
        Closeable, `RemoteMediatorAccessImpl$launchRefresh$1$1$1$1` {
        private lateinit var channel : FileChannel

        /**
         * The channel stays open after construction. The caller must call close.
         */
        init {
            if (file == null || !file.exists()) {
                throw IllegalArgumentException("File is null or does not exist")
            }

            channel = FileInputStream(file).channel
        }


        @Throws(IOException::class)
        override fun close() {
            channel.close()
        }

        /**
         * Gets the DT_NEEDED entries of the dynamic section, read from the dynamic string table.
         *
         * @return A List of Strings, one for each DT_NEEDED entry
         * @throws IOException If our channel fails
         * @throws EOFException If we try to read past the end of the channel
         */
        @Throws(IOException::class, EOFException::class)
        fun readStrings(): List<String> {
            channel.position(0)
            // Strings read from the string table
            val strings: MutableList<String> = ArrayList()

            // Reset the position to the start
            channel.position(0)

            // Create a reusable buffer for the header fields.
            val buf = ByteBuffer.allocate(8)
            // The magic is always read little-endian, so the fixed constant matches whatever byte
            // order the file uses.
            buf.order(ByteOrder.LITTLE_ENDIAN)

            // Read the magic off the file
            val magic = readUnsignedInt(buf, 0L)

            // e_ident, first four bytes must be 0x7f, 'E', 'L', 'F'
            if (magic != 0x464c457fL) {
                throw IllegalArgumentException("Invalid ELF Magic!")
            }

            // In ELF, byte 4 gives the class (1 for 32-bit, 2 for 64-bit) and byte 5 gives the
            // data encoding (2 for big-endian).
            val elfClass = readUnsignedByte(buf, 4L)
            val bigEndian = readUnsignedByte(buf, 5L) == 2
            val elfParser: `RemoteMediatorAccessImpl$launchRefresh$1$1$1$1`.write = when (elfClass) {
                1 -> `RemoteMediatorAccessImpl$launchRefresh$1$1`(bigEndian, this)
                2 -> `SimpleChannelFlowKt$simpleChannelFlow$1`(bigEndian, this)
                else -> throw IllegalStateException("Invalid class type!")
            }

            // Buffer for reading strings, in the byte order of the file
            val stringBuf = ByteBuffer.allocate(8)
            stringBuf.order(if (elfParser.read) ByteOrder.BIG_ENDIAN else ByteOrder.LITTLE_ENDIAN)

            // Number of program headers
            var phCount = elfParser.IconCompatParcelizer
            // In ELF, a program-header count of 0xFFFF means the real count is stored elsewhere.
            // Here it is taken from elfParser.read().
            if (phCount == 0xFFFF.toLong()) {
                phCount = elfParser.read().RemoteActionCompatParcelizer
            }

            // We're going to read through the program header entries until we find one
            // with type == PT_DYNAMIC (0x02), the dynamic section
            var dynAddr = 0L
            // Only the first program header with type 0x02 is used. If there is none, dynAddr
            // stays 0 and the list comes back empty.
            for (i in 0 until phCount) {
                val pHeader = elfParser.RemoteActionCompatParcelizer(i)
                if (pHeader.write == 0x02L) {
                    dynAddr = pHeader.AudioAttributesCompatParcelizer
                    break
                }
            }

            // If we didn't find a DYN section, return the empty list
            if (dynAddr == 0L) {
                return Collections.unmodifiableList(strings)
            }

            val symbols: MutableList<Long> = ArrayList()
            var strAddr = 0L

            // Loop through the dynamic section, collecting the DT_NEEDED offsets and the
            // DT_STRTAB address
            var d_tag: Long
            var i = 0
            // Entries are read until a tag of 0. Tag 1 (DT_NEEDED) gives a string offset, and tag
            // 5 (DT_STRTAB) gives the table's virtual address. A section with no 0 tag ends only
            // when readFully throws EOFException.
            do {
                val d = elfParser.RemoteActionCompatParcelizer(dynAddr, i)
                d_tag = d.AudioAttributesCompatParcelizer
                when (d.AudioAttributesCompatParcelizer) {
                    0x01L -> {
                        symbols.add(d.IconCompatParcelizer)
                    }
                    0x05L -> {
                        strAddr = d.IconCompatParcelizer
                    }
                }
                i++
            } while (d_tag != 0x00L) // We must stop as NULL indicates the end of the Dynamic Array

            if (strAddr == 0L) {
                throw IllegalStateException("String table offset not found!")
            }

            // strAddr is a virtual address, not a file position, so it must first be mapped
            // through a PT_LOAD segment.
            val strOffset = mapVaddr(elfParser, phCount, strAddr)

            for (sAddr in symbols) {
                // Each DT_NEEDED value is an offset from the start of the string table.
                strings.add(readCString(stringBuf, strOffset + sAddr))
            }

            return strings
        }

        /**
         * Converts a virtual address to a file offset by looping through the ELF header's program
         * headers until it finds one with the virtual address in question in its range.
         *
         * @param elfParser ELF header for base address and endianness data
         * @param phCount Number of Program Headers
         * @param vaddr Virtual address to map
         * @return The string file offset
         */
        private fun mapVaddr(
            elfParser: `RemoteMediatorAccessImpl$launchRefresh$1$1$1$1`.write,
            phCount: Long,
            vaddr: Long
        ): Long {
            // Loop through all program headers until we find the string table header which
            // should have `vaddr` in its range
            for (i in 0 until phCount) {
                val pHeader = elfParser.RemoteActionCompatParcelizer(i)
                // ProgramType.PT_LOAD = 0x01, we're only looking for PT_LOAD entries
                if (pHeader.write != 0x01L) {
                    continue
                }

                // Example: a segment at vaddr 0x1000 with file offset 0x800 maps strAddr 0x1200 to
                // 0x1200 - 0x1000 + 0x800 = 0xA00.
                if (pHeader.read <= vaddr &&
                    vaddr <= pHeader.read + pHeader.RemoteActionCompatParcelizer
                ) {
                    // This is the segment with our string table, we must subtract the
                    // base address of the header to get the offset into the file
                    return vaddr - pHeader.read + pHeader.AudioAttributesCompatParcelizer
                }
            }

            throw IllegalStateException("Could not map vma to file offset!")
        }

        /**
         * Read a single unsigned byte from a [FileChannel]
         *
         * @param buf Reusable ByteBuffer for a single Byte
         * @param offset Where to read from in this [FileChannel]
         * @return The u_8 value at the read offset
         */
        @Throws(IOException::class)
        private fun readUnsignedByte(buf: ByteBuffer, offset: Long): Int {
            readFully(buf, offset, 1)
            // Bytes are signed in Java, so masking turns 0xC8 into 200 rather than -56.
            return buf.get().toInt() and 0xff
        }

        /**
         * Reads and returns a single unsigned short from a [FileChannel]
         *
         * @param buf Reusable ByteBuffer for a two Bytes
         * @param offset Where to read from in this [FileChannel]
         * @return The u_16 (int cast type) at the read offset
         */
        @Throws(IOException::class)
        fun readUnsignedShort(buf: ByteBuffer, offset: Long): Int {
            readFully(buf, offset, 2)
            // The mask keeps the result in 0..65535. For example, 0xFFFF reads as 65535, not -1.
            return buf.short.toInt() and 0xffff
        }

        /**
         * Reads and returns a single long from a [FileChannel]
         *
         * @param buf Reusable ByteBuffer for an eight (8) Bytes
         * @param offset Where to read from in this [FileChannel]
         * @return The 64-bit value at the read offset
         */
        @Throws(IOException::class)
        fun readLong(buf: ByteBuffer, offset: Long): Long {
            readFully(buf, offset, 8)
            return buf.long
        }

        /**
         * Read a C-String (NULL terminating) from a [FileChannel] and returns the Java
         * String. We must consider that each Character is 1 byte, and all strings
         * end with a NULL (0x00) byte.
         *
         * @param buf Reusable ByteBuffer for a single Byte
         * @param offset Where to read from in this [FileChannel]
         * @return The Java String
         */
        @Throws(IOException::class)
        private fun readCString(buf: ByteBuffer, offset: Long): String {
            val sb = StringBuilder()
            // Starting at 1 makes the loop run at least once. There is no length limit: reading
            // stops at a 0 byte or at end of file.
            var c = 1
            var localOffset = offset
            while (c != 0) {
                c = readUnsignedByte(buf, localOffset).toInt()
                if (c != 0) {
                    // Each byte becomes one char of the same value, so multi-byte UTF-8 sequences
                    // are not decoded.
                    sb.append(c.toChar())
                }
                localOffset++
            }

            return sb.toString()
        }

        /**
         * Read a single unsigned int from a [FileChannel] and return it as a long to
         * avoid sign issues.
         *
         * @param buf Reusable ByteBuffer for four Bytes
         * @param offset Where to read from in this [FileChannel]
         * @return The u_32 (long cast type) at the read offset
         * @throws IOException If our channel fails
         * @throws EOFException If we try to read past the end of the channel
         */
        @Throws(IOException::class)
        fun readUnsignedInt(buf: ByteBuffer, offset: Long): Long {
            readFully(buf, offset, 4)
            // Example: the int -1 becomes 4294967295 (0xFFFFFFFF) instead of a negative value.
            return buf.int.toLong() and 0xFFFFFFFFL
        }

        /**
         * Reads `numBytes` bytes from this [FileChannel] with the given offset into the
         * provided [ByteBuffer]. Will throw [EOFException] if you try to read past the
         * end of the [FileChannel].
         *
         * @param offset Starting byte in this [FileChannel]
         * @param numBytes How many bytes to read
         * @throws IOException If our channel fails
         * @throws EOFException If we try to read past the end of the channel
         */
        @Throws(IOException::class)
        private fun readFully(buf: ByteBuffer, offset: Long, numBytes: Int) {
            (buf as Buffer).position(0)
            (buf as Buffer).limit(numBytes)
            // buf must hold at least numBytes bytes. The limit keeps neighbouring bytes from being
            // read in.
            var read: Long = 0
            while (read < numBytes) {
                // A positional read leaves the channel position unchanged and may return fewer
                // bytes than asked, so it loops until numBytes are in. The final reset lets the
                // caller's get start at byte 0.
                val amt = channel.read(buf, offset + read)
                if (amt == -1) {
                    throw EOFException()
                }
                read += amt.toLong()
            }
            (buf as Buffer).position(0)
        }
    }
}
