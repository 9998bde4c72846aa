package o;

import android.view.View;

/**
 * Forwards every click to the held line's onClapClicked.
 */
public final class _skipWSOrEnd implements View.OnClickListener {
    private _skipLine line;

    public _skipWSOrEnd(_skipLine hybridDrawInstance) {
        line = hybridDrawInstance;
    }

    @Override
    public final void onClick(View view) {
        line.onClapClicked();
    }
}
