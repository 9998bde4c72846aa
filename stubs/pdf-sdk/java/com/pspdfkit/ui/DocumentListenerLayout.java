// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.pspdfkit.configuration.PdfConfiguration;

import o.CustomVersionedParcelable;
import o.isRecyclable;
import o.setTranslateX;

/** A view over a document, told of the fragment's document events; keeps the document and page shown. */
public class DocumentListenerLayout extends FrameLayout implements o.Size {
    protected CustomVersionedParcelable document;
    protected PdfConfiguration configuration;
    protected int pageIndex;

    public DocumentListenerLayout(Context context) {
        super(context);
    }

    public void setDocument(CustomVersionedParcelable document, PdfConfiguration configuration) {
        this.document = document;
        this.configuration = configuration;
    }

    public boolean isDisplayed() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override public void onDocumentLoaded(CustomVersionedParcelable document) {
        this.document = document;
    }
    @Override public void onDocumentLoadFailed(Throwable error) {}
    @Override public boolean onDocumentSave(CustomVersionedParcelable document, setTranslateX saveOptions) {
        return true;
    }
    @Override public void onDocumentSaved(CustomVersionedParcelable document) {}
    @Override public void onDocumentSaveFailed(CustomVersionedParcelable document, Throwable error) {}
    @Override public void onDocumentSaveCancelled(CustomVersionedParcelable document) {}
    @Override public boolean onDocumentClick() {
        return false;
    }
    @Override public boolean onPageClick(CustomVersionedParcelable document, int pageIndex, MotionEvent event, PointF pagePosition, isRecyclable clickedAnnotation) {
        return false;
    }
    @Override public void onPageChanged(CustomVersionedParcelable document, int pageIndex) {
        this.pageIndex = pageIndex;
    }
    @Override public void onPageUpdated(CustomVersionedParcelable document, int pageIndex) {}
    @Override public void onDocumentZoomed(CustomVersionedParcelable document, int pageIndex, float scale) {}
}
