package o

import android.content.Context
import kotlinx.coroutines.Job

class FrozenLayoutSource(private val context: Context) :
    offsetPositionRecordsForRemove {

    override fun AudioAttributesCompatParcelizer() = isLayoutFrozen.IconCompatParcelizer(context)

    companion object {

        /**
         * Accepts a sequence of items and invokes them one at a time, in order.
         */
        @JvmStatic
        suspend fun runAll(items: Array<Job>) {
            // Items run in order, one after another; an exception from one item stops the rest.
            items.forEach {
                it.a_()
            }
        }
    }
}
