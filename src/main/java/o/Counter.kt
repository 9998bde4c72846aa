/*
 * Holds a volatile long, starting at 1, that can be changed atomically through the shared
 * NumberUpdater.
 */
package o

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class Counter {

    @Volatile
    private var number = 1L

    companion object {

        /**
         * The updater finds the field by its string name, so renaming number breaks it.
         */
        @JvmField
        val NumberUpdater: AtomicLongFieldUpdater<Counter> =
            AtomicLongFieldUpdater.newUpdater(
                Counter::class.java,
                "number"
            )
    }
}
