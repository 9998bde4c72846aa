/*
 * On each click, reports the stored page object to the thumbnail bar's page-changed listener. The
 * bar and the page are fixed when the listener is created.
 */
package o;

import android.view.View;

import com.pspdfkit.internal.up;
import com.pspdfkit.ui.PdfThumbnailBar;
import com.pspdfkit.ui.thumbnail.PdfStaticThumbnailBar;

public final class ThumbnailPageClickListener implements View.OnClickListener {

  private PdfStaticThumbnailBar thumbnailBar;

  private up page;

  public ThumbnailPageClickListener(PdfStaticThumbnailBar thumbnailBar, up page) {
    this.thumbnailBar = thumbnailBar;
    this.page = page;
  }

  @Override
  public final void onClick(View view) {
    PdfStaticThumbnailBar thumbnailBar = this.thumbnailBar;
    up page = this.page;
    PdfThumbnailBar.OnPageChangedListener listener = thumbnailBar.MediaBrowserCompat$CustomActionResultReceiver;
    // The bar's listener may be unset, and then the click does nothing.
    if (listener != null) {
      // The page value sent is whatever a() returns on the stored object at click time.
      listener.onPageChanged(thumbnailBar, page.a());
    }
  }
}
