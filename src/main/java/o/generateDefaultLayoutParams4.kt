/*
 * Returns the derivative with respect to x of firstScale * e^(firstRate * x) + secondScale *
 * e^(secondRate * x), so it takes no constant offset.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.exp

/** Evaluates firstScale * firstRate * e^(firstRate * x) + secondScale * secondRate * e^(secondRate * x). */
class `generateDefaultLayoutParams$4`(
    private val firstScale: Double,
    private val firstRate: Double,
    private val secondScale: Double,
    private val secondRate: Double
) : Lambda<Double>(1), Function1<Any?, Double> {
    override fun invoke(value: Any?): Double {
        val second = (value as Number).toDouble()
        // Example: scales 1 and 2 with rates 3 and -1 at x = 0 give 3 - 2 = 1.
        return (firstScale * firstRate * exp(firstRate * second)) + (secondScale * secondRate * exp(secondRate * second))
    }
}
