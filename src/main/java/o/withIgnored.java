/*
 * Window-insets callback that hands the thumbnail bar and the incoming insets to
 * `findIgnoredForSerialization.access$4900` and returns whatever insets object that produces.
 */
package o;

import android.view.View;

import com.pspdfkit.ui.thumbnail.PdfStaticThumbnailBar;

public final class withIgnored implements ComposableSingletons$Wrapper_androidKt$lambda_1$1 {
    private PdfStaticThumbnailBar thumbnailBar;

    public withIgnored(PdfStaticThumbnailBar pdfStaticThumbnailBar) {
        this.thumbnailBar = pdfStaticThumbnailBar;
    }

    @Override // o.ComposableSingletons$Wrapper_androidKt$lambda_1$1
    public final DisposableSaveableStateRegistry_androidKt$DisposableSaveableStateRegistry$saveableStateRegistry$1 onApplyWindowInsets(View view, DisposableSaveableStateRegistry_androidKt$DisposableSaveableStateRegistry$saveableStateRegistry$1 insets) {
        return findIgnoredForSerialization.access$4900(this.thumbnailBar, insets);
    }
}
