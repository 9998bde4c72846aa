/*
 * Yields a string for a PdfReaderView when called. It returns the view's
 * RemoteActionCompatParcelizer value if that is already set, and otherwise the result of a() on a
 * new jl built from the view's read field and the view itself.
 */
package o;

import com.pspdfkit.internal.jl;
import com.pspdfkit.ui.PdfReaderView;

import java.util.concurrent.Callable;

public final class ReaderViewCallable implements Callable {
    private PdfReaderView readerView;

    @Override
    public final Object call() {
        PdfReaderView pdfReaderView = this.readerView;
        String str = pdfReaderView.RemoteActionCompatParcelizer;
        if (str != null) {
            return str;
        }
        return new jl(pdfReaderView.read, pdfReaderView).a();
    }

    public ReaderViewCallable(PdfReaderView pdfReaderView) {
        this.readerView = pdfReaderView;
    }
}
