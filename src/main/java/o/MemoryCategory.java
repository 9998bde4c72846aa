/*
 * Empty implementation of every document and page callback in Size, so a subclass can override
 * only the callbacks it needs.
 */
package o;

import android.graphics.PointF;
import android.view.MotionEvent;

public class MemoryCategory implements Size {
    @Override
    public void onDocumentLoaded(CustomVersionedParcelable document) {
    }

    @Override
    public void onDocumentLoadFailed(Throwable th) {
    }

    @Override
    public void onDocumentSaved(CustomVersionedParcelable document) {
    }

    @Override
    public void onDocumentSaveFailed(CustomVersionedParcelable document, Throwable th) {
    }

    @Override
    public boolean onDocumentSave(CustomVersionedParcelable document, setTranslateX saveOptions) {
        // The only callback here that returns true; it does so for any document and options.
        return true;
    }

    @Override
    public boolean onDocumentClick() {
        // Like onPageClick, this always returns false and reads nothing.
        return false;
    }

    @Override
    public void onDocumentZoomed(CustomVersionedParcelable document, int i, float f) {
    }

    @Override
    public boolean onPageClick(CustomVersionedParcelable document, int i, MotionEvent motionEvent, PointF pointF, isRecyclable pageInfo) {
        return false;
    }

    @Override
    public void onPageUpdated(CustomVersionedParcelable document, int i) {
    }

    @Override
    public void onDocumentSaveCancelled(CustomVersionedParcelable document) {
    }

    @Override
    public void onPageChanged(CustomVersionedParcelable document, int i) {
    }
}
