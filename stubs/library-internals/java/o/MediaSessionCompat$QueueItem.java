// Stand-in for the date picker's UTC date helper (material's UtcDates, package-private in the
// library) as the copied weekday adapter (o/WeekdayAdapter.java) calls it: a calendar for naming
// the days of the week.
package o;

import java.util.Calendar;
import java.util.TimeZone;

public final class MediaSessionCompat$QueueItem {
    private MediaSessionCompat$QueueItem() {
    }

    /** A fresh calendar in UTC, all fields cleared. */
    public static Calendar AudioAttributesCompatParcelizer() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }
}
