// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui;

import android.content.Context;

/** A bar of page thumbnails; a tap on it asks for the page shown next. */
public class PdfThumbnailBar extends DocumentListenerLayout {
    public interface OnPageChangedListener {
        void onPageChanged(PdfThumbnailBar thumbnailBar, int pageIndex);
    }

    /** How the bar follows the document: its mode hands out the bar's document listener. */
    public final class Mode {
        public o.Size RemoteActionCompatParcelizer() {
            return PdfThumbnailBar.this;
        }
    }

    /** The bar's mode. */
    public final Mode AudioAttributesCompatParcelizer = new Mode();
    private OnPageChangedListener listener;

    public PdfThumbnailBar(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (listener != null) listener.onPageChanged(this, pageIndex);
        });
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.listener = listener;
    }
}
