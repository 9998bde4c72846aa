/*
 * Insets listener that keeps a thumbnail bar's bottom margin clear of the mandatory system gesture
 * area.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class getAllowGetters implements View.OnApplyWindowInsetsListener {

    private final FrameLayout.LayoutParams layoutParams;
    private final com.pspdfkit.ui.PdfThumbnailBar anchor;

    public getAllowGetters(com.pspdfkit.ui.PdfThumbnailBar anchor, FrameLayout.LayoutParams layoutParams) {
        this.anchor = anchor;
        this.layoutParams = layoutParams;
    }

    @Override
    public android.view.WindowInsets onApplyWindowInsets(View v, android.view.WindowInsets insets) {
        // Extra bottom margin taken from a dimension resource
        final int extraBottomMargin = (int) this.anchor.getResources().getDimension(2131165747);
        // The margin only grows. For example, an extra 16 px plus a 48 px gesture inset gives 64,
        // but a margin already at 80 stays 80. The insets are returned unconsumed, so later
        // listeners still see them.
        layoutParams.bottomMargin = Math.max(extraBottomMargin +
                insets.getMandatorySystemGestureInsets().bottom, layoutParams.bottomMargin);

        return insets;
    }
}
