/*
 * Flushes pending thumbnail-bar work. It notifies the bar's adapter that each queued position
 * changed and then clears that queue. It then cancels every queued Runnable still posted on the
 * bar and clears that list.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.pspdfkit.ui.thumbnail.PdfScrollableThumbnailBar;

public final class ThumbnailBarUpdater implements Runnable {
    private PdfScrollableThumbnailBar thumbnailBar;

    @Override
    public final void run() {
        PdfScrollableThumbnailBar pdfScrollableThumbnailBar = this.thumbnailBar;
        for (Integer num : pdfScrollableThumbnailBar.IconCompatParcelizer) {
            int intValue = num.intValue();
            RecyclerView.Adapter adapter = pdfScrollableThumbnailBar.AudioAttributesCompatParcelizer;
            // With no adapter, the positions are still cleared below and their updates are
            // dropped.
            if (adapter != null) {
                adapter.notifyItemChanged(intValue);
            }
        }
        pdfScrollableThumbnailBar.IconCompatParcelizer.clear();
        for (Runnable runnable2 : pdfScrollableThumbnailBar.read) {
            // removeCallbacks cancels the runnable only if it is still waiting in the view's
            // queue.
            pdfScrollableThumbnailBar.removeCallbacks(runnable2);
        }
        pdfScrollableThumbnailBar.read.clear();
    }

    public ThumbnailBarUpdater(PdfScrollableThumbnailBar pdfScrollableThumbnailBar) {
        this.thumbnailBar = pdfScrollableThumbnailBar;
    }
}
