/*
 * Receives a drawable from a reactive stream and sets it on an ImageView held through a weak
 * reference. The drawable is dropped if the view has already been collected. When animate is set,
 * the view is shifted horizontally using offsets and sizes read from the thumbnail bar, then faded
 * to full alpha.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.pspdfkit.ui.thumbnail.PdfStaticThumbnailBar;
import com.pspdfkit.utils.Size;

import java.lang.ref.WeakReference;

public final class _reportError implements io.reactivex.functions.Consumer {
    private boolean animate;
    private PdfStaticThumbnailBar thumbnailBar;
    private WeakReference imageViewReference;

    @Override
    public final void accept(Object obj) {
        PdfStaticThumbnailBar bar = this.thumbnailBar;
        Drawable drawable = (Drawable) obj;
        // The view is held weakly, so a stream that finishes after the view is gone neither leaks
        // nor crashes.
        ImageView imageView = (ImageView) this.imageViewReference.get();
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            if (this.animate) {
                // The offset helper is chosen by the bar's MediaBrowserCompat$SearchResultReceiver
                // flag.
                float offset = bar.MediaBrowserCompat$SearchResultReceiver
                        ? bar.AudioAttributesCompatParcelizer(bar.AudioAttributesCompatParcelizer)
                        : bar.IconCompatParcelizer(bar.AudioAttributesCompatParcelizer);
                // The view stored in bar.MediaBrowserCompat$ItemReceiver is shifted right by half
                // the gap between bar.write() and the size width. For example, write() = 100 and
                // width 60 gives offset + 20. That centring term applies only when the flag is
                // set, bar.read is not -1 and a size was returned.
                if (imageView == bar.MediaBrowserCompat$ItemReceiver) {
                    Size size = bar.AudioAttributesCompatParcelizer(bar.AudioAttributesCompatParcelizer, bar.write(), bar.read());
                    imageView.setTranslationX(offset + (bar.read != -1 && size != null && bar.MediaBrowserCompat$SearchResultReceiver
                            ? (bar.write() - size.width) / 2.0F : 0.0F));
                } else {
                    // Other views are shifted left by half the gap between
                    // AudioAttributesImplApi26Parcelizer() and the returned width, under the same
                    // flag and non-null size conditions.
                    Size size = bar.AudioAttributesCompatParcelizer(bar.read, bar.AudioAttributesImplApi26Parcelizer(), bar.IconCompatParcelizer());
                    imageView.setTranslationX(offset - (size != null && bar.MediaBrowserCompat$SearchResultReceiver
                            ? (bar.AudioAttributesImplApi26Parcelizer() - size.width) / 2.0F : 0.0F));
                }
                // The animation starts on its own; it runs for 100 ms with ease-in-out timing.
                ViewCompat.animate(imageView).alpha(1.0F)
                        .setDuration(100L).setInterpolator(new AccelerateDecelerateInterpolator());
            }
        }
    }

    public _reportError(PdfStaticThumbnailBar pdfStaticThumbnailBar, WeakReference weakReference, boolean animate) {
        this.thumbnailBar = pdfStaticThumbnailBar;
        this.imageViewReference = weakReference;
        this.animate = animate;
    }
}
