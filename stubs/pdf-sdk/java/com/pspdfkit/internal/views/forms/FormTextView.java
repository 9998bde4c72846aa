// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.views.forms;

import android.content.Context;
import android.widget.EditText;

/** The text box of a form field. */
public class FormTextView extends EditText {
    public FormTextView(Context context) {
        super(context);
    }

    /** The text size that fits the text in the box: the box's own size. */
    public float fitTextSize(String text) {
        return getTextSize();
    }
}
