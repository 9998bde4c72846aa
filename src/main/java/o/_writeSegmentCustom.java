/*
 * Touch listener shared through INSTANCE. It returns _writeLongString.access$4900's result for
 * every event as the consumed flag.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class _writeSegmentCustom implements View.OnTouchListener {
    public static final _writeSegmentCustom INSTANCE = new _writeSegmentCustom();

    private _writeSegmentCustom() {
        super();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return _writeLongString.access$4900(event);
    }
}
