/*
 * Abstract annotation base that passes both of its constructors up to needsUpdate. It turns this
 * annotation's rects into a string, and its two-rect override does nothing.
 */
package o;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.q1;

import java.util.Collections;
import java.util.List;

public abstract class AbstractAnnotation extends needsUpdate {

    protected AbstractAnnotation(int pageIndex) {
        super(pageIndex);
    }

    protected AbstractAnnotation(final @NonNull q1 nativeAnnotation, boolean isPdfAnnotation) {
        super(nativeAnnotation, isPdfAnnotation);
    }

    /**
     * Returns a string formatted from this annotation's rects.
     *
     * @return The formatted string, or an empty string when it is not available.
     */
    @NonNull
    public final String getFormattedValue() {
        // When the inherited check fails, the method returns the empty string without touching the
        // formatter or the rects.
        if (!(AudioAttributesImplBaseParcelizer())) {
            return "";
        }

        final ld formatter = RemoteActionCompatParcelizer;
        // Integer.MIN_VALUE is the default when property 1 is unset, and the check below uses it
        // to tell whether the property is set.
        int value = IconCompatParcelizer.a(1, Integer.MIN_VALUE).intValue();
        final List<RectF> spans = RatingCompat();

        // When property 1 is unset or there are no rects, the formatter gets an empty list instead
        // of the formatted rects.
        return formatter.a(IconCompatParcelizer.a(1, Integer.MIN_VALUE).intValue() != Integer.MIN_VALUE && !spans.isEmpty()
                ? formatter.a(value, spans, false) : Collections.emptyList());
    }

    @Override
    public final void IconCompatParcelizer(@Nullable RectF drawBounds, @Nullable RectF direction) {
        // Intentionally empty.
    }
}
