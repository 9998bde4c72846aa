package o

import androidx.compose.runtime.Composable

internal class ScrollableStateSaver<T>(defaultFactory: () -> T) : SaverBase<T>(defaultFactory) {

    @Composable
    override fun create(value: T): ScrollSemanticsValue<T> {
        // Wraps the value unchanged, so equality follows the wrapped value.
        return StaticValueHolder(value)
    }
}
