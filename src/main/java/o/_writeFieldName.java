package o;

import android.view.View;

import com.prirero.android.models.agenda.DayInfo;

import java.util.List;

public final class _writeFieldName implements View.OnClickListener {
    private List days;
    private _writeStringCustom recyclerView;

    public _writeFieldName(_writeStringCustom recyclerView, List days) {
        super();
        this.recyclerView = recyclerView;
        this.days = days;
    }

    @Override
    public final void onClick(View view) {
        _writeStringCustom custom = this.recyclerView;
        List days = this.days;
        // The tapped child's adapter position doubles as the index into days.
        int i = custom.getChildLayoutPosition(view);
        // Tapping the day at the position held in write does nothing.
        if (i == custom.write) {
            return;
        } else {
            // Disabled days are ignored. If no listener is set in read, the tap is dropped.
            if (((DayInfo) days.get(i)).isEnabled()) {
                _writeStringCustom.RemoteActionCompatParcelizer listener = custom.read;
                if (listener != null) {
                    listener.onDayPicked(i);
                }
            }
            return;
        }
    }
}
