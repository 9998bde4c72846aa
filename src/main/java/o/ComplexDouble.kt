/*
 * Mutable pair of doubles with value-based equality, hashing and a readable string form.
 */
package o

class ComplexDouble(
    var real: Double,
    var imaginary: Double
) {

    /**
     * Computes h(real) * 31 + h(imaginary), so swapping the two parts usually changes the hash;
     * changing a field after storing the object in a hash set changes its hash too.
     */
    override fun hashCode(): Int {
        return hashCode(
            real
        ) * 31 + hashCode(
            imaginary
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ComplexDouble) return false

        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // the bit-based hash below.
        if (java.lang.Double.compare(real, other.real) != 0) return false
        if (java.lang.Double.compare(imaginary, other.imaginary) != 0) return false

        return true
    }

    override fun toString(): String {
        return "ComplexDouble(_real=$real, _imaginary=$imaginary)"
    }

    /**
     * Folds the 64 IEEE bits into 32 by XORing the high and low halves.
     */
    private fun hashCode(value: Double): Int {
        val bits = java.lang.Double.doubleToLongBits(value)
        return (bits xor (bits ushr 32)).toInt()
    }
}
