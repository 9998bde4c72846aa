// Stand-in for an earlier Compose composable-lambda holder, written from the copies' calls; hands on to Compose's composableLambdaInstance.
package o

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

class ComposableLambda(private val key: Int, private val tracked: Boolean) {
    var lambda: androidx.compose.runtime.internal.ComposableLambda? = null

    fun update(block: (Composer, Int) -> Unit) {
        lambda = composableLambdaInstance(key, tracked, block)
    }
}
