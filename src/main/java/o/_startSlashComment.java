/*
 * Click listener that, on each click, passes its stored _startDocument to the static
 * _startDocument.IconCompatParcelizer; the clicked view is not used.
 */
package o;

import android.view.View;

public final class _startSlashComment implements View.OnClickListener {
    private _startDocument document;

    public _startSlashComment(_startDocument startDocument) {
        document = startDocument;
    }

    @Override
    public final void onClick(View view) {
        _startDocument.IconCompatParcelizer(document);
    }
}
