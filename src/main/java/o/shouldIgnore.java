/*
 * Annotation over isRecyclable that reports the LINK type. Its two-rectangle override does
 * nothing, so that base behavior is turned off, and the int override only delegates to the
 * superclass.
 */
package o;

import android.graphics.RectF;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.internal.q1;

public class shouldIgnore extends isRecyclable {
    public AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.LINK;
    }

    public shouldIgnore(q1 internalAnnotation, boolean z) {
        super(internalAnnotation, z);
    }

    public final void IconCompatParcelizer(RectF rectF, RectF rectF2) {
    }

    public final void AudioAttributesCompatParcelizer(int i) {
        super.AudioAttributesCompatParcelizer(i);
    }

    public shouldIgnore(int i) {
        super(i);
    }
}
