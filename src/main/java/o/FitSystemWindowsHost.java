/*
 * Interface for views that accept one listener receiving fitSystemWindows inset rects.
 */
package o;

import android.graphics.Rect;

public interface FitSystemWindowsHost {
    void setOnFitSystemWindowsListener(Listener listener);

    interface Listener {
        void onFitSystemWindows(Rect rect);
    }
}
