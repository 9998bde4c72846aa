/*
 * Click listener that calls ActiveSpeakerAdapter.onSpeakerClick with the adapter given at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class parseEscapedName implements View.OnClickListener {
    private ActiveSpeakerAdapter initial;

    public parseEscapedName(ActiveSpeakerAdapter initial) {
        this.initial = initial;
    }

    public final void onClick(View view) {
        ActiveSpeakerAdapter.onSpeakerClick(this.initial);
    }
}
