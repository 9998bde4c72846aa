/*
 * Wraps a string in a checkUTF32 subtype, constructed with byte 0, with equality and hashing based
 * only on that string.
 */
package o

class tryMatch(
        @JvmField val write: String
) : checkUTF32(0.toByte()) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is tryMatch) return false

        if (write != other.write) return false

        return true
    }

    /**
     * Matches equals, because only write is compared.
     */
    override fun hashCode(): Int {
        return write.hashCode()
    }

    override fun toString(): String {
        return "Message(value=$write)"
    }
}
