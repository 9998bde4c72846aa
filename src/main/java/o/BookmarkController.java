/*
 * Keeps a PdfFragment's bookmarks connected to one listener. It tracks the loaded document,
 * registers itself with that document's bookmark provider and with the fragment, and forwards add
 * and change events. Adding runs through the provider's Completable and AddBookmarkTask on the
 * main thread, while remove, rename, sort and tap calls act directly and pass an event name to uf.
 * The document field is the shared state, and onDocumentLoaded moves the provider registration
 * from the old document to the new one.
 */
package o;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.uf;
import com.pspdfkit.ui.PdfFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;

/**
 * A controller for managing bookmarks with an existing {@link PdfFragment}.
 */
public final class BookmarkController implements decode, Size, getRotation.RemoteActionCompatParcelizer {

    private final PdfFragment fragment;
    /**
     * Document whose bookmark provider this controller is registered with; while it is null, the
     * provider-backed calls return an empty list, return false or do nothing.
     */
    private CustomVersionedParcelable document;
    /**
     * Only one listener is held; write replaces it and the one-argument
     * RemoteActionCompatParcelizer clears it.
     */
    private getRotation.RemoteActionCompatParcelizer listener;

    /**
     * Registers with the fragment at once, but with the provider only if a document is already
     * loaded; otherwise onDocumentLoaded does that later.
     */
    public BookmarkController(PdfFragment fragment) {
        this.fragment = fragment;
        document = fragment.getDocument();

        fragment.addDocumentListener(this);
        if (document != null) {
            document.getBookmarkProvider().RemoteActionCompatParcelizer(this);
        }
    }


