/*
 * Builds, caches and refreshes per-page note-hinter drawables for annotations that pass kk.n. It
 * also listens for annotation changes and calls the inherited no-argument read() when the set of
 * relevant annotations changes. read(document, pageIndex) walks the page's annotations and reuses
 * a cached note when one is bound to the same annotation instance. Otherwise it picks a note
 * subclass from the annotation's instant-comment flag and type. Notes from the previous call that
 * were not produced again are handed their read() hook, and the cache for that page is replaced.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.internal.kk;

import java.util.ArrayList;
import java.util.List;

public class _reportBase64UnexpectedPadding extends contentNulls implements AnnotationProvider.OnAnnotationUpdatedListener {
    private final _reportBase64EOF themeConfiguration;
    /**
     * Keyed by page index; each list holds the notes returned by the last read call for that page,
     * so the next call can reuse them and detect stale ones.
     */
    private final androidx.collection.SparseArrayCompat<List<_reportInvalidBase64>> notesCache = new androidx.collection.SparseArrayCompat<>();
    /**
     * Loaded from a resource id in the theme configuration; if it resolves to null, read returns
     * an empty list for every page.
     */
    private final Drawable noteIcon;
    private final Drawable instantCommentIcon;

    public _reportBase64UnexpectedPadding(Context context) {
        this.themeConfiguration = new _reportBase64EOF(context);
        this.noteIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, this.themeConfiguration.write);
        this.instantCommentIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, this.themeConfiguration.AudioAttributesCompatParcelizer);
    }

    @Override
    public void onAnnotationCreated(isRecyclable annotation) {
        // Annotations rejected by kk.n cannot have notes, so their creation or removal triggers
        // nothing.
        if (kk.n(annotation)) {
            read();
        }
    }

    /**
     * Updates trigger nothing here; an existing note is refreshed through
     * AudioAttributesCompatParcelizer the next time read reuses it.
     */
    @Override
    public void onAnnotationUpdated(isRecyclable annotation) {
    }

    @Override
    public void onAnnotationRemoved(isRecyclable annotation) {
        if (kk.n(annotation)) {
            read();
        }
    }

    @Override
    public void onAnnotationZOrderChanged(int pageIndex, List<isRecyclable> oldOrder, List<isRecyclable> newOrder) {
        // Unlike create and remove, a z-order change triggers read() without any kk.n filtering.
        read();
    }

    @Override
    public final synchronized List<? extends JsonRawValue> read(CustomVersionedParcelable document, int pageIndex) {
        ArrayList arrayList = new ArrayList();
        // An empty list is returned and the cache is left as it was.
        if (this.noteIcon == null) {
            return arrayList;
        }
        List<_reportInvalidBase64> cachedNotes = this.notesCache.get(pageIndex);
        for (isRecyclable annotation : document.getAnnotationProvider().getAnnotations(pageIndex)) {
            if (kk.n(annotation)) {
                // Matching is by annotation reference, so a note survives across calls only while
                // the provider returns the same annotation object.
                _reportInvalidBase64 note = findNote(cachedNotes, annotation);
                if (note == null) {
                    // An instant-comment annotation always gets the instant-comment icon, whatever
                    // its type.
                    if (annotation.MediaBrowserCompat$ItemReceiver.hasInstantComments()) {
                        note = new decodeBase64Char(this.instantCommentIcon, annotation, this.themeConfiguration);
                    } else {
                        // INK, POLYGON and POLYLINE all get AnnotationHinterDrawable. Any other type that matches no
                        // branch leaves note null, and the annotation is skipped.
                        if (annotation.MediaBrowserCompat$ItemReceiver() != AnnotationType.INK && annotation.MediaBrowserCompat$ItemReceiver() != AnnotationType.POLYGON && annotation.MediaBrowserCompat$ItemReceiver() != AnnotationType.POLYLINE) {
                            // The needsUpdate check comes before the LINE, SQUARE/CIRCLE and STAMP
                            // checks, so such an annotation always gets decodeBase64Char.
                            if (annotation instanceof needsUpdate) {
                                note = new decodeBase64Char(this.noteIcon, annotation, this.themeConfiguration);
                            } else if (annotation.MediaBrowserCompat$ItemReceiver() == AnnotationType.LINE) {
                                note = new Base64Variant(this.noteIcon, annotation, this.themeConfiguration);
                            } else if (annotation.MediaBrowserCompat$ItemReceiver() == AnnotationType.SQUARE || annotation.MediaBrowserCompat$ItemReceiver() == AnnotationType.CIRCLE) {
                                note = new decodeBase64Byte(this.noteIcon, annotation, this.themeConfiguration);
                            } else if (annotation.MediaBrowserCompat$ItemReceiver() == AnnotationType.STAMP) {
                                note = new acceptsPaddingOnRead(this.noteIcon, annotation, this.themeConfiguration);
                            }
                        } else {
                            note = new AnnotationHinterDrawable(this.noteIcon, annotation, this.themeConfiguration);
                        }
                    }
                } else {
                    // A reused note is refreshed rather than rebuilt.
                    note.AudioAttributesCompatParcelizer();
                }
                if (note != null) {
                    arrayList.add(note);
                }
            }
        }
        // Example: the cache holds [A', C'] and the page now has A and a new B. A' is reused and B
        // gets a new note. After removeAll, C' is the only entry left, and it receives read().
        if (cachedNotes != null) {
            // Notify notes whose annotations are no longer present on the page
            cachedNotes.removeAll(arrayList);
            for (_reportInvalidBase64 staleNote : cachedNotes) {
                staleNote.read();
            }
        }
        // A copy is stored so that callers changing the returned list do not alter the cache.
        this.notesCache.put(pageIndex, new ArrayList(arrayList));
        return arrayList;
    }

    /**
     * Linear search by reference equality; a page with no cache entry yields null.
     */
    private static _reportInvalidBase64 findNote(List<_reportInvalidBase64> list, isRecyclable annotation) {
        if (list == null) {
            return null;
        }
        for (_reportInvalidBase64 note : list) {
            if (note.write == annotation) {
                return note;
            }
        }
        return null;
    }
}
