package o;

import android.view.View;

/**
 * The clear label of a filter group's header: unchecks every choice of that group. Written from
 * its caller, JsonGeneratorImpl.getGroupView.
 */
final class JsonReadContext implements View.OnClickListener {
    private final JsonGeneratorImpl adapter;
    private final int groupPosition;

    JsonReadContext(JsonGeneratorImpl adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedChoices.remove(Integer.valueOf(groupPosition));
        adapter.notifyDataSetChanged();
    }
}
