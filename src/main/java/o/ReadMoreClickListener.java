package o;

import android.view.View;

/**
 * Forwards every click to _readMore.AudioAttributesCompatParcelizer with the held instance; the
 * clicked view is not used.
 */
public final class ReadMoreClickListener implements View.OnClickListener {
    private _readMore readMore;

    public ReadMoreClickListener(_readMore readMore) {
        this.readMore = readMore;
    }

    @Override
    public final void onClick(View view) {
        _readMore.AudioAttributesCompatParcelizer(readMore);
    }
}
