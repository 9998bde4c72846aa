// Stand-in for the reactive library's package-private runnable disposable, over the o/ copies' o.getType
// disposable; written from the copies' calls (o/InternCache.java).
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements getType {
    public RunnableDisposable(Runnable run) {
        super(run);
    }

    /** Runs the runnable on the first call only. */
    @Override
    public void dispose() {
        Runnable run = getAndSet(null);
        if (run != null) {
            run.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
