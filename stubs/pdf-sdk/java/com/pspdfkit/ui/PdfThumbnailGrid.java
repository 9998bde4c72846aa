// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui;

import android.content.Context;

/** A grid of the document's pages; a tap on it picks the page shown. */
public class PdfThumbnailGrid extends DocumentListenerLayout {
    public interface OnPageClickListener {
        void onPageClick(PdfThumbnailGrid grid, int pageIndex);
    }

    private OnPageClickListener listener;

    public PdfThumbnailGrid(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (listener != null) listener.onPageClick(this, pageIndex);
        });
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.listener = listener;
    }
}
