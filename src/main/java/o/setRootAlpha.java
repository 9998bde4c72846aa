package o;

import com.pspdfkit.internal.b6;

/** The source of a document to open: a data provider of the PDF SDK. */
public final class setRootAlpha {
    public final b6 read;

    public setRootAlpha(b6 dataProvider) {
        read = dataProvider;
    }
}
