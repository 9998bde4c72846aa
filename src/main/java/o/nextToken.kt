package o

/**
 * Stand-in for the code's hidden string and class table (its callers look up the event server's
 * URL builders through it by reflection). Nothing is decoded here: every lookup fails, and each
 * caller stops through its own error path.
 */
object nextToken {
    @JvmStatic
    fun read(a: Int, b: Int, c: Char): Any =
        throw UnsupportedOperationException("hidden string table ($a, $b, ${c.code}): not decoded in this build")
}
