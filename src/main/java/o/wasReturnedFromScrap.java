/*
 * Defines an isRecyclable subclass that reports AnnotationType.NOTE. It can be built from a
 * rectangle, contents and a second string, or from an existing q1 property set.
 */
package o;

import android.graphics.RectF;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.q1;

public class wasReturnedFromScrap extends isRecyclable {
    public final void IconCompatParcelizer(RectF rectF, RectF rectF2) {
    }

    public wasReturnedFromScrap(int i, RectF rectF, String str, String str2) {
        super(i);
        ik.a(rectF, "annotationRect");
        ik.a((Object) str, "contents");
        // Stores the rectangle, contents, second string and a false flag under fixed numeric keys
        // in the inherited IconCompatParcelizer store.
        IconCompatParcelizer.a(9, rectF);
        IconCompatParcelizer.a(3, str);
        IconCompatParcelizer.a(4000, str2);
        IconCompatParcelizer.a(4001, Boolean.valueOf(false));
    }

    public final AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.NOTE;
    }

    /**
     * Builds the copy from a new q1 over the current properties, then runs prepareForCopy on the
     * copy's store before returning it.
     */
    final isRecyclable write() {
        isRecyclable copy = new wasReturnedFromScrap(new q1(this.MediaBrowserCompat$ItemReceiver.getProperties()), true);
        copy.MediaBrowserCompat$ItemReceiver.prepareForCopy();
        return copy;
    }

    public wasReturnedFromScrap(q1 properties, boolean z) {
        super(properties, z);
    }

    public final boolean MediaBrowserCompat$MediaItem() {
        return false;
    }
}
