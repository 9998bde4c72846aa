/*
 * Takes a List and hands it as drawable providers to the thumbnail bar's
 * AudioAttributesCompatParcelizer field.
 */
package o;

import com.pspdfkit.ui.PdfThumbnailBar;

import java.util.List;

public final class getMerge implements charBufferLength {
    private PdfThumbnailBar source;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        PdfThumbnailBar findignoredforserialization = this.source;
        PdfThumbnailBar.Mode _writesimpleobject = findignoredforserialization.AudioAttributesCompatParcelizer;
        // When that field is null the list is dropped and nothing else happens.
        if (_writesimpleobject != null) {
            _writesimpleobject.setDrawableProviders(list);
        }
    }

    public getMerge(PdfThumbnailBar findignoredforserialization) {
        this.source = findignoredforserialization;
    }
}
