package com.prirero.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;

import o.AlertDialogBuilder;
import o.Localization;
import o.Translator;

/**
 * Dialog for use when there is not enough free space to store data that is necessary for the app to
 * run.
 */
public class InsufficientSpaceDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // There are no buttons and the dialog is not cancelable, so back presses and outside
        // touches cannot close it. It stays until it is dismissed in code.
        setCancelable(false);

        Translator translator = Localization.getTranslator();
        return new AlertDialogBuilder(getActivity())
                .setTitle(Translator.translate$default(translator, "general.insufficient_storage", null, 2, null))
                .setMessage(Translator.translate$default(translator, "general.insufficient_storage_text", null, 2, null))
                .setIcon(R.drawable.alert)
                .create();
    }
}
