package com.prirero.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;

import androidx.appcompat.app.AlertDialog;
import o.JsonToken;
import o.TranslationResolver;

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

        TranslationResolver translator = JsonToken.MediaDescriptionCompat();
        return new AlertDialog.Builder(getActivity())
                .setTitle(translator.translate("general.insufficient_storage"))
                .setMessage(translator.translate("general.insufficient_storage_text"))
                .setIcon(R.drawable.alert)
                .create();
    }
}
