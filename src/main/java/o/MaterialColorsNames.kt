package o

import androidx.compose.material.Colors
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * compose material's Colors entries under the names the copies read them by (o/TransitionUpdateRead.kt):
 * the library keeps each entry in a private MutableState, whose value its public getter gives; each
 * entry here is a read-only State over that getter.
 */
private class ColorsEntry<T>(private val get: () -> T) : State<T> {
    override val value: T get() = get()
}

val Colors.AudioAttributesImplApi26Parcelizer: State<Color> get() = ColorsEntry { primary }

val Colors.`MediaBrowserCompat$CustomActionResultReceiver`: State<Color> get() = ColorsEntry { primaryVariant }

val Colors.`MediaBrowserCompat$SearchResultReceiver`: State<Color> get() = ColorsEntry { surface }

val Colors.AudioAttributesImplApi21Parcelizer: State<Color> get() = ColorsEntry { onSurface }

val Colors.IconCompatParcelizer: State<Boolean> get() = ColorsEntry { isLight }

/** Compose runtime's State.getValue under the name the copies use. */
fun <T> State<T>.AudioAttributesCompatParcelizer(): T = value
