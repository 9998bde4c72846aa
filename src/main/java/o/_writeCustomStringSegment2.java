/*
 * Stretches or shrinks Scroller animations by scaling the duration passed to startScroll. At the
 * default durationScale of 1, durations stay unchanged.
 */
package o;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

// Scroller whose scroll durations are multiplied by durationScale
public final class _writeCustomStringSegment2 extends Scroller {
    double durationScale = 1;

    public _writeCustomStringSegment2(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The int cast truncates the scaled value toward zero: 250 ms at a scale of 1.5 gives 375
        // ms, and 100 ms at 0.333 gives 33 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * this.durationScale));
    }
}
