/*
 * Interface whose single method supplies a BaseDocumentSharingDialog.
 */
package o;

import com.pspdfkit.ui.dialog.BaseDocumentSharingDialog;

public interface index {
    BaseDocumentSharingDialog AudioAttributesCompatParcelizer();
}
