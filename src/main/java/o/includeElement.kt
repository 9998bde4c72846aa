package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Whether the app is in the foreground (written from its callers, which gate pushes and the share
 * chooser on it): the process lifecycle is at least started.
 */
object includeElement {
    @JvmStatic
    fun AudioAttributesCompatParcelizer(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
