/*
 * Implements measureChildConstrained by returning a VectorizedDecayAnimationSpec built from the
 * stored FloatDecayAnimationSpec through getNavigationContentDescription.
 */
package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.VectorizedDecayAnimationSpec

class ValueConverter<P0>(
    private val floatDecaySpec: FloatDecayAnimationSpec
) : measureChildConstrained<P0> {

    /**
     * P1 must be an AnimationVector, which is imported under the alias getHorizontalMargins.
     */
    override fun <P1 : getHorizontalMargins> RemoteActionCompatParcelizer(
        typeConverter: getContentInsetStartWithNavigation<P0, P1>
    ): VectorizedDecayAnimationSpec<P1> =
        getNavigationContentDescription(floatDecaySpec)
}
