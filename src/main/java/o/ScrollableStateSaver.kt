/*
 * Gives SaverBase a create step that wraps each value in a StaticValueHolder, whose value cannot
 * change.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class ScrollableStateSaver<T>(defaultFactory: () -> T) : SaverBase<T>(defaultFactory) {

    @Composable
    override fun create(value: T): State<T> {
        return StaticValueHolder(value)
    }
}
