package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins

/**
 * This interface can be implemented to provide a two-way conversion between
 * an object of type `T` and a [getHorizontalMargins] (or subclass thereof).
 */
interface getContentInsetStartWithNavigation<T, V : getHorizontalMargins> {
    /**
     * A function that converts an object of type [T] to a [getHorizontalMargins]
     */
    fun AudioAttributesCompatParcelizer(): (T) -> V

    /**
     * A function that converts a [getHorizontalMargins] to an object of type [T]
     */
    fun read(): (V) -> T
}
