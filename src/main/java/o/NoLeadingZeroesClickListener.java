package o;

import android.view.View;

/**
 * Forwards every click to QuestionCardView.setExpanded(null) with the held instance; the clicked view is
 * not used.
 */
public final class NoLeadingZeroesClickListener implements View.OnClickListener {
    private QuestionCardView zeroes;

    public NoLeadingZeroesClickListener(QuestionCardView zeroes) {
        this.zeroes = zeroes;
    }

    @Override
    public final void onClick(View view) {
        zeroes.setExpanded(null);
    }
}
