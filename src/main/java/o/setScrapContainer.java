/*
 * Reports the FILE annotation type for an isRecyclable subclass and, when an external file name is
 * given, creates a c1 resource for it. The resource is registered with the inherited
 * MediaBrowserCompat$ItemReceiver at construction and later read under the instance lock.
 */
package o;

import android.graphics.RectF;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.internal.a9;
import com.pspdfkit.internal.c1;
import com.pspdfkit.internal.q1;

public class setScrapContainer extends isRecyclable {
    private c1 resource;

    @Override
    public final boolean AudioAttributesImplApi26Parcelizer() {
        return true;
    }

    @Override
    public final boolean MediaBrowserCompat$MediaItem() {
        return false;
    }

    @Override
    public final void IconCompatParcelizer(RectF rectF, RectF rectF2) {
    }

    @Override
    public final AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.FILE;
    }

    /**
     * Reads the resource under the same lock as any other synchronized access to this instance;
     * without an external file name the resource stays null and this returns null.
     */
    public final scrollToItem RatingCompat() {
        a9 content;
        synchronized (this) {
            c1 currentResource = resource;
            content = currentResource != null ? currentResource.i() : null;
        }
        return content;
    }

    public setScrapContainer(q1 q1Var, boolean shouldCheckForLinks, String externalFileName) {
        super(q1Var, shouldCheckForLinks);
        // The resource is created only for a non-null name, so a null name leaves RatingCompat
        // returning null.
        if (externalFileName != null) {
            resource = new c1(this, externalFileName);
            MediaBrowserCompat$ItemReceiver.setAnnotationResource(resource);
        }
    }
}
