/*
 * Shuts down a given executor when run: it requests an orderly shutdown, waits for running tasks
 * to finish, and forces shutdownNow if the wait runs out or is interrupted.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

final class addOnItemTouchListener$1 extends pullGlows {
    private String appName;
    private ExecutorService executor;
    private long timeout;
    private TimeUnit unit;

    addOnItemTouchListener$1(String str, ExecutorService executorService, long timeout, TimeUnit timeUnit) {
        this.appName = str;
        this.executor = executorService;
        // The wait is always two units, regardless of the passed timeout.
        this.timeout = 2;
        this.unit = timeUnit;
    }

    public final void AudioAttributesCompatParcelizer() {
        try {
            hasUpdatedView.RemoteActionCompatParcelizer();
            this.executor.shutdown();
            // awaitTermination returns false when the wait ends with tasks still active; with
            // seconds as the unit, tasks get two seconds before shutdownNow interrupts the
            // workers.
            if (!this.executor.awaitTermination(this.timeout, this.unit)) {
                hasUpdatedView.RemoteActionCompatParcelizer();
                this.executor.shutdownNow();
            }
        } catch (InterruptedException unused) {
            // An interrupted wait skips the rest of the grace period and forces shutdown at once.
            hasUpdatedView.RemoteActionCompatParcelizer();
            this.executor.shutdownNow();
        }
    }
}
