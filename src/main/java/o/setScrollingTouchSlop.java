/*
 * When a Play services Task completes, in any outcome, calls trySetResult(null) on the
 * IconCompatParcelizer field of the object given at construction.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class setScrollingTouchSlop implements OnCompleteListener {
    private final setViewCacheExtension.read source;

    setScrollingTouchSlop(setViewCacheExtension.read pending) {
        source = pending;
    }

    @Override
    public final void onComplete(Task task) {
        source.IconCompatParcelizer.trySetResult(null);
    }
}
