/*
 * Wraps a Throwable handler so that it runs at most once. invoke and read share one atomic flag,
 * so whichever is called first runs the handler, and every later call to either does nothing.
 */
package o

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class checkUnresolvedObjectId(private val handler: Function1<Throwable, Unit>): constructCalendar()
{
    // Set once the handler has run, so it runs at most once
    @Volatile
    private var _invoked: Int = 0

    companion object
    {
        private val read: AtomicIntegerFieldUpdater<checkUnresolvedObjectId> = AtomicIntegerFieldUpdater.newUpdater(
            checkUnresolvedObjectId::class.java,
            "_invoked"
        )
    }

    override fun invoke(e: Throwable)
    {
        // compareAndSet from 0 to 1 lets only one caller win, even when two threads race. The flag
        // is set before the handler runs, so it stays set if the handler throws.
        if (checkUnresolvedObjectId.read.compareAndSet(this, 0, 1))
        {
            this.handler(e)
        }
    }

    override fun read(e: Throwable)
    {
        if (checkUnresolvedObjectId.read.compareAndSet(this, 0, 1))
        {
            this.handler(e)
        }
    }
}
