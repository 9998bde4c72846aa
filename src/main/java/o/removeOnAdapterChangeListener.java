/*
 * Bundles the document, the PDF configuration and the search options that one search uses;
 * SearchResultHandler reads document and configuration from it.
 */
package o;

import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.ld;

public final class removeOnAdapterChangeListener {
    final ld document;
    public final setCurrentItemInternal RemoteActionCompatParcelizer;
    final PdfConfiguration configuration;

    public removeOnAdapterChangeListener(CustomVersionedParcelable customVersionedParcelable, PdfConfiguration pdfConfiguration) {
        // A null document or configuration is rejected here, before any field is set.
        ik.a(customVersionedParcelable, "document");
        ik.a(pdfConfiguration, "configuration");
        this.document = (ld) customVersionedParcelable;
        // Search options are created from the builder's default values.
        setCurrentItemInternal.AudioAttributesCompatParcelizer builder = new setCurrentItemInternal.AudioAttributesCompatParcelizer();
        // The fifth option is fixed to false instead of coming from the builder.
        this.RemoteActionCompatParcelizer = new setCurrentItemInternal(builder.RemoteActionCompatParcelizer, builder.AudioAttributesImplApi21Parcelizer, builder.write, builder.IconCompatParcelizer, false, builder.read, (byte) 0);
        this.configuration = pdfConfiguration;
    }
}
