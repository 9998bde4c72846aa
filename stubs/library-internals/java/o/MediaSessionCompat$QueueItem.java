// Stand-in for the date picker's UTC date helper (material's UtcDates, package-private in the
// library) as the copied weekday adapter (o/WeekdayAdapter.java) calls it: a calendar for naming
// the days of the week. Its nested ItemReceiver stands in for the media-file library's type writer
// as o/DataReferenceBox.java calls it (an unsigned 16-bit big-endian field; the copy puts the flags' last byte itself).
// Its nested read and CustomActionResultReceiver stand in for appcompat's TintTypedArray and R.styleable as
// the popup-window copy (o/getMenuInflater.java) reads them.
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

    /**
     * Stand-in for appcompat's TintTypedArray (whose constructor the library keeps private) as the
     * popup-window copy (o/getMenuInflater.java) calls it: the wrapped attributes and their
     * drawables, resolved through AppCompatResources as the library does.
     */
    public static final class read {
        private final android.content.Context context;
        public final android.content.res.TypedArray AudioAttributesCompatParcelizer;

        public read(android.content.Context context, android.content.res.TypedArray typedArray) {
            this.context = context;
            this.AudioAttributesCompatParcelizer = typedArray;
        }

        /** The drawable at index: a resource through AppCompatResources, else the array's own. */
        public android.graphics.drawable.Drawable AudioAttributesCompatParcelizer(int index) {
            if (AudioAttributesCompatParcelizer.hasValue(index)) {
                int resourceId = AudioAttributesCompatParcelizer.getResourceId(index, 0);
                if (resourceId != 0) {
                    return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
                }
            }
            return AudioAttributesCompatParcelizer.getDrawable(index);
        }
    }

    /**
     * Stand-in for appcompat's R.styleable as the popup-window copy (o/getMenuInflater.java) reads
     * it: the served library's PopupWindow attributes under the copy's names.
     */
    public static final class CustomActionResultReceiver {
        private CustomActionResultReceiver() {
        }

        public static final int[] setActionBarVisibilityCallback = androidx.appcompat.R.styleable.PopupWindow;
        public static final int setHideOnContentScrollEnabled = androidx.appcompat.R.styleable.PopupWindow_overlapAnchor;
        public static final int setTitleOptional = androidx.appcompat.R.styleable.PopupWindow_android_popupBackground;
    }
}
