/*
 * Rx Action that installs a PdfReaderView$4 client on the web view and then loads the reader
 * view's RemoteActionCompatParcelizer string as HTML.
 */
package o;

import android.webkit.WebView;

import com.pspdfkit.ui.PdfReaderView;
import com.pspdfkit.ui.PdfReaderView$4;

public final class forIgnoredProperties implements io.reactivex.functions.Action {
    private PdfReaderView readerView;
    private WebView webView;

    public forIgnoredProperties(PdfReaderView readerView, WebView webView) {
        this.readerView = readerView;
        this.webView = webView;
    }

    public final void run() {
        PdfReaderView readerView = this.readerView;
        WebView webView = this.webView;
        webView.setWebViewClient(new PdfReaderView$4(readerView));
        // The client is set first so it receives this load's callbacks; base URL, encoding and
        // history URL are all passed as null.
        webView.loadDataWithBaseURL((String)null, readerView.RemoteActionCompatParcelizer, "text/html", (String)null, (String)null);
    }
}
