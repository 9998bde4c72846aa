/*
 * Adapts a list of Filter objects to an ExpandableListView. Each group row shows a filter's title
 * and a clear label, and each child is a CheckedTextView showing one choice name. Checked state
 * lives in selectedChoices, which maps a group position to the set of checked child positions.
 * updateList toggles one entry and clearAll empties the map; both call notifyDataSetChanged so the
 * bound views redraw. Rows are themed through Themer and ContrastModeColor, and child checkmarks
 * are tinted when the contrast appearance is not Default.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.node.NullNode;
import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.ContrastModeHelper;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.Filter;
import com.prirero.android.patched.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class JsonGeneratorImpl extends BaseExpandableListAdapter {
    public static final String TAG = "FilterExpandableAdapter";
    /**
     * Obtained once per adapter; getChildView checks its appearance on every bind.
     */
    private final ContrastModeHelper contrastMode = JsonToken.MediaBrowserCompat$CustomActionResultReceiver();
    private List<Filter> filters;
    private LayoutInflater inflater;
    public int selectionMode = 2;
    /**
     * Keys and values are positions, not filter or choice identifiers, so checked state follows
     * list order.
     */
    public ArrayMap<Integer, HashSet<Integer>> selectedChoices;

    public JsonGeneratorImpl(Context context, List<Filter> list, ArrayMap<Integer, HashSet<Integer>> arrayMap) {
        // A null list gives an adapter with zero groups rather than failing later in
        // getGroupCount.
        if (list == null) {
            list = new ArrayList();
        }
        this.filters = list;
        this.inflater = LayoutInflater.from(context);
        // A null map starts with nothing checked.
        if (arrayMap == null) {
            arrayMap = new ArrayMap();
        }
        this.selectedChoices = arrayMap;
    }

    /** Toggles the choice at childPosition of group groupPosition. */
    public void updateList(int groupPosition, int childPosition, long id) {
        // The set is created on first use for a group.
        HashSet<Integer> choices = this.selectedChoices.get(Integer.valueOf(groupPosition));
        if (choices == null) {
            choices = new HashSet<>();
            this.selectedChoices.put(Integer.valueOf(groupPosition), choices);
        }
        // remove returns false when the position was absent, so one lookup decides between
        // unchecking and checking. For example, {1} with child 1 becomes {}, and then child 2
        // gives {2}. An emptied set stays in the map.
        if (!choices.remove(Integer.valueOf(childPosition))) {
            choices.add(Integer.valueOf(childPosition));
        }
        notifyDataSetChanged();
    }

    public void clearAll() {
        this.selectedChoices.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, so changes made by the caller show up in the adapter's checked state.
     */
    public ArrayMap<Integer, HashSet<Integer>> getCheckedChoices() {
        return this.selectedChoices;
    }

    @Override
    public int getGroupCount() {
        return this.filters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count equals the number of choice names of that filter.
        return this.filters.get(groupPosition).getChoicesName().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.filters.get(groupPosition).getTitle();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.filters.get(groupPosition).getChoicesName().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        // Recycled views are reused; a new row is inflated only when none is offered.
        if (view == null) {
            view = this.inflater.inflate(2131624067, viewGroup, false);
        }
        Themer.write(view, NullNode.instance, ContrastModeColor.Background3);
        TextView textView = (TextView) view.findViewById(R.id.header_label);
        textView.setText(this.filters.get(groupPosition).getTitle());
        Themer.write(null, textView, NullNode.instance, ContrastModeColor.Foreground1);
        textView = (TextView) view.findViewById(R.id.label_clear);
        // The clear label's text is looked up by the key filters.clear.
        textView.setText(JsonToken.MediaDescriptionCompat().AudioAttributesCompatParcelizer("filters.clear"));
        Themer.write(null, textView, NullNode.instance, ContrastModeColor.Foreground1);
        ((LinearLayout) textView.getParent()).setOnClickListener(new JsonReadContext(this, groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The inflated row must be a CheckedTextView, otherwise the cast below throws
            // ClassCastException.
            view = this.inflater.inflate(2131624407, viewGroup, false);
        }
        Themer.write(view, NullNode.instance, ContrastModeColor.Background2);
        String str = (String) this.filters.get(groupPosition).getChoicesName().get(childPosition);
        CheckedTextView checkedTextView = (CheckedTextView) view;
        checkedTextView.setText(str);
        checkedTextView.setContentDescription(str);
        Themer.write(null, checkedTextView, NullNode.instance, ContrastModeColor.Foreground1);
        // The tint is applied only when the appearance differs from Default, using the Foreground1
        // color.
        boolean highContrast = this.contrastMode.getAppearance() != ContrastModeHelper.Appearance.Default;
        if (highContrast) {
            checkedTextView.setCheckMarkTintList(ColorStateList.valueOf(this.contrastMode.resolveColor(ContrastModeColor.Foreground1, -1)));
        }
        // A group with no set yet is shown unchecked. The checked state is set on every bind so
        // recycled views drop state from their earlier position.
        if (this.selectedChoices.get(Integer.valueOf(groupPosition)) != null) {
            checkedTextView.setChecked(this.selectedChoices.get(Integer.valueOf(groupPosition)).contains(Integer.valueOf(childPosition)));
        } else {
            checkedTextView.setChecked(false);
        }
        return checkedTextView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
