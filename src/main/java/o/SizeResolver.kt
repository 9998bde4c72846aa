package o

import coil.size.Size
import kotlin.jvm.JvmStatic

/**
 * Resolves a [Size].
 */
interface setPopDirection {

    suspend fun AudioAttributesCompatParcelizer(): Size

    companion object IconCompatParcelizer {
        /**
         * Returns a [setFocusedView] for the given [size].
         */
        @JvmStatic
        fun AudioAttributesCompatParcelizer(size: Size): setPopDirection {
            // Each call creates a new setFocusedView, and no instance is cached.
            return setFocusedView(size)
        }
    }
}
