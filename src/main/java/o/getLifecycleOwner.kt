package o

import androidx.compose.ui.Modifier

/**
 * The row scope that row content receives (unbind is its one instance), written from its callers:
 * it gives a child a weight.
 */
interface getLifecycleOwner {
    fun Modifier.RemoteActionCompatParcelizer(weight: Float, fill: Boolean): Modifier
}
