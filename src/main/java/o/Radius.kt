/*
 * Builds one value from stiffness 400 and an IntOffset threshold; read() returns that same
 * instance.
 */
package o

import androidx.compose.ui.unit.IntOffset

object getRadius {
    private val cached = AudioAttributesImplBaseParcelizer.write(
        stiffness = 400f,
        visibilityThreshold = getTitle.write(IntOffset.read)
    )

    @JvmStatic
    fun read() = cached
}
