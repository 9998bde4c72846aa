// Stand-in for Compose's internal composable-lambda class, written from the copies' calls: built with a key and a
// tracked flag, given its block afterwards, then called as a composable function; hands on to composableLambdaInstance.
package o

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

class `ScrollExtensionsKt$animateScrollBy$1`(private val key: Int, private val tracked: Boolean) :
    (Composer, Int) -> Any?, (Any?, Composer, Int) -> Any? {
    private var lambda: ComposableLambda? = null

    fun write(block: Any) {
        lambda = composableLambdaInstance(key, tracked, block)
    }

    override fun invoke(composer: Composer, changed: Int): Any? = lambda!!.invoke(composer, changed)

    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? = lambda!!.invoke(p1, composer, changed)
}
