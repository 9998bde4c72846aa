package o;

import android.view.View;

public final class parseEscapedName implements View.OnClickListener {
    private _reportInvalidInitial initial;

    public parseEscapedName(_reportInvalidInitial initial) {
        this.initial = initial;
    }

    /**
     * Hands the held instance to the static handler on each click.
     */
    public final void onClick(View view) {
        _reportInvalidInitial.RemoteActionCompatParcelizer.AudioAttributesCompatParcelizer(this.initial);
    }
}
