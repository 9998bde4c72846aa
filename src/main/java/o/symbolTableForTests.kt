/*
 * Extends ByteQuadsCanonicalizer with one mutable string field. Its nested class has a private
 * no-argument constructor.
 */
package o

public class symbolTableForTests : ByteQuadsCanonicalizer() {
    @JvmField
    public var read: String = ""

    public class write {
        private constructor()

        public constructor(marker: Byte)

        /**
         * All five arguments are discarded; the call delegates to the byte constructor with zero.
         */
        public constructor(first: String, second: String, third: String, fourth: String, flag: Boolean) : this(0.toByte())
    }
}
