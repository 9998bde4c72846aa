// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.annotations.configuration.AnnotationProperty;
import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.m7;
import com.pspdfkit.internal.ob;
import com.pspdfkit.utils.PdfLog;

import io.reactivex.Completable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a document: a plain placeholder for the current page, naming it and the page count.
 * Document listeners hear of loading and page changes; the other listeners and providers
 * are kept but not called, as nothing is drawn or edited on the placeholder.
 */
public class PdfFragment extends Fragment {
    private Object source;
    private ld document;
    private int pageIndex;
    private TextView page;
    private Object selectedAnnotation;
    private final List<o.Size> documentListeners = new ArrayList<>();
    private final List<Object> drawableProviders = new ArrayList<>();
    private final List<Object> creationModeListeners = new ArrayList<>();
    private final List<Object> editingModeListeners = new ArrayList<>();
    private final List<Object> textSelectionModeListeners = new ArrayList<>();

    /** The document to show: a Uri, a file path or a data provider of this SDK. */
    public void setCustomPdfSource(Object source) {
        this.source = source;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout view = new FrameLayout(context);
        page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        view.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (document == null && source != null) {
            Throwable failure = null;
            try {
                document = ob.a(m7.a(context, source));
            } catch (IOException | RuntimeException e) {
                PdfLog.e("PSPDFKit.PdfFragment", e, "Failed to open the document.");
                failure = e;
            }
            // Listeners hear of it once the view is up: they register as the fragment starts.
            ld loaded = document;
            Throwable error = failure;
            new Handler(Looper.getMainLooper()).post(() -> {
                for (o.Size listener : new ArrayList<>(documentListeners)) {
                    if (loaded != null) {
                        listener.onDocumentLoaded(loaded);
                    } else {
                        listener.onDocumentLoadFailed(error);
                    }
                }
            });
        }
        showPage();
        return view;
    }

    private void showPage() {
        if (page != null) {
            page.setText(document == null ? "" : (pageIndex + 1) + " / " + document.getPageCount());
        }
    }

    /** The document shown; null until it is open. */
    public ld getDocument() {
        return document;
    }

    public PdfConfiguration getConfiguration() {
        return getArguments() == null ? null : (PdfConfiguration) getArguments().getParcelable("PSPDFKit.Configuration");
    }

    public int getPageIndex() {
        return document == null ? -1 : pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        setPageIndex(pageIndex, false);
    }

    public void setPageIndex(int pageIndex, boolean animated) {
        if (document != null && pageIndex >= 0 && pageIndex < document.getPageCount()) {
            this.pageIndex = pageIndex;
            showPage();
            for (o.Size listener : new ArrayList<>(documentListeners)) {
                listener.onPageChanged(document, pageIndex);
            }
        }
    }

    /** Shows the page that holds the rectangle; pages are not zoomed, so only the page changes. */
    public void scrollTo(RectF rect, int pageIndex, long duration, boolean zoom) {
        setPageIndex(pageIndex, duration > 0);
    }

    /** Brackets page changes that belong to one navigation step. */
    public void beginNavigation() {
    }

    public void endNavigation() {
    }

    /** Runs a document action: an app class (the caller's action type), which this stand-in can't run. */
    public void executeAction(Object action) {
    }

    public void setSelectedAnnotation(Object annotation) {
        selectedAnnotation = annotation;
    }

    public Internal getInternal() {
        return new Internal();
    }

    public AnnotationConfiguration getAnnotationConfiguration() {
        return new AnnotationConfiguration();
    }

    /** Undo history: an app class (the caller's UndoManager), which this stand-in can't make. */
    public Object getUndoManager() {
        return null;
    }

    /** Starts annotation creation: that needs the licensed annotation editing, off without a licence key (see i9). */
    public void enterAnnotationCreationMode() {
        if (!com.pspdfkit.internal.uf.j().a()) {
            throw new com.pspdfkit.exceptions.InvalidPSPDFKitLicenseException("Annotation creation requires the annotation editing component.");
        }
    }

    public void exitCurrentlyActiveMode() {
    }

    /** Redraws a changed annotation: the placeholder page draws none, so nothing changes. */
    public void notifyAnnotationHasChanged(o.isRecyclable annotation) {
    }

    public void addDocumentListener(o.Size listener) {
        documentListeners.add(listener);
    }

    public void removeDocumentListener(o.Size listener) {
        documentListeners.remove(listener);
    }

    public void addDrawableProvider(Object provider) {
        drawableProviders.add(provider);
    }

    public void addOnAnnotationCreationModeChangeListener(Object listener) {
        creationModeListeners.add(listener);
    }

    public void removeOnAnnotationCreationModeChangeListener(Object listener) {
        creationModeListeners.remove(listener);
    }

    public void addOnAnnotationEditingModeChangeListener(Object listener) {
        editingModeListeners.add(listener);
    }

    public void removeOnAnnotationEditingModeChangeListener(Object listener) {
        editingModeListeners.remove(listener);
    }

    public void addOnTextSelectionModeChangeListener(Object listener) {
        textSelectionModeListeners.add(listener);
    }

    public void removeOnTextSelectionModeChangeListener(Object listener) {
        textSelectionModeListeners.remove(listener);
    }

    /** The fragment's inner parts. */
    public static final class Internal {
        /** Copying annotations needs the licensed annotation editing (see i9), so there is none. */
        public PasteManager getPasteManager() {
            return null;
        }
    }

    /** Copies (a) or cuts (b) an annotation. */
    public static final class PasteManager {
        public Completable a(Object annotation) {
            return Completable.complete();
        }

        public Completable b(Object annotation) {
            return Completable.complete();
        }
    }

    /** Which annotation properties can be edited: annotation editing is licensed (see i9), so none. */
    public static final class AnnotationConfiguration {
        public boolean isAnnotationPropertySupported(AnnotationType type, AnnotationProperty property) {
            return false;
        }
    }
}
