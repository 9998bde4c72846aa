/*
 * Editor-action listener that commits a nonDefaultValueNulls field when the IME done action fires.
 * It calls ce.c on the view, reports the value to the optional listener, clears focus and consumes
 * the event.
 */
package o;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.pspdfkit.internal.ce;

public final class forValueNulls implements TextView.OnEditorActionListener {
    private nonDefaultValueNulls editor;
    private nonDefaultValueNulls.write listener;

    public forValueNulls(nonDefaultValueNulls editor, nonDefaultValueNulls.write listener) {
        this.editor = editor;
        this.listener = listener;
    }

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        nonDefaultValueNulls editor = this.editor;
        nonDefaultValueNulls.write listener = this.listener;
        // 6 is the IME "done" action
        if (actionId != 6) {
            // Other actions return false so the default handling continues.
            return false;
        } else {
            ce.c(view);
            if (listener != null) {
                Editable text = editor.getText();
                // A null Editable reports editor.read; otherwise the text is converted through
                // editor.IconCompatParcelizer.
                listener.onValueSet(editor, text == null ? editor.read : editor.IconCompatParcelizer(text.toString()));
            }

            editor.clearFocus();
            return true;
        }
    }
}
