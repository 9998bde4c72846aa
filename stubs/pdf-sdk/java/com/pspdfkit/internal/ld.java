// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.pspdfkit.document.DocumentPermissions;
import com.pspdfkit.document.PageBinding;
import com.pspdfkit.exceptions.InvalidPSPDFKitLicenseException;
import com.pspdfkit.utils.Size;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import io.reactivex.Completable;

import o.AnnotationProvider;
import o.CustomVersionedParcelable;
import o.getRotation;
import o.getScaleY;

/**
 * A PDF document read with PdfBox-Android (a served library): page count, page sizes and page
 * images. Annotations are held in memory; page text is not read.
 */
public class ld implements CustomVersionedParcelable {
    private final PDFRenderer renderer;
    private final Size[] pageSizes;
    private final s1 annotations = new s1();
    private final Bookmarks bookmarks = new Bookmarks();

    public ld(ParcelFileDescriptor file) throws IOException {
        PDDocument pdf = PDDocument.load(new ParcelFileDescriptor.AutoCloseInputStream(file));
        renderer = new PDFRenderer(pdf);
        pageSizes = new Size[pdf.getNumberOfPages()];
        for (int i = 0; i < pageSizes.length; i++) {
            // In points, 72 per inch; a page turned a quarter shows its sides swapped.
            PDPage page = pdf.getPage(i);
            PDRectangle box = page.getCropBox();
            pageSizes[i] = page.getRotation() % 180 == 0
                    ? new Size(box.getWidth(), box.getHeight()) : new Size(box.getHeight(), box.getWidth());
        }
    }

    @Override
    public int getPageCount() {
        return pageSizes.length;
    }

    @Override
    public Size getPageSize(int pageIndex) {
        return pageSizes[pageIndex];
    }

    /** What may be done with the document: all, as the document's own permission flags are not read. */
    public EnumSet<DocumentPermissions> getPermissions() {
        return EnumSet.allOf(DocumentPermissions.class);
    }

    public PageBinding getPageBinding() {
        return PageBinding.LEFT_EDGE;
    }

    @Override
    public getRotation getBookmarkProvider() {
        return bookmarks;
    }

    @Override
    public AnnotationProvider getAnnotationProvider() {
        return annotations;
    }

    /** Page text: none, as page text is not read. */
    @Override
    public String getPageText(int pageIndex, int start, int length) {
        return "";
    }

    @Override
    public List<RectF> getPageTextRects(int pageIndex, int start, int length, boolean markupOnly) {
        return new ArrayList<>();
    }

    /** The annotations of this document. */
    public dd c() {
        return annotations;
    }

    /** The form fields of this document. */
    public ld e() {
        return this;
    }

    /** The form element of a widget annotation: form fields are not read, so none. */
    public <T> T AudioAttributesCompatParcelizer(Object widget) {
        return null;
    }

    /**
     * Saves annotation changes, if there are any: that needs the licensed annotation editing,
     * which is off without a licence key (see i9).
     */
    public boolean saveIfModified() {
        if (!annotations.modified) {
            return false;
        }
        if (!uf.j().a()) {
            throw new InvalidPSPDFKitLicenseException("Saving annotations requires the annotation editing component.");
        }
        return true;
    }

    /** The handle of this document when another one takes a page from it. */
    public ld i() {
        return this;
    }

    /** Joins text lines into one string. */
    public String a(List<?> lines) {
        StringBuilder text = new StringBuilder();
        for (Object line : lines) {
            text.append(line);
        }
        return text.toString();
    }

    /** The text lines under the given rectangles of a page: none, as page text is not read. */
    public List<String> a(int pageIndex, List<RectF> rects, boolean addSpaces) {
        return new ArrayList<>();
    }

    /** Draws a page, scaled to fill the bitmap. */
    public Bitmap a(int pageIndex, Bitmap bitmap) throws IOException {
        Size size = pageSizes[pageIndex];
        synchronized (renderer) {
            bitmap.eraseColor(0xffffffff);
            renderer.renderPageToGraphics(pageIndex, null, new Canvas(bitmap),
                    bitmap.getWidth() / size.width, bitmap.getHeight() / size.height);
        }
        return bitmap;
    }

    /** The document's bookmarks, held in memory. */
    private static final class Bookmarks implements getRotation {
        private final List<getScaleY> list = new ArrayList<>();
        private final List<RemoteActionCompatParcelizer> listeners = new ArrayList<>();

        @Override
        public synchronized List<getScaleY> AudioAttributesCompatParcelizer() {
            return Collections.unmodifiableList(new ArrayList<>(list));
        }

        /** Whether there are any bookmarks. */
        @Override
        public synchronized boolean IconCompatParcelizer() {
            return !list.isEmpty();
        }

        /** Removes a bookmark; false if it was not there. */
        @Override
        public boolean IconCompatParcelizer(getScaleY bookmark) {
            synchronized (this) {
                if (!list.remove(bookmark)) {
                    return false;
                }
            }
            changed();
            return true;
        }

        @Override
        public Completable AudioAttributesCompatParcelizer(getScaleY bookmark) {
            return Completable.fromAction(() -> {
                synchronized (this) {
                    if (list.contains(bookmark)) {
                        return;
                    }
                    list.add(bookmark);
                }
                for (RemoteActionCompatParcelizer listener : new ArrayList<>(listeners)) {
                    listener.onBookmarkAdded(bookmark);
                }
                changed();
            });
        }

        private void changed() {
            List<getScaleY> now = AudioAttributesCompatParcelizer();
            for (RemoteActionCompatParcelizer listener : new ArrayList<>(listeners)) {
                listener.onBookmarksChanged(now);
            }
        }

        @Override
        public synchronized void IconCompatParcelizer(RemoteActionCompatParcelizer listener) {
            listeners.remove(listener);
        }

        @Override
        public synchronized void RemoteActionCompatParcelizer(RemoteActionCompatParcelizer listener) {
            listeners.add(listener);
        }
    }
}
