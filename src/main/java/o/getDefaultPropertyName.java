/*
 * A touch listener for a property inspector layout. On each touch, if the layout's write field is
 * non-null, it calls ce.e on the layout and IconCompatParcelizer.a(true).
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.pspdfkit.internal.ce;
import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;

public final class getDefaultPropertyName implements View.OnTouchListener {

    private PropertyInspectorCoordinatorLayout target;

    public getDefaultPropertyName(PropertyInspectorCoordinatorLayout target) {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (target.write != null) {
            ce.e(target);
            target.IconCompatParcelizer.a(true);
        }
        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

}
