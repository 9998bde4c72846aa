/*
 * Caches ImageVector entries under a key made of a resource theme and an integer id. The public
 * map holds each entry through a WeakReference, so the garbage collector may clear an entry while
 * its key stays in the map. Key's equals and hashCode both use theme and id, so equal pairs land
 * in the same map slot. The nested entry type pairs the vector with an int of config flags and
 * compares both.
 */
package o

import android.content.res.Resources
import android.graphics.ImageFormat
import android.view.ViewConfiguration
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Intrinsics

class ImageVectorCache {
    @JvmField
    val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()
    /**
     * The same id under two different themes gives two separate cache slots.
     */
    class Key(private val theme: Resources.Theme, private val id: Int) {
        // decode builds the null-check message on every construction, before the check runs, even
        // when theme is present.
        init {
            Intrinsics.checkNotNullParameter(
                theme,
                decode(
                    5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (ImageFormat.getBitsPerPixel(0) + 86).toByte(),
                    charArrayOf()
                ).intern()
            )
        }

        companion object {
            // Bookkeeping counters; they do not affect any result.
            private var state: Int = 0
            private var stateNext: Int = 1
            /**
             * Grid laid out row by row, with tableSize columns per row: a char with code c sits at
             * row c / tableSize and column c % tableSize.
             */
            private var table: CharArray = charArrayOf()
            private var tableSize: Char = '\u0002'

            // Reverses the pairwise substitution over the table used for the encoded strings.
            @JvmStatic
            private fun decode(count: Int, shift: Byte, input: CharArray): String {
                val currentTable = table
                val currentTableSize = tableSize.code
                var length = count
                // Output length comes from count, not input.size, so input must hold at least
                // count chars.
                val output = CharArray(length)

                // Copy the final character if length is odd
                if (length % 2 != 0) {
                    // The prefix decrement runs first, so index count-1 is both read and written;
                    // for count 5, output[4] = input[4] - shift, and the loop then covers indices
                    // 0 to 3.
                    output[--length] = (input[length].code - shift).toChar()
                }
                if (length > 1) {
                    var index = 0
                    while (index < length) {
                        val c1 = input[index]
                        val c2 = input[index + 1]

                        // A doubled pair bypasses the table and is only shifted; the table
                        // branches below never subtract shift.
                        if (c1 == c2) {
                            output[index] = (c1.code - shift).toChar()
                            output[index + 1] = (c2.code - shift).toChar()
                        } else {
                            // get the coordinates of the input-character-pair
                            var r1 = c1.code / currentTableSize
                            val col1 = c1.code % currentTableSize
                            var r2 = c2.code / currentTableSize
                            val col2 = c2.code % currentTableSize

                            if (col1 == col2) {
                                // same column: take the characters one row above
                                r1 = (r1 + currentTableSize - 1) % currentTableSize
                                r2 = (r2 + currentTableSize - 1) % currentTableSize
                                val i1 = r1 * currentTableSize + col1
                                val i2 = r2 * currentTableSize + col2
                                output[index] = currentTable[i1]
                                output[index + 1] = currentTable[i2]
                            } else if (r1 == r2) {
                                // same row: take the characters one column to the left
                                val col11 = (col1 + currentTableSize - 1) % currentTableSize
                                val col21 = (col2 + currentTableSize - 1) % currentTableSize
                                val i1 = r1 * currentTableSize + col11
                                val i2 = r2 * currentTableSize + col21
                                output[index] = currentTable[i1]
                                output[index + 1] = currentTable[i2]

                            } else {
                                // in all other cases the columns are swapped
                                val i1 = r1 * currentTableSize + col2
                                val i2 = r2 * currentTableSize + col1
                                output[index] = currentTable[i1]
                                output[index + 1] = currentTable[i2]
                            }
                        }
                        index += 2
                    }
                }
                return String(output)
            }
        }

        // Keys are equal only when both theme (compared with equals) and id match; any object that
        // is not a Key gives false.
        override fun equals(other: Any?): Boolean =
            if (this === other) {
                true
            } else {
                if (other !is Key) {
                    stateNext = (state + 17) % 128
                    false
                } else {
                    if (theme != other.theme) {
                        stateNext = (state + 107) % 128
                        stateNext = (state + 43) % 128
                        false
                    } else if (id != other.id) {
                        state = (stateNext + 1) % 128
                        false
                    } else true
                }
            }

        // Matches equals by mixing both fields; for a theme hash of 1 and id 2 the result is
        // 1*31+2 = 33.
        override fun hashCode(): Int {
            state = (stateNext + 67) % 128
            var result = theme.hashCode()
            result = result * 31 + id
            stateNext = (state + 37) % 128
            return result
        }

        override fun toString(): String {
            val result = "Key(theme=$theme$id)"
            state = (stateNext + 9) % 128
            return result
        }


    }

    /**
     * The value stored weakly in the cache; two entries are equal only when both the vector and
     * the flags match.
     */
    class ImageVectorEntry(@JvmField val imageVector: ImageVector, @JvmField val configFlags: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageVectorEntry) return false

            if (imageVector != other.imageVector) return false
            return configFlags == other.configFlags
        }

        override fun hashCode(): Int {
            var result = imageVector.hashCode()
            // For a vector hash of 2 and flags 5, the result is 31*2+5 = 67.
            result = 31 * result + configFlags
            return result
        }

        override fun toString(): String {
            return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"

        }
    }
}
