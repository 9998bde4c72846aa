/*
 * Warns that there is no internet connection and offers buttons that open Wi-Fi or mobile-network
 * settings. Each of these buttons is added only when resolveActivity finds an activity to handle
 * its intent, so on a device with neither the dialog shows just Cancel. Any cancel, whether from
 * the Cancel button or otherwise, reaches onCancel, which notifies the optional listener.
 */
package com.prirero.android.dialogs;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;

import o.JsonToken;
import o.TranslationResolver;

public class NoInternetDialog extends DialogFragment {

    private NoInternetDialogListener noInternetDialogListener;

    public void setNoInternetDialogListener(NoInternetDialogListener newListener) {
        this.noInternetDialogListener = newListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TranslationResolver translator = JsonToken.MediaDescriptionCompat();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(translator.translate("instantiation.internet_connection_missed"))
                .setMessage(translator.translate("instantiation.turn_on_internet_connection"))
                .setNeutralButton(translator.translate("general.cancel"), (dialog, which) -> dialog.cancel())
                .setIcon(R.drawable.alert);

        // Both settings screens are opened with startActivityForResult using the same request code
        // 27083.
        Intent turnOnWifiSettings = new Intent(Settings.ACTION_WIFI_SETTINGS);
        if (turnOnWifiSettings.resolveActivity(getActivity().getPackageManager()) != null) {
            builder.setPositiveButton(translator.translate("instantiation.turn_on_wifi"), (dialog, which) -> {
                startActivityForResult(turnOnWifiSettings, 27083);
            });
        }

        // fall back to the phone settings screen when no roaming settings activity exists
        Intent turnOnCellNetSettings = new Intent("android.settings.DATA_ROAMING_SETTINGS");
        // If the roaming settings action does not resolve, the intent is pointed explicitly at the
        // phone app's settings. If that also does not resolve, no networking button is added.
        if (turnOnCellNetSettings.resolveActivity(getActivity().getPackageManager()) == null) {
            turnOnCellNetSettings
                    .setComponent(new ComponentName("com.android.phone", "com.android.phone.Settings"));
        }
        if (turnOnCellNetSettings.resolveActivity(getActivity().getPackageManager()) != null) {
            builder.setNegativeButton(translator.translate("instantiation.turn_on_networking_internet"),
                    (dialog, which) -> startActivityForResult(turnOnCellNetSettings, 27083));
        }

        return builder.create();

    }

    /**
     * The Cancel button's dialog.cancel() also arrives here, so the listener hears about every
     * cancel.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (noInternetDialogListener != null) {
            noInternetDialogListener.onCancel();
        }
    }

    /**
     * Clears the dismiss message for a retained instance, so a configuration change does not
     * dismiss the fragment.
     */
    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    public interface NoInternetDialogListener {
        void onCancel();
    }
}
