// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Hides the reader view's progress once the page has loaded. */
public class PdfReaderView$4 extends WebViewClient {
    private final PdfReaderView readerView;

    public PdfReaderView$4(PdfReaderView readerView) {
        this.readerView = readerView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        readerView.IconCompatParcelizer.c();
    }
}
