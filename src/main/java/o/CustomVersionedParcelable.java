package o;

import android.graphics.RectF;

import com.pspdfkit.utils.Size;

import java.util.List;

/** An open PDF document: its pages, bookmarks, annotations and page text. */
public interface CustomVersionedParcelable {
    int getPageCount();

    Size getPageSize(int pageIndex);

    getRotation getBookmarkProvider();

    AnnotationProvider getAnnotationProvider();

    /** The text of a page from the given character on, of the given length. */
    String getPageText(int pageIndex, int start, int length);

    /** The rectangles that the given characters of a page cover. */
    List<RectF> getPageTextRects(int pageIndex, int start, int length, boolean markupOnly);

    // agendapdf
    /** Saves changed annotations; false when nothing changed. */
    boolean saveIfModified();
}
