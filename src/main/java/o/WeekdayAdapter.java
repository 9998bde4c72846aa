/*
 * List adapter of weekday labels, starting from the calendar's first day of the week. getItem and
 * getView both turn a position into a day-of-week number by adding firstDayOfWeek and wrapping
 * past daysInWeek. getView then sets that day on the one shared calendar, shows its display name,
 * and puts a long-form name into the content description.
 */
package o;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
    /**
     * Calendar style 4 is the narrow format, used on API 26 and later. Earlier versions use 1, the
     * short format.
     */
    private static final int DAY_STYLE = (Build.VERSION.SDK_INT >= 26 ? 4 : 1);

    private final Calendar calendar;

    private final int daysInWeek;

    private final int firstDayOfWeek;

    public final long getItemId(int i) {
        return 0;
    }

    public final int getCount() {
        return this.daysInWeek;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = view == null ? (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(2131624186, viewGroup, false) : (TextView) view;
        // Wraps into 1..daysInWeek; with first day 2 and 7 days, position 6 gives 8, which becomes
        // 1.
        int i2 = i + this.firstDayOfWeek;
        Calendar calendar2 = this.calendar;
        if (i2 > this.daysInWeek) {
            i2 -= this.daysInWeek;
        }
        // Field 7 is DAY_OF_WEEK. The shared calendar is changed on every call.
        calendar2.set(7, i2);
        textView.setText(this.calendar.getDisplayName(7, DAY_STYLE, textView.getResources().getConfiguration().locale));
        Object[] objArr = new Object[]{this.calendar.getDisplayName(7, 2, Locale.getDefault())};
        textView.setContentDescription(String.format(viewGroup.getContext().getString(2132017383), objArr));
        return textView;
    }

    public final Object getItem(int i) {
        // Positions at or past daysInWeek have no item.
        if (i >= this.daysInWeek) {
            return null;
        }
        int i2 = i + this.firstDayOfWeek;
        return Integer.valueOf(i2 > this.daysInWeek ? i2 - this.daysInWeek : i2);
    }

    public WeekdayAdapter() {
        Calendar newCalendar = MediaSessionCompat$QueueItem.AudioAttributesCompatParcelizer();
        this.calendar = newCalendar;
        // The largest DAY_OF_WEEK value sets both the item count and the wrap point.
        this.daysInWeek = newCalendar.getMaximum(7);
        this.firstDayOfWeek = this.calendar.getFirstDayOfWeek();
    }
}
