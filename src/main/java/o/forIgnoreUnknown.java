/*
 * Rx Action that, when run, calls c() on the IconCompatParcelizer field of the reader view
 * captured at construction.
 */
package o;

import com.pspdfkit.ui.PdfReaderView;

public final class forIgnoreUnknown implements io.reactivex.functions.Action {
    private PdfReaderView readerView;

    public forIgnoreUnknown(PdfReaderView readerView) {
        this.readerView = readerView;
    }

    public final void run() {
        this.readerView.IconCompatParcelizer.c();
    }
}
