/*
 * Helpers for press handling on an Android view: the system tap timeout, a check for confirming
 * key events, and a lambda that asks whether any ancestor ViewGroup delays its children's pressed
 * state.
 */
@file:JvmName("getTitleTextView")

package o

import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType

private val TapTimeout: Long = ViewConfiguration.getTapTimeout().toLong()

/**
 * The lambda captures the view found through the composition local and walks its parents on each
 * call, so it reflects the hierarchy at call time.
 */
fun read(composer: `ClickableKt$clickable$4$gesture$1$2`): () -> Boolean {
    composer.read(-184546112)
    val view = composer.IconCompatParcelizer(`SwipeableKt$swipeable$3$3$1`.`MediaBrowserCompat$ItemReceiver`() as CompositionLocal<Any?>) as View
    val result = { IconCompatParcelizer(view) }
    composer.`MediaBrowserCompat$CustomActionResultReceiver`()
    return result
}

fun read(): Long {
    return TapTimeout
}

fun RemoteActionCompatParcelizer(keyEvent: KeyEvent): Boolean {
    val keyType = AudioAttributesImplBaseParcelizer.read(keyEvent)
    if (!KeyEventType.RemoteActionCompatParcelizer(keyType, KeyEventType.RemoteActionCompatParcelizer())) {
        return false
    }
    // The key code is placed in the upper 32 bits before Key.write, and shr 32 takes those bits
    // back as an Int.
    val keyCode = (Key.write(keyEvent.getKeyCode().toLong() shl 32) shr 32).toInt()
    // DPAD_CENTER, ENTER and NUMPAD_ENTER
    return if (keyCode == 23 || keyCode == 66 || keyCode == 160) {
        true
    } else {
        false
    }
}

fun IconCompatParcelizer(view: View): Boolean {
    var parent: ViewParent? = view.getParent()
    // The walk ends at the first parent that is not a ViewGroup, such as the view root.
    while (parent != null && parent is ViewGroup) {
        if ((parent as ViewGroup).shouldDelayChildPressedState()) {
            return true
        }
        parent = (parent as ViewGroup).getParent()
    }
    return false
}
