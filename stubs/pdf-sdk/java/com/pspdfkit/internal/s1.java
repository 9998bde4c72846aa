// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.annotations.AnnotationZIndexMove;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import o.AnnotationProvider;
import o.isRecyclable;

/** Annotations held in memory, in drawing order; an annotation's page is its property 1. */
public class s1 implements dd, AnnotationProvider {
    /**
     * Annotations are kept only in this in-memory list, which starts empty: none are read from the
     * PDF file, and nothing added here is written back to it. PSPDFKit, by contrast, loads the
     * annotations a document already contains and shows them.
     */
    private final List<isRecyclable> annotations = new ArrayList<>();
    private final List<OnAnnotationUpdatedListener> listeners = new ArrayList<>();
    /** The document these annotations are on. */
    private final ld document;

    /** Whether annotations were added or removed since the document was opened. */
    boolean modified;

    public s1(ld document) {
        this.document = document;
    }

    private static int page(isRecyclable annotation) {
        return annotation.IconCompatParcelizer.a(1, Integer.MIN_VALUE);
    }

    /** The annotation of a page by its index on that page; null if there is none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getAnnotation(int pageIndex, int annotationIndex) {
        List<isRecyclable> page = getAnnotations(pageIndex);
        return annotationIndex >= 0 && annotationIndex < page.size() ? (T) page.get(annotationIndex) : null;
    }

    @Override
    public List<isRecyclable> getAnnotations(int pageIndex) {
        return getAnnotations(Collections.singleton(pageIndex));
    }

    @Override
    public synchronized List<isRecyclable> getAnnotations(Collection<Integer> pageIndexes) {
        List<isRecyclable> found = new ArrayList<>();
        for (isRecyclable annotation : annotations) {
            if (pageIndexes.contains(page(annotation))) {
                found.add(annotation);
            }
        }
        return found;
    }

    @Override
    public Observable<List<isRecyclable>> getAnnotationsAsync(int pageIndex) {
        return Observable.fromCallable(() -> getAnnotations(pageIndex));
    }

    @Override
    public Observable<List<isRecyclable>> getAnnotationsAsync(Collection<Integer> pageIndexes) {
        return Observable.fromCallable(() -> getAnnotations(pageIndexes));
    }

    @Override
    public Observable<isRecyclable> getAllAnnotationsOfTypeAsync(EnumSet<AnnotationType> types, int page, int pageSize) {
        return getAllAnnotationsOfTypeAsync(types).filter(a -> page(a) >= page && page(a) < page + pageSize);
    }

    @Override
    public Observable<isRecyclable> getAllAnnotationsOfTypeAsync(EnumSet<AnnotationType> types) {
        return Observable.defer(() -> Observable.fromIterable(getAllAnnotationsOfType(types)));
    }

    @Override
    public synchronized List<isRecyclable> getAllAnnotationsOfType(EnumSet<AnnotationType> types) {
        List<isRecyclable> found = new ArrayList<>();
        for (isRecyclable annotation : annotations) {
            if (types.contains(annotation.MediaBrowserCompat$ItemReceiver())) {
                found.add(annotation);
            }
        }
        return found;
    }

    @Override
    public void addAnnotationToPage(isRecyclable annotation) {
        synchronized (this) {
            if (annotations.contains(annotation)) {
                return;
            }
            annotations.add(annotation);
            annotation.RemoteActionCompatParcelizer = document;
            modified = true;
        }
        for (OnAnnotationUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onAnnotationCreated(annotation);
        }
    }

    @Override
    public Completable addAnnotationToPageAsync(isRecyclable annotation) {
        return Completable.fromAction(() -> addAnnotationToPage(annotation));
    }

    @Override
    public void removeAnnotationFromPage(isRecyclable annotation) {
        synchronized (this) {
            if (!annotations.remove(annotation)) {
                return;
            }
            annotation.RemoteActionCompatParcelizer = null;
            modified = true;
        }
        for (OnAnnotationUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onAnnotationRemoved(annotation);
        }
    }

    @Override
    public Completable removeAnnotationFromPageAsync(isRecyclable annotation) {
        return Completable.fromAction(() -> removeAnnotationFromPage(annotation));
    }

    @Override
    public int getZIndex(isRecyclable annotation) {
        return getAnnotations(page(annotation)).indexOf(annotation);
    }

    @Override
    public Single<Integer> getZIndexAsync(isRecyclable annotation) {
        return Single.fromCallable(() -> getZIndex(annotation));
    }

    @Override
    public Completable moveAnnotationAsync(isRecyclable annotation, AnnotationZIndexMove move) {
        return Completable.fromAction(() -> {
            int last = getAnnotations(page(annotation)).size() - 1;
            int index = getZIndex(annotation);
            switch (move) {
                case MOVE_FORWARD: index++; break;
                case MOVE_BACKWARD: index--; break;
                case MOVE_TO_FRONT: index = last; break;
                default: index = 0;
            }
            move(annotation, Math.max(0, Math.min(last, index)));
        });
    }

    @Override
    public Completable moveAnnotationAsync(isRecyclable annotation, int zIndex) {
        return Completable.fromAction(() -> move(annotation, zIndex));
    }

    private void move(isRecyclable annotation, int zIndex) {
        int pageIndex = page(annotation);
        List<isRecyclable> oldOrder = getAnnotations(pageIndex);
        if (!oldOrder.contains(annotation) || zIndex < 0 || zIndex >= oldOrder.size()) {
            throw new IllegalArgumentException("Invalid z-index " + zIndex + " for the annotation.");
        }
        synchronized (this) {
            // The other annotations keep their places; the moved one goes before the one now at zIndex.
            annotations.remove(annotation);
            List<isRecyclable> rest = new ArrayList<>(oldOrder);
            rest.remove(annotation);
            int at = rest.isEmpty() ? annotations.size() : zIndex < rest.size() ? annotations.indexOf(rest.get(zIndex)) : annotations.indexOf(rest.get(rest.size() - 1)) + 1;
            annotations.add(at, annotation);
            modified = true;
        }
        for (OnAnnotationUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onAnnotationZOrderChanged(pageIndex, oldOrder, getAnnotations(pageIndex));
        }
    }

    @Override
    public boolean hasUnsavedChanges() {
        return modified;
    }

    @Override
    public synchronized void addOnAnnotationUpdatedListener(OnAnnotationUpdatedListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void removeOnAnnotationUpdatedListener(OnAnnotationUpdatedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Maybe<isRecyclable> getAnnotationAsync(int pageIndex, int annotationIndex) {
        return Maybe.fromCallable(() -> getAnnotation(pageIndex, annotationIndex));
    }
}
