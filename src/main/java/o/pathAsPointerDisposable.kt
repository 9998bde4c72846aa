/*
 * Removes the observer from the owner's lifecycle when Compose disposes the effect, so lifecycle
 * events no longer reach it.
 */
package o

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class pathAsPointerDisposable(
  private val lifecycleOwner: LifecycleOwner,
  private val observer: LifecycleEventObserver,
) : DisposableEffectResult {

  override fun dispose() {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}
