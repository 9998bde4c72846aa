/*
 * Click listener that forwards each click to onQnAClicked on the callback held in its
 * quoteAsString owner's field.
 */
package o;

import android.view.View;

public final class markSupported implements View.OnClickListener {

    private quoteAsString owner;

    public markSupported(quoteAsString quoteasstring) {
        owner = quoteasstring;
    }

    public final void onClick(View view) {
        owner.AudioAttributesCompatParcelizer.onQnAClicked();
    }
}
