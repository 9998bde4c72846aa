// Stand-in for the vertical-only auto-scroll helper base the copied list auto-scroll helper
// (o/WindowRecomposer_androidKt$createLifecycleAwareViewTreeRecomposer$2.java) extends: hands its
// work on to androidx.core's AutoScrollHelper, scrolling only vertically.
package o;

import android.view.View;

import androidx.core.widget.AutoScrollHelper;

public abstract class ViewLayer$Companion$getMatrix$1 extends AutoScrollHelper {
    public ViewLayer$Companion$getMatrix$1(View target) {
        super(target);
    }

    /** Scrolls the target vertically by {@code deltaY} pixels. */
    public abstract void RemoteActionCompatParcelizer(int deltaY);

    /** Whether the target can still scroll in the vertical direction given. */
    public abstract boolean IconCompatParcelizer(int direction);

    @Override
    public void scrollTargetBy(int deltaX, int deltaY) {
        RemoteActionCompatParcelizer(deltaY);
    }

    @Override
    public boolean canTargetScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean canTargetScrollVertically(int direction) {
        return IconCompatParcelizer(direction);
    }
}
