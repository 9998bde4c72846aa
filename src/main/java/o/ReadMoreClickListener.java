package o;

import android.view.View;

/**
 * Forwards every click to ReadMoreView.onButtonClick with the held instance; the
 * clicked view is not used.
 */
public final class ReadMoreClickListener implements View.OnClickListener {
    private ReadMoreView readMore;

    public ReadMoreClickListener(ReadMoreView readMore) {
        this.readMore = readMore;
    }

    @Override
    public final void onClick(View view) {
        readMore.onButtonClick();
    }
}
