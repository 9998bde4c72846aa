package o;

import android.view.View;

/**
 * Forwards every click to handleClick of the held instance; the clicked view is
 * not used.
 */
public final class UpdateLocationClickListener implements View.OnClickListener {
    private _updateNameLocation location;

    public UpdateLocationClickListener(_updateNameLocation location) {
        this.location = location;
    }

    @Override
    public final void onClick(View view) {
        location.handleClick();
    }
}
