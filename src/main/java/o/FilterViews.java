package o;

import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.bosch.boschevent.R;
import com.prirero.android.helpers.ContrastModeHelper;

/** The filter screen's views and the contrast palette they are drawn with. */
public final class FilterViews {
    public final Holder holder;
    public final ContrastModeHelper contrastHelper = JsonToken.MediaBrowserCompat$CustomActionResultReceiver();

    public FilterViews(ViewGroup root) {
        holder = new Holder(root);
    }

    /** Ends any interaction still going on in the list before the screen is left. */
    public void save() {
        holder.list.clearFocus();
    }

    public static final class Holder {
        public final ViewGroup root;
        public final ExpandableListView list;

        Holder(ViewGroup root) {
            this.root = root;
            this.list = root.findViewById(R.id.filters_list);
        }
    }
}
