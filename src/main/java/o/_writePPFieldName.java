/*
 * Holds the views of a filters screen. The constructor looks up a filter list and a loading
 * spinner under the given root, and showProgress swaps the list out for the spinner. Each instance
 * also gets its own contrast-mode helper from JsonToken.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.bosch.boschevent.R;
import com.prirero.android.helpers.ContrastModeHelper;

public class _writePPFieldName {

    public final ContrastModeHelper contrastModeHelper = JsonToken.MediaBrowserCompat$CustomActionResultReceiver();
    public final write holder;

    // Forces initialization of writeRaw
    static {
        writeRaw instance = writeRaw.read;
    }

    public _writePPFieldName(ViewGroup root) {
        this.holder = new _writePPFieldName.write(root);
    }

    /**
     * GONE, not INVISIBLE, so the hidden list takes no layout space while the spinner shows.
     */
    public final void showProgress() {
        this.holder.progressBar.setVisibility(View.VISIBLE);
        this.holder.filtersList.setVisibility(View.GONE);
    }

    public final class write extends _flushBuffer.AudioAttributesCompatParcelizer {

        public final ExpandableListView filtersList;
        protected final View progressBar;

        public write(ViewGroup root) {
            super(root);
            // findViewById returns null when the root lacks these ids, and showProgress would then
            // throw NullPointerException.
            this.filtersList = root.findViewById(R.id.filters_list);
            this.progressBar = root.findViewById(R.id.loading_progressBar);
        }
    }
}
