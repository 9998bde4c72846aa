/*
 * Click listener that forwards each click to onSearchClicked on the callback held in its
 * quoteAsString owner's field.
 */
package o;

import android.view.View;

public final class mark implements View.OnClickListener {

    private quoteAsString owner;

    public mark(quoteAsString quoteasstring) {
        owner = quoteasstring;
    }

    public final void onClick(View view) {
        owner.AudioAttributesCompatParcelizer.onSearchClicked();
    }
}
