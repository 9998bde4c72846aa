/*
 * Runnable that, when run, detaches the TextWatcher held in the holder's IconCompatParcelizer
 * field from the captured EditText, so the removal can be posted to run later.
 */
package o;

import android.widget.EditText;

final class fixLayoutStartGap implements Runnable {
    private findPartiallyOrCompletelyInvisibleChildClosestToStart holder;
    private EditText editText;

    fixLayoutStartGap(findPartiallyOrCompletelyInvisibleChildClosestToStart holder, EditText editText) {
        this.holder = holder;
        this.editText = editText;
    }

    public final void run() {
        this.editText.removeTextChangedListener(this.holder.IconCompatParcelizer);
    }
}
