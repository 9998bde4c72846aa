/*
 * Re-renders queued thumbnail pages and then drops pending callbacks on a thumbnail bar. For each
 * page index in the bar's `write` collection, it scans the bar's children for ImageViews tagged
 * with that index and passes each match to the bar's `write` method with both flags false. It then
 * empties that queue, removes every Runnable held in `RemoteActionCompatParcelizer` from the bar,
 * and clears that collection too.
 */
package o;

import android.widget.ImageView;

import com.bosch.boschevent.R;
import com.pspdfkit.ui.thumbnail.PdfStaticThumbnailBar;

import java.util.Iterator;

public final class withGenerator implements Runnable {
    private PdfStaticThumbnailBar thumbnailBar;

    public withGenerator(PdfStaticThumbnailBar pdfStaticThumbnailBar) {
        this.thumbnailBar = pdfStaticThumbnailBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Iterator it = this.thumbnailBar.write.iterator();
        while (it.hasNext()) {
            int intValue = ((Integer) it.next()).intValue();
            int childCount = this.thumbnailBar.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Every child is cast to ImageView, so any other child type makes this throw
                // ClassCastException.
                ImageView imageView = (ImageView) this.thumbnailBar.getChildAt(i);
                Object tag = imageView.getTag(R.id.pspdf__tag_key_page_index);
                if (tag == null) {
                    continue;
                } else if (((Integer) tag).intValue() == intValue) {
                    this.thumbnailBar.write(imageView, intValue, false, false);
                }
            }
        }
        // The queue is cleared only after the scan, so each index queued before this run is
        // handled once.
        this.thumbnailBar.write.clear();
        Iterator it2 = this.thumbnailBar.RemoteActionCompatParcelizer.iterator();
        while (it2.hasNext()) {
            this.thumbnailBar.removeCallbacks((Runnable) it2.next());
        }
        this.thumbnailBar.RemoteActionCompatParcelizer.clear();
    }
}
