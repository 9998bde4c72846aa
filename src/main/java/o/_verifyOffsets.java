/*
 * Receives a loaded Drawable and places it in an ImageView that is held only weakly, so a view
 * that has been collected is skipped. When the owner's flag is set, it also sets the view's
 * FrameLayout gravity from the page position.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pspdfkit.internal.ge;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class _verifyOffsets implements io.reactivex.functions.Consumer {
    private _throwInternal owner;
    private int position;
    private WeakReference viewRef;

    public _verifyOffsets(_throwInternal owner, WeakReference weakReference, int position) {
        this.owner = owner;
        this.viewRef = weakReference;
        this.position = position;
    }

    @Override // o.charBufferLength
    public final void accept(Object obj) {
        _throwInternal internal = this.owner;
        Reference reference = this.viewRef;
        int position = this.position;
        Drawable drawable = (Drawable) obj;
        ImageView imageView = (ImageView) reference.get();
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            if (!internal.AudioAttributesImplBaseParcelizer) {
                return;
            }
            // The position checks are tried in order. The first match centres the image, the
            // second aligns it to the end edge, and anything else aligns it to the start edge,
            // each centred vertically. The cast requires the view to sit in a FrameLayout.
            if (ge.a(position, internal.RemoteActionCompatParcelizer, internal.IconCompatParcelizer_3.getPageCount())) {
                ((FrameLayout.LayoutParams) imageView.getLayoutParams()).gravity = 17;
            } else if (ge.a(position, internal.RemoteActionCompatParcelizer, internal.write)) {
                ((FrameLayout.LayoutParams) imageView.getLayoutParams()).gravity = 8388629;
            } else {
                ((FrameLayout.LayoutParams) imageView.getLayoutParams()).gravity = 8388627;
            }
        }
    }
}
