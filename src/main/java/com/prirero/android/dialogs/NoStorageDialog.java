/*
 * Shows a warning that no external storage is available and asks the user to insert an SD card.
 * The dialog has no buttons.
 */
package com.prirero.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;

import androidx.appcompat.app.AlertDialog;
import o.JsonToken;
import o.TranslationResolver;

/**
 * Dialog for use when there is no external storage available.
 */
public class NoStorageDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With cancelling off and no buttons, the user cannot close the dialog; it stays until
        // code dismisses it.
        setCancelable(false);

        TranslationResolver translator = JsonToken.MediaDescriptionCompat();
        return new AlertDialog.Builder(getActivity())
                .setTitle(translator.translate("general.sd_card_missed"))
                .setMessage(translator.translate("general.insert_sd_card"))
                .setIcon(R.drawable.alert)
                .create();
    }
}
