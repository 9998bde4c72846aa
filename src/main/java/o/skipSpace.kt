/*
 * Exposes one shared instance, read, built by passing a zero byte to checkUTF32.
 */
package o

class skipSpace private constructor() : checkUTF32(0.toByte()) {
    companion object {
        @JvmField
        val read = skipSpace()
    }
}
