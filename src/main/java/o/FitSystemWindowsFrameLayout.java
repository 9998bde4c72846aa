/*
 * FrameLayout that reports every fitSystemWindows inset rect to an optional listener, then applies
 * the default handling.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FitSystemWindowsFrameLayout extends FrameLayout implements FitSystemWindowsHost {
    private Listener listener;

    public FitSystemWindowsFrameLayout(Context context) {
        super(context);
    }

    public FitSystemWindowsFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setOnFitSystemWindowsListener(Listener listener2) {
        // Holds one listener: a new one replaces the old, and null stops the reports.
        this.listener = listener2;
    }

    @Override
    protected boolean fitSystemWindows(Rect rect) {
        Listener listener2 = this.listener;
        // The listener gets the same rect before super handles it. The returned value comes only
        // from super.
        if (listener2 != null) {
            listener2.onFitSystemWindows(rect);
        }
        return super.fitSystemWindows(rect);
    }
}
