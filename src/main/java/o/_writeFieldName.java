/*
 * Handles clicks on a day cell of an agenda calendar. It maps the clicked view to a day index and
 * tells the calendar's pick listener, but only when that day is not already selected and is
 * enabled.
 */
package o;

import android.view.View;

import com.prirero.android.models.agenda.CalendarInfo;

import java.util.List;

public final class _writeFieldName implements View.OnClickListener {
    private List days;
    private com.prirero.android.fragments.agenda.AgendaCalendarView recyclerView;

    public _writeFieldName(com.prirero.android.fragments.agenda.AgendaCalendarView recyclerView, List days) {
        super();
        this.recyclerView = recyclerView;
        this.days = days;
    }

    @Override
    public final void onClick(View view) {
        com.prirero.android.fragments.agenda.AgendaCalendarView custom = this.recyclerView;
        List days = this.days;
        // days.get(i) below needs this index to fall inside the days list.
        int i = custom.dayIndexOf(view);
        // Clicking the day that is already selected does nothing, so the listener never sees a
        // repeated pick.
        if (i == custom.getSelectedDay()) {
            return;
        } else {
            if (((CalendarInfo.Day) days.get(i)).isEnabled()) {
                com.prirero.android.fragments.agenda.AgendaCalendarView.Listener listener = custom.pickListener();
                // With no listener set, the click is dropped.
                if (listener != null) {
                    listener.onDayPicked(i);
                }
            }
            return;
        }
    }
}
