// Stand-in for compose runtime's effect functions (EffectsKt) under the name the copies use, called by hand with a
// composer: hands on to the served public DisposableEffect and LaunchedEffect; DisposableEffect runs the copy's effect and, on dispose, the handle's write().
package o

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import com.prirero.android.spotmanmenu.emit
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope

object `FocusableKt$focusable$2$2` {
    /** DisposableEffect(key) { effect(this) } whose onDispose calls the returned handle's write() (o/get2.kt). */
    @JvmStatic
    fun IconCompatParcelizer(
        key: Any?,
        effect: (DisposableEffectScope) -> `MenuKt$DropdownMenuContent$2`.RemoteActionCompatParcelizer,
        composer: Composer
    ) = composer.emit {
        DisposableEffect(key) {
            val handle = effect(this)
            onDispose { handle.write() }
        }
    }

    /** LaunchedEffect(key, block): the indication copy's interaction collectors (o/getTitleMarginTop.kt). */
    @JvmStatic
    fun write(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) = composer.emit {
        LaunchedEffect(key, block)
    }
}
