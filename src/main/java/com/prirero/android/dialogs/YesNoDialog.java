package com.prirero.android.dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

/**
 * Specialized subclass of {@link SimpleDialog} whose OK and Cancel buttons
 * are bound to Yes and No listeners.
 *
 */
public class YesNoDialog extends SimpleDialog {
    // allow for OK and CANCEL buttons, use blank listeners by default
    private DialogInterface.OnClickListener onYesListener = (dialog, which) -> {
        // nothing here
    };
    /**
     * The no-op defaults let both buttons carry a listener even when the caller passes none.
     */
    private DialogInterface.OnClickListener onNoListener = (dialog, which) -> {
        // nothing here
    };

    @Override
    protected void onBuilderConstructed(AlertDialog.Builder builder) {
        builder.setPositiveButton(trHelper.translate("general.ok"), onYesListener);
        // Cancel goes on the neutral slot, not the negative one.
        builder.setNeutralButton(trHelper.translate("general.cancel"), onNoListener);
    }

    /**
     * Shows the dialog with a custom listener for the OK button.
     * @param listener OnClickListener listening to a OK button click event
     */
    public void showSelf(FragmentManager fm, String title, String text, DialogInterface.OnClickListener listener) {
        showSelf(fm, title, text, listener, null);
    }

    /**
     * Override showSelf to allow overriding of listeners
     * @param yesListener OnClickListener listening to a YES button click event, or null
     * @param noListener OnClickListener listening to a NO button click event, or null
     */
    public void showSelf(FragmentManager fm, String title, String text, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        // A null argument keeps the current listener. On a reused instance, a listener from an
        // earlier showSelf call stays in effect.
        if (yesListener != null)
            onYesListener = yesListener;
        if (noListener != null)
            onNoListener = noListener;

        // The listeners are assigned before the dialog is shown, so onBuilderConstructed sees the
        // chosen ones.
        super.showSelf(fm, title, text);
    }

    @Override
    public String getDialogPrefixName() {
        return "yes_no_dialog";
    }
}
