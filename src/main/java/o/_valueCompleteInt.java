/*
 * Builds a "share_document_evt" record that always writes one _findSecondary, filled with the nav
 * doc's "document_id" analytic parameter when it is present.
 */
package o;

import timber.log.Timber;
import com.prirero.android.models.navdoc.DocumentNavDoc;

public final class _valueCompleteInt extends _startNullToken {
    public _valueCompleteInt(DocumentNavDoc documentNavDoc) {
        super("share_document_evt");
        _findSecondary secondary = new _findSecondary();
        if (documentNavDoc != null) {
            if (documentNavDoc.getAnalyticParams() != null) {
                secondary.RemoteActionCompatParcelizer = (String) documentNavDoc.getAnalyticParams().get("document_id");
            }
        } else {
            // A null document logs an error but still writes an unfilled _findSecondary; an id
            // value that is not a String fails the cast above.
            Timber.e("navDocument is NULL");
        }
        super.write(secondary);
    }
}
