/*
 * On each global layout, checks whether the anchor view lies fully inside inspector.write's
 * drawing rect. If it doesn't, passes the anchor's y to inspector.write.IconCompatParcelizer.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pspdfkit.ui.inspector.PropertyInspector;

public final class defaultImpl implements ViewTreeObserver.OnGlobalLayoutListener
{
    private View anchor;
    private PropertyInspector inspector;
    
    @Override
    public final void onGlobalLayout() {
        final PropertyInspector inspector = this.inspector;
        final View anchor = this.anchor;
        final Rect rect = new Rect();
        inspector.write.getDrawingRect(rect);
        // Example: a rect from 0 to 500 and an anchor at y 480 with height 40 ends at 520, so 480
        // is passed.
        if (rect.top > anchor.getY() || rect.bottom < anchor.getY() + anchor.getHeight()) {
            inspector.write.IconCompatParcelizer((int)anchor.getY());
        }
    }
    
    public defaultImpl(final PropertyInspector inspector, final View anchor) {
        this.inspector = inspector;
        this.anchor = anchor;
    }
}
