// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui;

import android.content.Context;

import com.pspdfkit.ui.thumbnail.PdfThumbnailBarController;

import java.util.ArrayList;
import java.util.List;

/** A bar of page thumbnails; a tap on it asks for the page shown next. */
public class PdfThumbnailBar extends DocumentListenerLayout implements PdfThumbnailBarController {
    public interface OnPageChangedListener {
        void onPageChanged(PdfThumbnailBarController thumbnailBar, int pageIndex);
    }

    /** How the bar follows the document: its mode hands out the bar's document listener. */
    public final class Mode {
        /** What the thumbnails are drawn with besides the pages; this bar draws placeholders only, so it keeps them. */
        private final List<Object> drawableProviders = new ArrayList<>();

        public o.Size RemoteActionCompatParcelizer() {
            return PdfThumbnailBar.this;
        }

        public void setDrawableProviders(List<?> providers) {
            drawableProviders.clear();
            drawableProviders.addAll(providers);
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
