/*
 * Cancels a scheduled future as soon as a Play services Task completes, whatever its outcome;
 * cancel(false) lets an already running future finish uninterrupted.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

final class setScrollState implements OnCompleteListener {
    private final ScheduledFuture future;

    setScrollState(ScheduledFuture scheduledFuture) {
        future = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        future.cancel(false);
    }
}
