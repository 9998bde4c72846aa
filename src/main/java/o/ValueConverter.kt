package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins

class ValueConverter<P0>(
    private val floatDecaySpec: finishToken
) : measureChildConstrained<P0> {

    /**
     * typeConverter is ignored; the result depends only on floatDecaySpec.
     */
    override fun <P1 : getHorizontalMargins> RemoteActionCompatParcelizer(
        typeConverter: getContentInsetStartWithNavigation<P0, P1>
    ): getNavButtonView<P1> =
        getNavigationContentDescription(floatDecaySpec)
}
