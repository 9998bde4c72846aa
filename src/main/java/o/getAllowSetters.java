/*
 * Insets listener that passes each dispatch, together with the stored thumbnail bar, to
 * findIgnoredForSerialization.access$5100 and returns whatever that call returns.
 */
package o;

import android.view.View;
import android.view.WindowInsets;

import com.pspdfkit.ui.thumbnail.PdfStaticThumbnailBar;

public final class getAllowSetters implements View.OnApplyWindowInsetsListener {

  private PdfStaticThumbnailBar thumbnailBar;

  public getAllowSetters(PdfStaticThumbnailBar thumbnailBar) {
    this.thumbnailBar = thumbnailBar;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    return findIgnoredForSerialization.access$5100(thumbnailBar, insets);
  }
}
