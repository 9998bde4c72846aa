// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.pspdfkit.internal.ld;

/** Shows a document's text as a web page. */
public class PdfReaderView extends FrameLayout {
    /** Shown while the page loads. */
    public static class Progress extends ProgressBar {
        Progress(Context context) {
            super(context);
        }

        /** Hides it: loading is done. */
        public void c() {
            setVisibility(GONE);
        }
    }

    public final Progress IconCompatParcelizer;
    public final WebView AudioAttributesCompatParcelizer;
    /** The page's HTML, once made. */
    public String RemoteActionCompatParcelizer;
    /** The document shown. */
    public ld read;

    public PdfReaderView(Context context) {
        super(context);
        AudioAttributesCompatParcelizer = new WebView(context);
        IconCompatParcelizer = new Progress(context);
        addView(AudioAttributesCompatParcelizer);
        addView(IconCompatParcelizer);
    }

    /** Keeps the HTML made for the view and passes it on. */
    public String IconCompatParcelizer(WebView view, String html) {
        RemoteActionCompatParcelizer = html;
        return html;
    }
}
