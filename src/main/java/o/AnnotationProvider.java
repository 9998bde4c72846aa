package o;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.annotations.AnnotationZIndexMove;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

/**
 * Base interface for classes that want to provide annotations and receive notifications about
 * changes.
 */
public interface AnnotationProvider {


    /**
     * Returns all annotations associated with the given page.
     *
     * @param pageIndex The index of the page to retrieve annotations for.
     * @return A list of annotations located at the given page.
     */
    List<isRecyclable> getAnnotations(int pageIndex);

    /**
     * Returns all annotations associated with the given pages.
     *
     * @param pageIndexes The indexes of the pages to retrieve annotations for.
     * @return A list of annotations located at the given pages.
     */
    List<isRecyclable> getAnnotations(Collection<Integer> pageIndexes);

    /**
     * Returns all annotations associated with the given page asynchronously.
     *
     * @param pageIndex The index of the page to retrieve annotations for.
     * @return An Observable that will propagate a list of annotations located at the
     * given page.
     */
    Observable<List<isRecyclable>> getAnnotationsAsync(int pageIndex);

    /**
     * Returns all annotations associated with the given pages asynchronously.
     *
     * @param pageIndexes The indexes of the pages to retrieve annotations for.
     * @return An Observable that will propagate a list of annotations located at the
     * given pages.
     */
    Observable<List<isRecyclable>> getAnnotationsAsync(Collection<Integer> pageIndexes);

    /**
     * Returns all annotations, restricted to a certain type, asynchronously.
     *
     * @param allowedAnnotationTypes The type filter for annotations to include.
     * @param page                   The zero-based page cursor allowing to iterate over the result set.
     * @param pageSize               The page size for pagination.
     * @return An {@link Observable} that emits one annotation at a time.
     */
    Observable<isRecyclable> getAllAnnotationsOfTypeAsync(EnumSet<AnnotationType> allowedAnnotationTypes, int page, int pageSize);

    /**
     * Returns all annotations, restricted to a certain type, asynchronously.
     *
     * @param allowedAnnotationTypes The type filter for annotations to include.
     * @return An {@link Observable} that emits one annotation at a time.
     */
    Observable<isRecyclable> getAllAnnotationsOfTypeAsync(EnumSet<AnnotationType> allowedAnnotationTypes);

    /**
     * Returns all annotations, restricted to a certain type.
     *
     * @param allowedAnnotationTypes The type filter for annotations to include.
     * @return A list of annotations matching all the criteria.
     */
    List<isRecyclable> getAllAnnotationsOfType(EnumSet<AnnotationType> allowedAnnotationTypes);

    /**
     * Adds a new annotation to the page.
     *
     * @param annotation The annotation to be added.
     */
    void addAnnotationToPage(isRecyclable annotation);

    /**
     * Asynchronously adds a new annotation to the page.
     *
     * @param annotation The annotation to be added.
     */
    Completable addAnnotationToPageAsync(isRecyclable annotation);

    /**
     * Removes an annotation from its page.
     *
     * @param annotation The annotation to remove.
     */
    void removeAnnotationFromPage(isRecyclable annotation);

    /**
     * Asynchronously removes an annotation from its page.
     *
     * @param annotation The annotation to remove.
     */
    Completable removeAnnotationFromPageAsync(isRecyclable annotation);

    /**
     * Returns the z-index of an annotation.
     *
     * @param annotation The annotation instance to get the z-index from.
     * @return The z-index.
     */
    int getZIndex(isRecyclable annotation);

    /**
     * Returns the asynchronously retrieved z-index of an annotation.
     *
     * @param annotation The annotation instance to get the z-index from.
     * @return A source that will propagate the asynchronously retrieved z-index.
     */
    Single<Integer> getZIndexAsync(isRecyclable annotation);

    /**
     * Move an overlaying annotation based on the {@link AnnotationZIndexMove} value.
     *
     * @param annotation the annotation to move.
     * @param move       the move operation to execute.
     * @return The completable will complete if the operation was performed successfully.
     */
    Completable moveAnnotationAsync(isRecyclable annotation, AnnotationZIndexMove move);

    /**
     * Move an overlaying annotation to a new z-index.
     *
     * @param annotation the annotation to move.
     * @param zIndex     The new z-index.
     * @return The completable will complete if the operation was performed successfully.
     */
    Completable moveAnnotationAsync(isRecyclable annotation, int zIndex);

    /**
     * Returns <tt>true</tt> if there are annotations with unsaved changes.
     */
    boolean hasUnsavedChanges();

    /**
     * Adds a listener for annotation events.
     *
     * @param onAnnotationUpdatedListener A listener to be registered.
     */
    void addOnAnnotationUpdatedListener(OnAnnotationUpdatedListener onAnnotationUpdatedListener);

    /**
     * Removes an already registered listener for annotation events.
     *
     * @param onAnnotationUpdatedListener A listener to be unregistered.
     */
    void removeOnAnnotationUpdatedListener(OnAnnotationUpdatedListener onAnnotationUpdatedListener);

    /**
     * Returns an annotation that matches the <code>pageIndex</code> and <code>annotationIndex</code> passed in.
     *
     * @param pageIndex       0-based index of the page on which the annotations exists.
     * @param annotationIndex 0-based annotation index located on the page.
     * @return A maybe that will emit the annotation or complete when no annotation was found.
     */
    Maybe<isRecyclable> getAnnotationAsync(int pageIndex, int annotationIndex);

    /**
     * Listener for receiving events when annotations will be updated.
     */
    interface OnAnnotationUpdatedListener {

        /**
         * Called when a new annotation will be added to an object.
         *
         * @param annotation The annotation instance that will be added.
         */
        void onAnnotationCreated(isRecyclable annotation);

        /**
         * Called when an existing annotation will be removed from the document.
         *
         * @param annotation The annotation instance that will be removed.
         */
        void onAnnotationRemoved(isRecyclable annotation);

        /**
         * Called when an existing annotation will be updated.
         *
         * @param annotation The annotation instance that will be updated.
         */
        void onAnnotationUpdated(isRecyclable annotation);

        /**
         * Called after the z-index of an annotation changed.
         *
         * @param pageIndex       The page index of the annotations.
         * @param oldOrder        The annotations before the z-order change.
         * @param currentOrder    The annotations after the z-order change.
         */
        void onAnnotationZOrderChanged(int pageIndex, List<isRecyclable> oldOrder, List<isRecyclable> currentOrder);
    }

    // forces the AnnotationType enum to initialize when this interface is loaded
    boolean annotationTypesLoaded = loadAnnotationTypes();
    /**
     * Interfaces allow static methods, and this one is implicitly public. Java initializes an
     * interface only when a non-constant static field such as annotationTypesLoaded is first read,
     * or when a static method like this one is first called. This interface declares no default
     * methods, so initializing a class that implements it does not run this initializer.
     */
    static boolean loadAnnotationTypes(){
        // Listing every constant of AnnotationType forces that enum class to initialize. Only that
        // side effect matters, so the returned set is discarded.
        EnumSet.allOf(AnnotationType.class);
        // The constant true lets the call serve as a field initializer and carries no other
        // information. Calling the method again only builds and discards another set.
        return true;
    }
}
