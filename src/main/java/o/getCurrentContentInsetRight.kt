/*
 * Holds a pair of conversion functions between a value T and an animation vector V and hands each
 * back unchanged.
 */
package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins

internal class getCurrentContentInsetRight<T, V : getHorizontalMargins>(
    private val convertToVector: Function1<T, V>,
    private val convertFromVector: Function1<V, T>
) : getContentInsetStartWithNavigation<T, V> {

    override fun AudioAttributesCompatParcelizer(): Function1<T, V> {
        return convertToVector
    }

    override fun read(): Function1<V, T> {
        return convertFromVector
    }
}
