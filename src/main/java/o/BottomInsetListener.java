package o;

import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.pspdfkit.ui.PdfThumbnailBar;

/**
 * Adjust bottom margin of an anchored view based on system gesture insets.
 */
public final class BottomInsetListener implements View.OnApplyWindowInsetsListener {

    private PdfThumbnailBar anchorView;
    private FrameLayout.LayoutParams params;

    public BottomInsetListener(final PdfThumbnailBar anchorView, final FrameLayout.LayoutParams params) {
        this.anchorView = anchorView;
        this.params = params;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets insets) {
        // Resource id of the base bottom margin dimension.
        final int baseBottomMargin = (int)(anchorView.getResources().getDimension(2131165747));
        // Never lowers the margin: with base 16 and gesture inset 24 it becomes 40, but an
        // existing 48 stays 48.
        params.bottomMargin = Math.max(baseBottomMargin + insets.getMandatorySystemGestureInsets().bottom, params.bottomMargin);
        // Returns the insets unchanged, so they are not consumed here.
        return insets;
    }
}
