/*
 * Byte and text helpers over okio types: a lowercase nibble table with its parsing inverse, a copy
 * of part of a ByteString into a Buffer, and a UTF-8 scan that sizes a prefix in UTF-16 chars. The
 * functions keep no shared state and need no call order.
 */
@file:JvmName("addValueInstantiators")

package o

import okio.Buffer
import okio.ByteString

/**
 * Indexed by nibble value, so index 10 gives 'a'; hexDigitValue maps these characters back and
 * also accepts uppercase.
 */
public val HEX_DIGITS =
    charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * offset and byteCount select a range of the source byte string (the parameter that shares the
 * function's name) and must lie inside it.
 */
public fun commonWrite(
    commonWrite: ByteString,
    buffer: Buffer,
    offset: Int,
    byteCount: Int
)  {
    // writes from the given offset
    buffer.write(commonWrite.toByteArray(), offset, byteCount)
}

// Counts the UTF-16 chars taken by the first 64 code points; -1 on control characters,
// U+FFFD or malformed input before that limit.
public fun utf8Size(bs: ByteArray): Int {
    var ch: Int
    var byteCount = 0
    // Checked with a post-increment, so exactly 64 code points are accepted and the 65th makes the
    // scan return the count so far.
    var codePointCount = 0
    // UTF-16 units of the accepted code points: one below U+10000, two from there up.
    var charCount = 0
    val size = bs.size
    while (byteCount < size) {
        val b0 = bs[byteCount].toInt()
        if (b0 >= 0) {
            if (codePointCount++ == 64) {
                return charCount
            }
            if (b0 != '\n'.code && b0 != '\r'.code && (b0 in 0..31 || b0 in 127..159) || b0 == 0xfffd) {
                return -1
            }
            charCount++
            byteCount++
            while (byteCount < size) {
                ch = bs[byteCount].toInt()
                if (ch < 0) break
                if (codePointCount++ == 64) {
                    return charCount
                }
                if (ch != '\n'.code && ch != '\r'.code && (ch in 0..31 || ch in 127..159) || ch == 0xfffd) {
                    return -1
                }
                charCount++
                byteCount++
            }
        } else if (b0 shr 5 == -2) { // 2 bytes
            if (size <= byteCount + 1) {
                // Truncated or malformed input yields -1 unless 64 code points are already
                // counted; then the bad bytes lie past the limit and the prefix count is returned.
                // Every branch below repeats this rule.
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            val b1 = bs[byteCount + 1].toInt()
            if (b1 and 0xc0 != 0x80) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            // Bytes are sign-extended and the constant cancels those sign bits and the marker
            // bits: for C3 A9, -61 shl 6 is 0xFFFFF0C0, -87 xor 0xf80 is 0xFFFFF029, and their xor
            // is 0xE9.
            val cp = b1 xor 0xf80 xor (b0 shl 6)
            // A value below 0x80 fits in one byte, so this longer form is refused; the checks at
            // 0x800 and 0x10000 below do the same for three and four bytes.
            if (cp < 0x80) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            if (codePointCount++ == 64) {
                return charCount
            }
            if (cp != '\n'.code && cp != '\r'.code && (cp in 0..31 || cp in 127..159) || cp == 0xfffd) {
                return -1
            }
            charCount += if (cp < 0x10000) 1 else 2
            byteCount += 2
        } else if (b0 shr 4 == -2) { // 3 bytes
            if (size <= byteCount + 2) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            val b1 = bs[byteCount + 1].toInt()
            if (b1 and 0xc0 != 0x80) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            val b2 = bs[byteCount + 2].toInt()
            if (b2 and 0xc0 != 0x80) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            val cp = b2 xor 0xfffe1f80.toInt() xor (b1 shl 6) xor (b0 shl 12)
            if (cp < 0x800) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            // A surrogate half is not a code point on its own.
            if (cp in 0xd800..0xdfff) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            if (codePointCount++ == 64) {
                return charCount
            }
            if (cp != '\n'.code && cp != '\r'.code && (cp in 0..31 || cp in 127..159) || cp == 0xfffd) {
                return -1
            }
            charCount += if (cp < 0x10000) 1 else 2
            byteCount += 3
        } else if (b0 shr 3 == -2) { // 4 bytes
            if (size <= byteCount + 3) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            val b1 = bs[byteCount + 1].toInt()
            if (b1 and 0xc0 != 0x80) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            val b2 = bs[byteCount + 2].toInt()
            if (b2 and 0xc0 != 0x80) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            val b3 = bs[byteCount + 3].toInt()
            if (b3 and 0xc0 != 0x80) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            // Same decoding as the two-byte case, with 0x381f80 cancelling the sign and marker
            // bits of four bytes.
            val cp = b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18)
            if (cp > 0x10ffff) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            if (cp in 0xd800..0xdfff) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            if (cp < 0x10000) {
                return if (codePointCount == 64) {
                    charCount
                } else -1
            }
            if (codePointCount++ == 64) {
                return charCount
            }
            if (cp != '\n'.code && cp != '\r'.code && (cp in 0..31 || cp in 127..159) || cp == 0xfffd) {
                return -1
            }
            charCount += if (cp < 0x10000) 1 else 2
            byteCount += 4
        } else {
            // A continuation byte in lead position, or a lead byte of 0xF8 or higher, lands here.
            return if (codePointCount == 64) {
                charCount
            } else -1
        }
    }
    // Input ended within 64 code points, so the whole array was counted; an empty array gives 0.
    return charCount
}

/**
 * Example: 'B' gives 11; any other character throws.
 */
public fun hexDigitValue(c: Char): Int = when (c) {
    in '0'..'9' -> c - '0'
    in 'a'..'f' -> c - 'a' + 10
    in 'A'..'F' -> c - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $c")
}
