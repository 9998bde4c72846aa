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
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.tom_roush.pdfbox.text.TextPosition;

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
 * images, page text. Annotations are held in memory.
 */
public class ld implements CustomVersionedParcelable {
    private final PDDocument pdf;
    private final PDFRenderer renderer;
    private final Size[] pageSizes;
    private final PageText[] pageTexts;
    private final s1 annotations = new s1(this);
    private final Bookmarks bookmarks = new Bookmarks();

    public ld(ParcelFileDescriptor file) throws IOException {
        pdf = PDDocument.load(new ParcelFileDescriptor.AutoCloseInputStream(file));
        renderer = new PDFRenderer(pdf);
        pageSizes = new Size[pdf.getNumberOfPages()];
        pageTexts = new PageText[pageSizes.length];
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

    /** The page's text from start, at most length characters. */
    @Override
    public String getPageText(int pageIndex, int start, int length) {
        String text = pageText(pageIndex).text.toString();
        int from = Math.min(start, text.length());
        return text.substring(from, (int) Math.min((long) from + length, text.length()));
    }

    /** The rectangles of the page's characters from start, at most length of them. */
    @Override
    public List<RectF> getPageTextRects(int pageIndex, int start, int length, boolean markupOnly) {
        List<RectF> all = pageText(pageIndex).rects;
        List<RectF> rects = new ArrayList<>();
        for (int i = start; i < all.size() && i - start < length; i++) {
            if (all.get(i) != null) rects.add(all.get(i));
        }
        return rects;
    }

    private PageText pageText(int pageIndex) {
        synchronized (renderer) {
            if (pageTexts[pageIndex] == null) {
                try {
                    pageTexts[pageIndex] = new PageText(pdf, pageIndex, pageSizes[pageIndex].height);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return pageTexts[pageIndex];
        }
    }

    /** A page's text and each character's rectangle in PDF points (null between words and lines). */
    private static final class PageText extends PDFTextStripper {
        final StringBuilder text = new StringBuilder();
        final List<RectF> rects = new ArrayList<>();
        private final float height;

        PageText(PDDocument pdf, int pageIndex, float height) throws IOException {
            this.height = height;
            setStartPage(pageIndex + 1);
            setEndPage(pageIndex + 1);
            getText(pdf);
        }

        @Override
        protected void writeString(String string, List<TextPosition> positions) {
            for (TextPosition p : positions) {
                RectF rect = new RectF(p.getXDirAdj(), height - p.getYDirAdj() + p.getHeightDir(),
                        p.getXDirAdj() + p.getWidthDirAdj(), height - p.getYDirAdj());
                for (int i = 0; i < p.getUnicode().length(); i++) {
                    text.append(p.getUnicode().charAt(i));
                    rects.add(rect);
                }
            }
        }

        @Override
        protected void writeWordSeparator() {
            text.append(' ');
            rects.add(null);
        }

        @Override
        protected void writeLineSeparator() {
            text.append('\n');
            rects.add(null);
        }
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

    /** The text lines under the given rectangles of a page: none, as rectangles are not mapped to text. */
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
