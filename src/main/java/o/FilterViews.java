package o;

import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.bosch.boschevent.R;
import com.prirero.android.helpers.ContrastModeHelper;

/** The filters screen's views (written from FilterFragment). */
public final class FilterViews {
    public final Holder holder;
    public final ContrastModeHelper contrastHelper = JsonToken.MediaBrowserCompat$CustomActionResultReceiver();

    public FilterViews(ViewGroup root) {
        holder = new Holder(root);
    }

    /** Keeps the list's state (expanded groups, scroll) as it is when the filters are saved. */
    public void save() {
        holder.state = holder.list.onSaveInstanceState();
    }

    public static final class Holder {
        public final ViewGroup root;
        public final ExpandableListView list;
        public Parcelable state;

        Holder(ViewGroup root) {
            this.root = root;
            list = root.findViewById(R.id.filters_list);
        }
    }
}
