// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.thumbnail;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pspdfkit.internal.la;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.ti;
import com.pspdfkit.utils.PdfLog;
import com.pspdfkit.utils.Size;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The current page, or two pages side by side, as thumbnails with a 3:4 slot each. */
public class PdfStaticThumbnailBar extends FrameLayout implements PdfThumbnailBarController {
    public ld IconCompatParcelizer;
    /** The first page shown, and its image. */
    public int AudioAttributesCompatParcelizer;
    public ImageView MediaBrowserCompat$ItemReceiver;
    /** The second page shown, -1 for none, and its image. */
    public int read = -1;
    public ImageView AudioAttributesImplApi21Parcelizer;
    /** Whether the two pages swap sides. */
    public boolean AudioAttributesImplBaseParcelizer;
    /** Whether two pages are shown. */
    public boolean MediaBrowserCompat$SearchResultReceiver;
    /** The drawing of the first and of the second page. */
    public Disposable AudioAttributesImplApi26Parcelizer;
    public Disposable MediaBrowserCompat$MediaItem;
    /** Pages waiting to be redrawn, and callbacks waiting to run. */
    public final Set<Integer> write = new HashSet<>();
    public final List<Runnable> RemoteActionCompatParcelizer = new ArrayList<>();
    /** Told of a page tapped. */
    public com.pspdfkit.ui.PdfThumbnailBar.OnPageChangedListener MediaBrowserCompat$CustomActionResultReceiver;

    public PdfStaticThumbnailBar(Context context) {
        super(context);
        MediaBrowserCompat$ItemReceiver = new ImageView(context);
        AudioAttributesImplApi21Parcelizer = new ImageView(context);
        addView(MediaBrowserCompat$ItemReceiver);
        addView(AudioAttributesImplApi21Parcelizer);
    }

    /** Width and height of the first page's slot. */
    public float write() {
        return read() * 0.75f;
    }

    public float read() {
        return getHeight();
    }

    /** Width and height of the second page's slot. */
    public float AudioAttributesImplApi26Parcelizer() {
        return IconCompatParcelizer() * 0.75f;
    }

    public float IconCompatParcelizer() {
        return getHeight();
    }

    /** Where the first slot starts when two pages are shown. */
    public float AudioAttributesCompatParcelizer(int pageIndex) {
        return (getWidth() - write() - AudioAttributesImplApi26Parcelizer()) / 2;
    }

    /** Where the slot starts when one page is shown. */
    public float IconCompatParcelizer(int pageIndex) {
        return (getWidth() - write()) / 2;
    }

    /** The page's size fitted into the given one; null without such a page. */
    public Size AudioAttributesCompatParcelizer(int pageIndex, float width, float height) {
        if (IconCompatParcelizer == null || pageIndex < 0 || pageIndex >= IconCompatParcelizer.getPageCount()) {
            return null;
        }
        Size page = IconCompatParcelizer.getPageSize(pageIndex);
        float scale = Math.min(width / page.width, height / page.height);
        return new Size(page.width * scale, page.height * scale);
    }

    /** Draws the page's thumbnail into the image, off the main thread. */
    public Disposable write(ImageView image, int pageIndex, boolean animate, boolean placeholder) {
        Size size = AudioAttributesCompatParcelizer(pageIndex, write(), read());
        if (size == null || size.width < 1 || size.height < 1) {
            return Disposables.disposed();
        }
        la.b options = new la.b(IconCompatParcelizer, pageIndex);
        options.b((int) size.width);
        options.a((int) size.height);
        return ti.a(options.b()).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(image::setImageBitmap, e -> PdfLog.e("PSPDFKit.ThumbnailBar", e, "Failed to render thumbnail image!"));
    }
}
