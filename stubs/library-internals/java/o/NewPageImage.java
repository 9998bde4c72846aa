// Stand-in for the PDF SDK's page image (an image put onto a new page), which o/NewPage.java uses.
// Written from NewPage's uses: a bitmap, or else a URI read through the context; a target rectangle, or else a
// relative position; and a z-order.
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import com.pspdfkit.document.processor.PagePosition;
import com.pspdfkit.document.processor.PageZOrder;

public final class NewPageImage {
    public final Context write;
    public final Bitmap IconCompatParcelizer;
    public final Uri AudioAttributesCompatParcelizer;
    public final RectF MediaBrowserCompat$CustomActionResultReceiver;
    public final PagePosition read;
    public final PageZOrder AudioAttributesImplApi26Parcelizer;

    public NewPageImage(Context context, Bitmap bitmap, Uri uri, RectF targetRect, PagePosition position, PageZOrder zOrder) {
        this.write = context;
        this.IconCompatParcelizer = bitmap;
        this.AudioAttributesCompatParcelizer = uri;
        this.MediaBrowserCompat$CustomActionResultReceiver = targetRect;
        this.read = position;
        this.AudioAttributesImplApi26Parcelizer = zOrder;
    }
}
