package com.prirero.android.dialogs;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;

import o.AlertDialogBuilder;
import o.Localization;
import o.Translator;

public class NoInternetDialog extends DialogFragment {

    private NoInternetDialogListener noInternetDialogListener;

    public void setNoInternetDialogListener(NoInternetDialogListener newListener) {
        this.noInternetDialogListener = newListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Translator translator = Localization.getTranslator();
        // Cancel calls dialog.cancel() rather than dismiss, so onCancel runs and the listener is
        // told.
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity())
                .setTitle(Translator.translate$default(translator, "instantiation.internet_connection_missed", null, 2, null))
                .setMessage(Translator.translate$default(translator, "instantiation.turn_on_internet_connection", null, 2, null))
                .setNeutralButton(Translator.translate$default(translator, "general.cancel", null, 2, null), (dialog, which) -> dialog.cancel())
                .setIcon(R.drawable.alert);

        Intent turnOnWifiSettings = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // The Wi-Fi button is added only when some activity handles the Wi-Fi settings action, so
        // no button opens nothing.
        if (turnOnWifiSettings.resolveActivity(getActivity().getPackageManager()) != null) {
            builder.setPositiveButton(Translator.translate$default(translator, "instantiation.turn_on_wifi", null, 2, null), (dialog, which) -> {
                // Both settings buttons use the same request code, so a returned result does not
                // tell which screen was opened.
                startActivityForResult(turnOnWifiSettings, 27083);
            });
        }

        // fall back to the phone settings screen when no roaming settings activity exists
        Intent turnOnCellNetSettings = new Intent("android.settings.DATA_ROAMING_SETTINGS");
        // The explicit component overrides lookup by action. It is resolved again below because it
        // may be absent too.
        if (turnOnCellNetSettings.resolveActivity(getActivity().getPackageManager()) == null) {
            turnOnCellNetSettings
                    .setComponent(new ComponentName("com.android.phone", "com.android.phone.Settings"));
        }
        // The networking button appears only if the roaming screen or the phone settings fallback
        // resolves. If neither does, there is no negative button.
        if (turnOnCellNetSettings.resolveActivity(getActivity().getPackageManager()) != null) {
            builder.setNegativeButton(Translator.translate$default(translator, "instantiation.turn_on_networking_internet", null, 2, null),
                    (dialog, which) -> startActivityForResult(turnOnCellNetSettings, 27083));
        }

        return builder.create();

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (noInternetDialogListener != null) {
            noInternetDialogListener.onCancel();
        }
    }

    @Override
    public void onDestroyView() {
        // Same retained-instance handling as in the other dialogs, so a rotation does not close
        // it.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    public interface NoInternetDialogListener {
        void onCancel();
    }
}
