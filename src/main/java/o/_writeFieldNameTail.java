/*
 * Clears the presenter's recipient field when it loses focus, which discards any partly typed
 * recipient text. Gaining focus changes nothing.
 */
package o;

import android.view.View;

public final class _writeFieldNameTail implements View.OnFocusChangeListener {
    private parseMediumName2 presenter;

    public _writeFieldNameTail(parseMediumName2 presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        parseMediumName2 presenter = this.presenter;
        if (!hasFocus) {
            presenter.getViews().getRecipientField().setText(
                    "");
        }
    }
}
