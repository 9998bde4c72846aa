/*
 * Adds a nullable name to ByteQuadsCanonicalizer; Flags holds two mutable booleans.
 */
package o

class LongNameCanonicalizer : ByteQuadsCanonicalizer() {
    var name: String? = null

    class Flags(var first: Boolean, var second: Boolean) {
        private constructor() : this(false, false)
    }
}
