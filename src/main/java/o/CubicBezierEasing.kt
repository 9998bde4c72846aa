/*
 * Eases time along a cubic Bézier from (0,0) to (1,1), with control x values x1 and x2 given and
 * control y values fixed at 0 and 1. getInterpolation first bisects for the curve parameter whose
 * x lies within 0.001 of the input time, then returns y at that parameter. Inputs of 0 or below,
 * or 1 or above, are returned unchanged.
 */
package o

import android.animation.TimeInterpolator as Easing
import kotlin.math.abs

class CubicBezierEasing(private val x1: Float, private val x2: Float) : Easing {
    private val y1 = 0f
    private val y2 = 1f

    override fun getInterpolation(time: Float): Float =
            if (time > 0f && time < 1f)
                findY(findX(time, 0f, 1f))
            else
                time

    /**
     * This bisection works only while x rises with t, which holds when x1 and x2 lie in [0, 1].
     */
    private fun findX(time: Float, a: Float, b: Float): Float {
        val m = (a + b) / 2
        val t = m
        val t2 = t * t
        val t3 = t2 * t
        val mt = 1.0f - t
        val mt2 = mt * mt
        val mt3 = mt2 * mt

        val x = 0f * mt3 + 3f * x1 * mt2 * t + 3f * x2 * mt * t2 + 1f * t3
        return if (abs(time - x) < 0.001f) m
        else if (x < time) findX(time, m, b)
        else findX(time, a, m)
    }

    /**
     * With y1 = 0 and y2 = 1 this reduces to 3t² − 2t³; for t = 0.5 that is 0.75 − 0.25 = 0.5.
     */
    private fun findY(m: Float): Float {
        val t = m
        val t2 = t * t
        val t3 = t2 * t
        val mt = 1.0f - t
        val mt2 = mt * mt
        val mt3 = mt2 * mt

        return 0f * mt3 + 3f * y1 * mt2 * t + 3f * y2 * mt * t2 + 1f * t3
    }

    override fun equals(other: Any?) =
            if (other is CubicBezierEasing)
                x1 == other.x1 && y1 == other.y1 && x2 == other.x2 && y2 == other.y2
            else
                false

    /**
     * Combines the same four fields that equals compares, so equal easings hash alike.
     */
    override fun hashCode() = 31 * (31 * (31 * x1.hashCode() + y1.hashCode()) + x2.hashCode()) + y2.hashCode()
}
