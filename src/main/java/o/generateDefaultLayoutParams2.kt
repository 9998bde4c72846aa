/*
 * Returns, for a numeric input, the derivative with respect to x of (intercept + slope * x) *
 * e^(rate * x), using the three captured coefficients.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.exp

/** Evaluates (slope * (1 + rate * x) + intercept * rate) * e^(rate * x). */
class `generateDefaultLayoutParams$2`(
    private val slope: Double,
    private val rate: Double,
    private val intercept: Double
) : Lambda<Double>(1), Function1<Any?, Double> {
    public override fun invoke(value: Any?): Double {
        // Example: slope 2, rate 1 and intercept 1 at x = 0 give 1 * (2 * 1 + 1 * 1) = 3.
        val seconds = (value as Number).toDouble()
        return exp(rate * seconds) * ((slope * (1.0 + (rate * seconds))) + (intercept * rate))
    }
}
