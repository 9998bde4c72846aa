/*
 * Runs when the bookmark-adding Completable completes: it passes "add_bookmark" and the bookmark
 * to the uf chain, then hands the bookmark to the controller's onBookmarkAdded, which forwards it
 * to any listener.
 */
package o;

import com.pspdfkit.internal.uf;

public final class AddBookmarkTask implements io.reactivex.functions.Action {
    private BookmarkController controller;
    private getScaleY bookmark;

    public AddBookmarkTask(BookmarkController bookmarkController, getScaleY bookmark) {
        this.controller = bookmarkController;
        this.bookmark = bookmark;
    }

    @Override
    public final void run() {
        BookmarkController controller = this.controller;
        getScaleY bookmark = this.bookmark;
        uf.c().a("add_bookmark").a(bookmark).a();
        controller.onBookmarkAdded(bookmark);
    }
}
