/*
 * Declares a store of getScaleY entries: a list getter, a no-argument and a per-entry boolean
 * check, a Completable-returning operation, and listener registration with changed and added
 * callbacks.
 */
package o;

import java.util.List;

public interface getRotation {

    interface RemoteActionCompatParcelizer {
        void onBookmarksChanged(List<getScaleY> bookmarks);

        void onBookmarkAdded(getScaleY bookmark);
    }

    List<getScaleY> AudioAttributesCompatParcelizer();

    boolean IconCompatParcelizer();

    boolean IconCompatParcelizer(getScaleY bookmark);

    io.reactivex.Completable AudioAttributesCompatParcelizer(getScaleY bookmark);

    void IconCompatParcelizer(RemoteActionCompatParcelizer listener);

    void RemoteActionCompatParcelizer(RemoteActionCompatParcelizer listener);
}
