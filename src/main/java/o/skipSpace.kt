package o

/**
 * Private constructor: `read` is the only instance.
 */
class skipSpace private constructor() : checkUTF32() {
    companion object {
        @JvmField
        val read = skipSpace()
    }
}
