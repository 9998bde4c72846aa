package o

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

/** compose animation-core's names as o/ValueConverter.kt uses them. */
typealias finishToken = FloatDecayAnimationSpec

typealias getNavButtonView<V> = VectorizedDecayAnimationSpec<V>

/**
 * The vectorized decay of a float decay spec, whatever the vector type (the library's VectorizedFloatDecaySpec,
 * which it keeps internal): the served decay spec made from floatDecaySpec, vectorized; the converter is not read.
 */
fun <V : AnimationVector> getNavigationContentDescription(floatDecaySpec: FloatDecayAnimationSpec): VectorizedDecayAnimationSpec<V> =
    floatDecaySpec.generateDecayAnimationSpec<V>().vectorize(TwoWayConverter({ it }, { it }))
