/*
 * Click listener that hands the presenter and participant captured at construction to
 * _finishFieldWithEscape.read.read whenever the view is clicked; the clicked view itself is not
 * passed on.
 */
package o;

import android.view.View;

import com.prirero.android.ui.virtualsessions.model.Participant;

public final class _startValueExpectColon implements View.OnClickListener {
    private _finishFieldWithEscape presenter;
    private Participant participant;

    public _startValueExpectColon(_finishFieldWithEscape presenter, Participant participant) {
        this.presenter = presenter;
        this.participant = participant;
    }

    public final void onClick(View view) {
        _finishFieldWithEscape.read.read(this.presenter, this.participant);
    }
}
