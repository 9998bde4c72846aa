// Stand-in for the date picker's UTC date helper (material's UtcDates, package-private in the
// library) as the copied weekday adapter (o/WeekdayAdapter.java) calls it: a calendar for naming
// the days of the week.
package o;

import java.util.Calendar;
import java.util.TimeZone;

public final class MediaSessionCompat$QueueItem {
    private MediaSessionCompat$QueueItem() {
    }

    /**
     * Stand-in for the MP4 parser's type reader as the AVC decoder configuration record
     * (o/isAdapterPositionUnknown.java) calls it: reads a big-endian unsigned 16-bit value.
     */
    public static final class AudioAttributesImplApi26Parcelizer {
        private AudioAttributesImplApi26Parcelizer() {
        }

        /** Reads two bytes at the buffer's position (advancing it) as an unsigned 16-bit length. */
        public static int RemoteActionCompatParcelizer(java.nio.ByteBuffer buffer) {
            int high = buffer.get() & 0xff;
            int low = buffer.get() & 0xff;
            return (high << 8) | low;
        }
    }

    /** A fresh calendar in UTC, all fields cleared. */
    public static Calendar AudioAttributesCompatParcelizer() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }
}
