// Stand-in for the date picker's UTC date helper (material's UtcDates, package-private in the
// library) as the copied weekday adapter (o/WeekdayAdapter.java) calls it: a calendar for naming
// the days of the week. Its nested ItemReceiver stands in for the media-file library's type writer
// as o/DataReferenceBox.java calls it (an unsigned 16-bit big-endian field; the copy puts the flags' last byte itself).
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

    public static final class ItemReceiver {
        private ItemReceiver() {
        }

        /** Puts the low 16 bits of value, big-endian. */
        public static void AudioAttributesCompatParcelizer(java.nio.ByteBuffer buffer, int value) {
            buffer.put((byte) (value >>> 8));
            buffer.put((byte) value);
        }
    }
}
