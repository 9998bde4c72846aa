package o;

import android.graphics.PointF;
import android.view.MotionEvent;

/** Told about a document shown in a PDF fragment: loading, saving, page changes and clicks. */
public interface Size {
    void onDocumentLoaded(CustomVersionedParcelable document);

    void onDocumentLoadFailed(Throwable error);

    /** Whether saving may go on. */
    boolean onDocumentSave(CustomVersionedParcelable document, setTranslateX saveOptions);

    void onDocumentSaved(CustomVersionedParcelable document);

    void onDocumentSaveFailed(CustomVersionedParcelable document, Throwable error);

    void onDocumentSaveCancelled(CustomVersionedParcelable document);

    /** Whether the click was handled. */
    boolean onDocumentClick();

    boolean onPageClick(CustomVersionedParcelable document, int pageIndex, MotionEvent event, PointF pagePosition, isRecyclable clickedAnnotation);

    void onPageChanged(CustomVersionedParcelable document, int pageIndex);

    void onPageUpdated(CustomVersionedParcelable document, int pageIndex);

    void onDocumentZoomed(CustomVersionedParcelable document, int pageIndex, float scale);
}
