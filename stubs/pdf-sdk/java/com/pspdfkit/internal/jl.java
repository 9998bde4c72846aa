// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.text.Html;

import com.pspdfkit.ui.PdfReaderView;

/** Makes the reader view's HTML: one section per page; the pages' text is not available. */
public class jl {
    private final ld document;

    public jl(ld document, PdfReaderView view) {
        this.document = document;
    }

    public String a() {
        StringBuilder html = new StringBuilder("<html><body>");
        for (int i = 0; document != null && i < document.getPageCount(); i++) {
            html.append("<section><h2>").append(Html.escapeHtml(String.valueOf(i + 1))).append("</h2></section>");
        }
        return html.append("</body></html>").toString();
    }
}
