// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A column of placeholder page thumbnails (the page numbers), made when it is shown; a tap on one picks that page. */
public class PdfThumbnailGrid extends DocumentListenerLayout {
    public interface OnPageClickListener {
        void onPageClick(PdfThumbnailGrid grid, int pageIndex);
    }

    private OnPageClickListener listener;

    public PdfThumbnailGrid(Context context) {
        super(context);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        removeAllViews();
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; document != null && i < document.getPageCount(); i++) {
            TextView thumbnail = new TextView(getContext());
            thumbnail.setText(String.valueOf(i + 1));
            int page = i;
            thumbnail.setOnClickListener(v -> {
                if (listener != null) listener.onPageClick(this, page);
            });
            pages.addView(thumbnail);
        }
        addView(pages);
        super.show();
    }
}
