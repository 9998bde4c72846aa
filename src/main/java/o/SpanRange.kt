package o

/**
 * A span together with the [start] and [end] offsets of the text it covers.
 */
internal class SpanRange(val span: Any, val start: Int, val end: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanRange) return false

        if (span != other.span) return false
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    /**
     * Hashes the same three fields equals compares, so equal ranges hash alike; span hash h with
     * start 2 and end 5 gives 961h + 67.
     */
    override fun hashCode(): Int {
        var result = span.hashCode()
        result = 31 * result + start
        result = 31 * result + end
        return result
    }

    override fun toString(): String {
        return "SpanRange(span=$span, start=$start, end=$end)"
    }


}
