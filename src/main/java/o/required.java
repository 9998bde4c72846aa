/*
 * Supplies a PSPDFKit print-dialog instance to whoever holds this.
 */
package o;

import com.pspdfkit.ui.dialog.BaseDocumentPrintDialog;

public interface required {
    BaseDocumentPrintDialog AudioAttributesCompatParcelizer();
}
