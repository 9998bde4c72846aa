package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.prirero.android.models.Filter;
import com.prirero.android.patched.ArrayMap;

import java.util.HashSet;
import java.util.List;

/**
 * The filter screen's list: one group per filter, one checkable row per choice. Checked choices
 * are kept per group position, as FiltersDocument stores them.
 */
public final class FilterAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    private final List<Filter> filters;
    private final ArrayMap<Integer, HashSet<Integer>> checked;

    public FilterAdapter(Context context, List<Filter> filters, ArrayMap<Integer, HashSet<Integer>> checked) {
        this.inflater = LayoutInflater.from(context);
        this.filters = filters;
        this.checked = checked;
    }

    /** Toggles the choice at childPosition of group groupPosition. */
    public void updateList(int groupPosition, int childPosition, long id) {
        HashSet<Integer> choices = checked.get(groupPosition);
        if (choices == null) {
            choices = new HashSet<>();
            checked.put(groupPosition, choices);
        }
        if (!choices.remove(childPosition)) {
            choices.add(childPosition);
        }
        notifyDataSetChanged();
    }

    public void clearAll() {
        checked.clear();
        notifyDataSetChanged();
    }

    public ArrayMap<Integer, HashSet<Integer>> getCheckedChoices() {
        return checked;
    }

    @Override
    public int getGroupCount() {
        return filters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> choices = filters.get(groupPosition).getChoicesName();
        return choices == null ? 0 : choices.size();
    }

    @Override
    public Filter getGroup(int groupPosition) {
        return filters.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return filters.get(groupPosition).getChoicesName().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false));
        view.setText(getGroup(groupPosition).getTitle());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        view.setText(getChild(groupPosition, childPosition));
        HashSet<Integer> choices = checked.get(groupPosition);
        view.setChecked(choices != null && choices.contains(childPosition));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
