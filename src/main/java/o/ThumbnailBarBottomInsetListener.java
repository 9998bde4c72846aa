/*
 * Reacts to window insets by raising the thumbnail bar's bottom margin above the mandatory system
 * gesture area, never below a fixed minimum. It then reapplies the shared layout params to the bar
 * so the change takes effect. The insets are returned unchanged for further dispatch.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.pspdfkit.ui.PdfThumbnailBar;
import com.pspdfkit.ui.thumbnail.PdfStaticThumbnailBar;

/**
 * Like {@link BottomInsetListener}, but also applies the adjusted layout params to the thumbnail bar.
 */
public final class ThumbnailBarBottomInsetListener implements View.OnApplyWindowInsetsListener {

    private PdfThumbnailBar anchorView;
    private FrameLayout.LayoutParams params;
    private int minBottomMargin;
    private PdfStaticThumbnailBar thumbnailBar;

    public ThumbnailBarBottomInsetListener(final PdfThumbnailBar anchorView, final FrameLayout.LayoutParams params, final int minBottomMargin, final PdfStaticThumbnailBar thumbnailBar) {
        this.anchorView = anchorView;
        this.params = params;
        this.minBottomMargin = minBottomMargin;
        this.thumbnailBar = thumbnailBar;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final View v, final WindowInsets insets) {
        final ViewGroup.MarginLayoutParams params = this.params;
        final int minBottomMargin = this.minBottomMargin;
        final PdfStaticThumbnailBar thumbnailBar = this.thumbnailBar;

        // Resource id of the base bottom margin dimension.
        final int baseBottomMargin = (int)(anchorView.getResources().getDimension(2131165747));
        // For example, a 16 px base plus a 24 px gesture inset gives 40, unless minBottomMargin is
        // larger.
        params.bottomMargin = Math.max(baseBottomMargin + insets.getMandatorySystemGestureInsets().bottom, minBottomMargin);
        // Setting the params again makes the view re-layout with the new margin.
        thumbnailBar.setLayoutParams(params);
        return insets;
    }
}
