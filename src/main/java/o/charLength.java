/*
 * Long-click listener for one row: it hands its row info and the clicked view to the adapter and
 * returns the adapter's answer as whether the click was consumed.
 */
package o;

import android.view.View;

import com.prirero.android.eventlist.data.EventRowInfo;

public final class charLength implements View.OnLongClickListener {
    private EventRowInfo info;
    private int position;
    private EventListAdapter handler;

    public final boolean onLongClick(View view) {
        return this.handler.onRowLongClickInternal(this.info, view);
    }

    public charLength(EventListAdapter handler, int position, EventRowInfo info) {
        this.handler = handler;
        this.position = position;
        this.info = info;
    }
}
