/*
 * Forwards every click to the QuestionCardView it was created with by calling setExpanded(null).
 */
package o;

import android.view.View;

public final class _verifyNLZ2 implements View.OnClickListener {
    private QuestionCardView owner;

    public _verifyNLZ2(QuestionCardView owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.setExpanded(null);
    }
}
