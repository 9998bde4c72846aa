/*
 * Callable that renders one or two pages on a PdfStaticThumbnailBar and stores the results in the
 * bar's fields. A second page is rendered only when the bar's second target exists and its read
 * page index is set and within the document's page count. A flag on the bar can swap which page
 * goes to which target. The returned Observable carries only a placeholder object.
 */
package o;

import com.pspdfkit.ui.thumbnail.PdfStaticThumbnailBar;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class JsonGenerationException implements Callable {
    private PdfStaticThumbnailBar thumbnailBar;

    public JsonGenerationException(PdfStaticThumbnailBar pdfStaticThumbnailBar) {
        this.thumbnailBar = pdfStaticThumbnailBar;
    }

    @Override
    public final Object call() {
        // Needs all three conditions: AudioAttributesImplApi21Parcelizer non-null, read not -1,
        // and read below the page count. For example, read = 10 in a 10-page document fails the
        // check.
        boolean hasSecondPage = !(this.thumbnailBar.AudioAttributesImplApi21Parcelizer == null || this.thumbnailBar.read == -1 || this.thumbnailBar.read >= this.thumbnailBar.IconCompatParcelizer.getPageCount());
        // The swap applies only with two pages. For example, with AudioAttributesCompatParcelizer
        // = 4, read = 5 and AudioAttributesImplBaseParcelizer true, firstPage becomes 5 and
        // secondPage becomes 4.
        int firstPage = (!this.thumbnailBar.AudioAttributesImplBaseParcelizer || !hasSecondPage) ? this.thumbnailBar.AudioAttributesCompatParcelizer : this.thumbnailBar.read;
        int secondPage = (!this.thumbnailBar.AudioAttributesImplBaseParcelizer || !hasSecondPage) ? this.thumbnailBar.read : this.thumbnailBar.AudioAttributesCompatParcelizer;
        this.thumbnailBar.AudioAttributesImplApi26Parcelizer = this.thumbnailBar.write(this.thumbnailBar.MediaBrowserCompat$ItemReceiver, firstPage, false, true);
        if (hasSecondPage) {
            this.thumbnailBar.MediaBrowserCompat$MediaItem = this.thumbnailBar.write(this.thumbnailBar.AudioAttributesImplApi21Parcelizer, secondPage, false, true);
        }
        // The emitted object carries no data; subscribers can rely only on the signal that
        // rendering finished.
        return Observable.just(new Object());
    }
}
