/*
 * Finds a metadata block in a binary buffer laid out as a table of tagged boxes. parse reads the
 * header and the entry table big-endian through BigEndianBoxReader and picks the box whose type
 * equals META_BOX_TYPE. It then walks that box's item list for either of two item types and
 * returns a MetadataBlock pointing at that item's data. If the box or the item is not found, it
 * throws IOException.
 */
package o

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class MetadataBoxReader(val id: Any) {

    private val minus2Slot = Slot(id, -2)
    private val zeroSlot = Slot(id, 0)
    val zeroWriteSlot = WriteSlot(id, 0)
    private val minus1Slot = Slot(id, -1)
    private val oneSlot = Slot(id, 1)
    val oneWriteSlot = WriteSlot(id, 1)
    private val group = SlotGroup(id)

    companion object {
        private const val META_BOX_TYPE = 1835365473
        private const val META_TYPE = 1164798569
        private const val META_TYPE_ALT = 1701669481

        @JvmStatic
        @Throws(IOException::class)
        fun parse(data: ByteBuffer): MetadataBlock {
            // Works on a duplicate so the caller's position is left alone; the reader and the
            // returned block both use this one duplicate.
            val scratch = data.duplicate()
            val reader: BoxReader = BigEndianBoxReader(scratch)
            reader.skip(4)
            // The header is 12 bytes: 4 skipped, this 2-byte entry count, then 6 skipped. Counts
            // above 100 are rejected.
            val boxCount = reader.readUShort()

            // sanity check on the number of table entries
            if (boxCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            reader.skip(6)
            var metaOffset: Long = -1
            // Each table entry is 16 bytes: type, 4 skipped, offset, 4 skipped. The loop stops at
            // the first matching type; otherwise metaOffset ends at -1.
            for (i in 0 until boxCount) {
                val boxType = reader.readInt()
                reader.skip(4)
                metaOffset = reader.readUInt32()
                reader.skip(4)
                if (META_BOX_TYPE == boxType) {
                    break
                } else {
                    metaOffset = -1
                }
            }
            if (metaOffset != -1L) {
                // Moves to metaOffset as an absolute position. For example, after 2 entries the
                // position is 12+32=44, so an offset of 100 skips 56.
                reader.skip((metaOffset - reader.position()).toInt())
                reader.skip(12)
                // The item count sits 12 bytes into the box. Each item is 12 bytes: type, offset
                // relative to the box, and length.
                val itemCount = reader.readUInt32()
                for (i in 0 until itemCount) {
                    val boxType = reader.readInt()
                    val relativeOffset = reader.readUInt32()
                    val length = reader.readUInt32()
                    if (META_TYPE == boxType || META_TYPE_ALT == boxType) {
                        // An item at relative offset 40 in a box at 100 starts at 140.
                        val offsetRange = Range(metaOffset + relativeOffset, length)
                        val box = MetadataBlock()
                        scratch.position(offsetRange.offset.toInt())
                        scratch.order(ByteOrder.LITTLE_ENDIAN)
                        // The int at the item start is read little-endian without moving the
                        // position, then added to it. If that int is 8 and the item starts at 140,
                        // the block starts at 148. Only the first matching item is used.
                        box.read(scratch.position() + scratch.getInt(scratch.position()), scratch)
                        return box
                    }
                }
            }
            throw IOException("Cannot read metadata.")
        }
    }

    internal class Range(val offset: Long, private val length: Long)

    /** A slot of the owner: its index (negative ones are reserved). */
    internal class Slot(val owner: Any, val index: Int)
    internal class WriteSlot(val owner: Any, val index: Int)
    internal class SlotGroup(val owner: Any)

    /** The metadata table: where it starts in its buffer. */
    class MetadataBlock {
        var position = 0
        var buffer: ByteBuffer? = null

        /**
         * Keeps the buffer reference as given, so the little-endian order set in parse stays in
         * effect through the block.
         */
        fun read(position: Int, buffer: ByteBuffer) {
            this.position = position
            this.buffer = buffer
        }
    }

    internal interface BoxReader {
        fun skip(bytes: Int)
        fun readInt(): Int
        fun readUShort(): Int
        fun readUInt32(): Long
        fun position(): Long
    }

    internal class BigEndianBoxReader(private val buffer: ByteBuffer) : BoxReader {
        init {
            // Sets the order on the passed buffer itself, so parse's duplicate becomes big-endian
            // until parse switches it.
            buffer.order(ByteOrder.BIG_ENDIAN)
        }

        /**
         * Masks to 0..65535, so bytes FF FF read as 65535 rather than -1.
         */
        override fun readUShort(): Int {
            return buffer.short.toInt() and 0xffff
        }

        /**
         * Masks to 0..4294967295, so offsets above Int.MAX_VALUE stay positive.
         */
        override fun readUInt32(): Long {
            return buffer.int.toLong() and 0xffffffffL
        }

        override fun readInt(): Int {
            return buffer.int
        }

        override fun skip(bytes: Int) {
            buffer.position(buffer.position() + bytes)
        }

        override fun position(): Long {
            return buffer.position().toLong()
        }
    }
}
