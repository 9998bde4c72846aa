/*
 * Evaluates a sum of two exponentials plus a constant for a numeric input, using five coefficients
 * fixed at construction.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.exp

/** Evaluates firstScale * e^(firstRate * x) + secondScale * e^(secondRate * x) + offset. */
class `generateDefaultLayoutParams$3`(
    private val firstScale: Double,
    private val firstRate: Double,
    private val secondScale: Double,
    private val secondRate: Double,
    private val offset: Double
) : Lambda<Double>(1), Function1<Any?, Double> {
    override fun invoke(value: Any?): Double {
        val second = (value as Number).toDouble()
        // Example: scales 1 and 2 at x = 0 give 1 + 2 plus offset 1, which is 4, whatever the
        // rates are.
        return (firstScale * exp(firstRate * second)) + (secondScale * exp(secondRate * second)) + offset
    }
}
