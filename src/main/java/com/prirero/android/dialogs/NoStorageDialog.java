package com.prirero.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;

import o.AlertDialogBuilder;
import o.Localization;
import o.Translator;

/**
 * Dialog for use when there is no external storage available.
 */
public class NoStorageDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // There are no buttons and the dialog is not cancelable, so it cannot be closed by back
        // press or outside touch. Only code can dismiss it.
        setCancelable(false);

        Translator translator = Localization.getTranslator();
        return new AlertDialogBuilder(getActivity())
                .setTitle(Translator.translate$default(translator, "general.sd_card_missed", null, 2, null))
                .setMessage(Translator.translate$default(translator, "general.insert_sd_card", null, 2, null))
                .setIcon(R.drawable.alert)
                .create();
    }
}
