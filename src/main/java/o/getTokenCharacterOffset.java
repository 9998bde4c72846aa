/*
 * Click listener that captures a presenter and two strings when constructed and, on every click,
 * passes them to the static _throwUnquotedSpace.write, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class getTokenCharacterOffset implements View.OnClickListener {

    private _throwUnquotedSpace presenter;

    private String firstText, secondText;

    public getTokenCharacterOffset(_throwUnquotedSpace presenter, String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        _throwUnquotedSpace.write(this.presenter, this.firstText, this.secondText);
    }
}
