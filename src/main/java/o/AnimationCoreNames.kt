package o

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.VectorizedDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The vectorized decay of a float decay spec, whatever the vector type (the library's VectorizedFloatDecaySpec,
 * which it keeps internal): the served decay spec made from floatDecaySpec, vectorized; the converter is not read.
 */
fun <V : AnimationVector> getNavigationContentDescription(floatDecaySpec: FloatDecayAnimationSpec): VectorizedDecayAnimationSpec<V> =
    floatDecaySpec.generateDecayAnimationSpec<V>().vectorize(TwoWayConverter({ it }, { it }))

/**
 * Animatable.animateTo as the compiled copies call it: with their own continuation, which is resumed with the
 * result (or gets COROUTINE_SUSPENDED back), and the mask of arguments left to their defaults (4: the velocity,
 * 8: the end block).
 */
@Suppress("UNCHECKED_CAST")
fun <T, V : AnimationVector> animateTo(
    animatable: androidx.compose.animation.core.Animatable<T, V>, targetValue: T,
    animationSpec: androidx.compose.animation.core.AnimationSpec<T>, initialVelocity: T?,
    block: ((androidx.compose.animation.core.Animatable<T, V>) -> Unit)?, continuation: kotlin.coroutines.Continuation<*>, mask: Int
): Any? = suspend {
    animatable.animateTo(
        targetValue, animationSpec,
        if (mask and 4 != 0 || initialVelocity == null) animatable.velocity else initialVelocity,
        if (mask and 8 != 0) null else block
    )
}.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<androidx.compose.animation.core.AnimationResult<T, V>>)

/** The float tween spec (duration, delay, easing), the easing given as the copies' easing type. */
fun SizeMode(durationMillis: Int, delayMillis: Int, easing: _constructError): androidx.compose.animation.core.FloatTweenSpec =
    androidx.compose.animation.core.FloatTweenSpec(durationMillis, delayMillis, servedEasing(easing))

/** The library's easings under the copies' easing type: fast-out-slow-in (the tween default) and linear (the keyframe default). */
object postShowOverflowMenu {
    private val fastOutSlowIn = easingOf(androidx.compose.animation.core.FastOutSlowInEasing)

    private val linear = easingOf(androidx.compose.animation.core.LinearEasing)

    @JvmStatic
    fun IconCompatParcelizer(): _constructError = fastOutSlowIn

    @JvmStatic
    fun write(): _constructError = linear
}

/** animation-core's spring spec, as the copies build it (spring(dampingRatio, stiffness, visibilityThreshold)). */
fun <T> AudioAttributesImplBaseParcelizer.write(
    dampingRatio: Float = androidx.compose.animation.core.Spring.DampingRatioNoBouncy,
    stiffness: Float = androidx.compose.animation.core.Spring.StiffnessMedium,
    visibilityThreshold: T? = null
): androidx.compose.animation.core.SpringSpec<T> =
    androidx.compose.animation.core.spring(dampingRatio, stiffness, visibilityThreshold)

/** animation-core's visibility thresholds (VisibilityThresholdsKt), as the copies read them. */
object getTitle {
    /** An IntOffset animation's threshold: one pixel on each axis. */
    @JvmStatic
    fun write(companion: androidx.compose.ui.unit.IntOffset.Companion): androidx.compose.ui.unit.IntOffset =
        companion.VisibilityThreshold
}

/** A served easing under the copies' easing type, and back. */
private fun easingOf(served: androidx.compose.animation.core.Easing): _constructError = object : _constructError {
    override fun scale(width: Float): Float = served.transform(width)
}

private fun servedEasing(easing: _constructError) = androidx.compose.animation.core.Easing { easing.scale(it) }

/**
 * The cubic Bézier easing (CubicBezierEasing) from (0, 0) to (1, 1) through (x1, 0) and (x2, 1): the copies give
 * only the two x coordinates.
 */
fun measureChildCollapseMargins(x1: Float, x2: Float): _constructError =
    easingOf(androidx.compose.animation.core.CubicBezierEasing(x1, 0f, x2, 1f))

/** The tween spec's (TweenSpec's) constructor as the copies call it: a duration and an easing, the delay left to its default (mask 2). */
@Suppress("UNUSED_PARAMETER")
fun <T> getContentInsetEndWithActions(durationMillis: Int, easing: _constructError, mask: Int): androidx.compose.animation.core.TweenSpec<T> =
    androidx.compose.animation.core.TweenSpec(durationMillis, 0, servedEasing(easing))
