/*
 * Window-insets listener that keeps a thumbnail bar clear of the system gesture area. On each
 * insets pass it sets the shared layout params' bottom margin to a resource dimension plus the
 * bottom mandatory gesture inset, but never below the fixed minimum. It then reapplies the params
 * to the bar.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pspdfkit.ui.thumbnail.PdfStaticThumbnailBar;

public final class withIgnoreUnknown implements View.OnApplyWindowInsetsListener {
    private com.pspdfkit.ui.PdfThumbnailBar anchor;
    private FrameLayout.LayoutParams layoutParams;
    private int minMargin;
    private PdfStaticThumbnailBar thumbnailBar;

    public withIgnoreUnknown(com.pspdfkit.ui.PdfThumbnailBar anchorView, FrameLayout.LayoutParams layoutParams, int i, PdfStaticThumbnailBar pdfStaticThumbnailBar) {
        this.anchor = anchorView;
        this.layoutParams = layoutParams;
        this.minMargin = i;
        this.thumbnailBar = pdfStaticThumbnailBar;
    }

    @Override // o.ComposableSingletons$Wrapper_androidKt$lambda_1$1
    public final android.view.WindowInsets onApplyWindowInsets(View view, android.view.WindowInsets insets) {
        // The anchor view supplies only the Resources used to read the dimension.
        View view2 = this.anchor;
        FrameLayout.LayoutParams layoutParams = this.layoutParams;
        int i = this.minMargin;
        View view3 = this.thumbnailBar;
        int dimension = (int) view2.getResources().getDimension(2131165747);
        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = Math.max(dimension + insets.getMandatorySystemGestureInsets().bottom, i);
        view3.setLayoutParams(layoutParams);
        // The insets are returned unchanged, so later listeners still receive them.
        return insets;
    }
}
