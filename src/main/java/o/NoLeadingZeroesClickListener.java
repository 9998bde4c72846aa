package o;

import android.view.View;

/**
 * Forwards every click to _verifyNoLeadingZeroes.read with the held instance; the clicked view is
 * not used.
 */
public final class NoLeadingZeroesClickListener implements View.OnClickListener {
    private _verifyNoLeadingZeroes zeroes;

    public NoLeadingZeroesClickListener(_verifyNoLeadingZeroes zeroes) {
        this.zeroes = zeroes;
    }

    @Override
    public final void onClick(View view) {
        _verifyNoLeadingZeroes.read(zeroes);
    }
}
