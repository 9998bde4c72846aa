/*
 * Holds a header string and a list of reportStrangeStream rows as one value. Equality and the
 * 31-based hash compare both fields, and toString prints them labelled as a DiagnosticsSection.
 */
package o

class checkUTF16(header: String, rows: List<reportStrangeStream>)
{
    @JvmField
    val IconCompatParcelizer: String = header

    @JvmField
    val read: List<reportStrangeStream> = rows

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true

        if (other !is checkUTF16) return false

        if (IconCompatParcelizer != other.IconCompatParcelizer) return false

        if (read != other.read) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result: Int = IconCompatParcelizer.hashCode()
        result = 31 * result + read.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "DiagnosticsSection(header=$IconCompatParcelizer, rows=$read)"
    }
}
