/*
 * Captures four coefficients and exposes them as a one-argument function over a numeric input.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.exp

/** Evaluates (intercept + slope * x) * e^(rate * x) + offset. */
class `generateDefaultLayoutParams$1`(
    private val intercept: Double,
    private val slope: Double,
    private val rate: Double,
    private val offset: Double
) : Lambda<Double>(1), Function1<Any?, Double> {
    override fun invoke(value: Any?): Double {
        // A non-Number argument throws ClassCastException; for example intercept 1, slope 2, rate
        // 0 and offset 3 at x = 1 give (1 + 2) * 1 + 3 = 6.
        val seconds = (value as Number).toDouble()
        return offset + ((intercept + (slope * seconds)) * exp(rate * seconds))
    }
}