    @Override
    public final boolean AudioAttributesCompatParcelizer() {
        CustomVersionedParcelable document = fragment.getDocument();
        int pageIndex = fragment.getPageIndex();
        if (document != null && pageIndex >= 0) {
            if (fragment.getConfiguration() == null || fragment.getConfiguration().AudioAttributesCompatParcelizer()) {
                return true;
            }

            // Refuse when the current page already has a bookmark.
            List<getScaleY> bookmarks = this.document == null ? Collections.<getScaleY>emptyList() : this.document.getBookmarkProvider().AudioAttributesCompatParcelizer();
            for (getScaleY bookmark : bookmarks) {
                // write is an Integer, so the null check must come before the == that unboxes it;
                // bookmarks without a page never block adding.
                if (bookmark.write != null && bookmark.write == pageIndex) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void IconCompatParcelizer() {
        int pageIndex = fragment.getPageIndex();
        // Without a loaded document or with a negative page index, no bookmark is created.
        if (document == null || pageIndex < 0) {
            return;
        }

        getScaleY bookmark = new getScaleY(pageIndex);

        // Deliver the result on the main thread.
        Completable completable = this.document.getBookmarkProvider().AudioAttributesCompatParcelizer(bookmark)
                .observeOn(AndroidSchedulers.mainThread());
        // Nothing is added until this subscribe; on completion AddBookmarkTask reports the
        // bookmark and calls onBookmarkAdded.
        completable.subscribe(new AddBookmarkTask(this, bookmark));
    }

    @Override
    public final List<getScaleY> RemoteActionCompatParcelizer() {
        return document == null ? Collections.<getScaleY>emptyList() : document.getBookmarkProvider().AudioAttributesCompatParcelizer();
    }

    @Override
    public final boolean read(getScaleY bookmark) {
        // The provider is asked only when a document is loaded; a false result, including the
        // no-document case, skips the uf call.
        boolean result = document != null && document.getBookmarkProvider().IconCompatParcelizer(bookmark);

        if (result) {
            uf.c().a("remove_bookmark").a(bookmark).a();
        }
        return result;
    }

    /**
     * Stores the listener, then registers with the provider and the fragment again so that events
     * from both reach it.
     */
    @Override
    public final void write(getRotation.RemoteActionCompatParcelizer listener) {
        ik.a(listener, "listener");
        this.listener = listener;
        if (this.document != null) {
            this.document.getBookmarkProvider().RemoteActionCompatParcelizer(this);
        }
        this.fragment.addDocumentListener(this);
    }

    /**
     * The argument goes only to ik.a; the stored listener is cleared whatever is passed, and both
     * registrations are removed.
     */
    @Override
    public final void RemoteActionCompatParcelizer(getRotation.RemoteActionCompatParcelizer listener) {
        ik.a(listener, "listener");
        this.listener = null;
        if (this.document != null) {
            this.document.getBookmarkProvider().IconCompatParcelizer(this);
        }
        this.fragment.removeDocumentListener(this);
    }

    @Override
    public final boolean onDocumentClick() {
        return false;
    }

    @Override
    public final boolean onPageClick(CustomVersionedParcelable document, int pageIndex, MotionEvent motionEvent, PointF pagePosition, isRecyclable clickedAnnotation) {
        return false;
    }

    @Override
    public final void onDocumentLoaded(final CustomVersionedParcelable document) {
        // Unregisters from the previous document's provider before the field is replaced, so that
        // the old document's events stop arriving here.
        if (this.document != null) {
            this.document.getBookmarkProvider().IconCompatParcelizer(this);
        }

        // Listen for bookmark updates of the loaded document.
        document.getBookmarkProvider().RemoteActionCompatParcelizer(this);

        this.document = document;
        // Pushes the new document's full bookmark list to the listener right away.
        onBookmarksChanged(document == null ? Collections.<getScaleY>emptyList() : document.getBookmarkProvider().AudioAttributesCompatParcelizer());
    }

    /**
     * Forwarded only when a listener is set; AddBookmarkTask calls this after an add completes.
     */
    @Override
    public final void onBookmarkAdded(final getScaleY bookmark) {
        if (listener != null) {
            listener.onBookmarkAdded(bookmark);
        }
    }

    @Override
    public final void onBookmarksChanged(List<getScaleY> bookmarks) {
        if (listener != null) {
            listener.onBookmarksChanged(bookmarks);
        }
    }

    /**
     * Renames the given bookmark with the given name.
     *
     * @param bookmark The bookmark to be renamed.
     * @param name     The new name of the bookmark.
     */
    @Override
    public final void AudioAttributesCompatParcelizer(getScaleY bookmark, String name) {
        // Locks on the bookmark so that the new name, the flag set to true and the read() call on
        // AudioAttributesImplApi21Parcelizer happen together; an equal name, compared with the
        // null-accepting TextUtils.equals, changes nothing.
        synchronized (bookmark) {
            if (!TextUtils.equals(bookmark.RemoteActionCompatParcelizer, name)) {
                bookmark.RemoteActionCompatParcelizer = name;
                bookmark.AudioAttributesCompatParcelizer = true;

                if (bookmark.AudioAttributesImplApi21Parcelizer != null) {
                    bookmark.AudioAttributesImplApi21Parcelizer.read();
                }
            }
        }

        // Passed to uf even when the name was unchanged.
        uf.c().a("rename_bookmark").a(bookmark).a();
    }

    @Override
    public final void read(getScaleY bookmark, int newSortOrder) {
        synchronized (bookmark) {
            // A null sort order counts as different, so null with 0 leads to an update while 2
            // with 2 does not.
            if (bookmark.IconCompatParcelizer == null || bookmark.IconCompatParcelizer != newSortOrder) {
                bookmark.IconCompatParcelizer = newSortOrder;
                bookmark.AudioAttributesCompatParcelizer = true;

                if (bookmark.AudioAttributesImplApi21Parcelizer != null) {
                    bookmark.AudioAttributesImplApi21Parcelizer.read();
                }
            }
        }

        uf.c().a("sort_bookmark").a(bookmark).a();
    }

    @Override
    public final void IconCompatParcelizer(getScaleY bookmark) {
        // Bookmarks without a page index are ignored; otherwise setPageIndex, given true, runs
        // between beginNavigation and endNavigation.
        Integer pageIndex = bookmark.write;
        if (pageIndex == null) {
            return;
        }

        uf.c().a("tap_bookmark_in_bookmark_list").a(bookmark).a();

        fragment.beginNavigation();
        fragment.setPageIndex(pageIndex, true);
        fragment.endNavigation();
    }

    /**
     * The save, load-failure, page and zoom events need no work here.
     */
    @Override
    public final void onDocumentSaved(CustomVersionedParcelable document) {
    }

    @Override
    public final void onDocumentSaveFailed(CustomVersionedParcelable document, Throwable e) {
    }

    @Override
    public final void onDocumentSaveCancelled(CustomVersionedParcelable document) {
    }

    /**
     * Returns true for any document and options without examining them.
     */
    @Override
    public final boolean onDocumentSave(CustomVersionedParcelable document, setTranslateX options) {
        return true;
    }

    @Override
    public final void onDocumentLoadFailed(Throwable throwable) {
    }

    @Override
    public final void onPageUpdated(CustomVersionedParcelable document, int pageIndex) {
    }

    @Override
    public final void onPageChanged(CustomVersionedParcelable document, int pageIndex) {
    }

    @Override
    public final void onDocumentZoomed(CustomVersionedParcelable document, int pageIndex, float scale) {
    }
}
