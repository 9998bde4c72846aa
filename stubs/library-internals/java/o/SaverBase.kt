// Stand-in for Compose runtime's providable composition-local base (its constructor is internal in the library), as
// o/ScrollableStateSaver.kt extends it: a default-value factory, and create(value) giving the state that provides value.
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

abstract class SaverBase<T>(defaultFactory: () -> T) {
    /** The value used where nothing was provided. */
    val defaultValue: T by lazy(defaultFactory)

    /** The state holding a provided value. */
    @Composable
    abstract fun create(value: T): State<T>
}
