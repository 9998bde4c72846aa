/*
 * Builds the lock code dialog and its arguments in the constructor and owns the presenter that
 * checks and saves the entered codes. The presenter is given this preference and calls back
 * through the overridden methods to dismiss the dialog, set or clear field errors, show a short
 * toast, or set the keyboard and app-lock flags.
 */
package com.prirero.android.lock.event.edit;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.preference.DialogPreference;

import com.prirero.android.lock.data.LockFieldType;

import o.LockPasswordPresenter;
import o.createParserWithMatch;
import o.nextByte;

/**
 * This class represents one dialog view for entering old event lock code and new event lock code.
 */
public class EditLockCodePreference extends DialogPreference implements createParserWithMatch.AudioAttributesCompatParcelizer {

    /**
     * Package-private so the dialog can reach it in onDismiss; it is created before the
     * constructor body runs.
     */
    createParserWithMatch.RemoteActionCompatParcelizer codeListener = new LockPasswordPresenter(nextByte.INSTANCE, this);

    private boolean showDigitKeyboard;

    private boolean showAppLockAlert;

    public EditLockCodeDialog dialog;

    public EditLockCodePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDialogLayoutResource(2131624049);
        setPositiveButtonText(getContext().getString(android.R.string.ok));
        setNegativeButtonText(getContext().getString(android.R.string.cancel));
        setDialogIcon(null);

        // The arguments are built once, here; getKey already returns the key the super constructor
        // read from the attributes.
        dialog = new EditLockCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EditLockCodeDialog.KEY_ARG, getKey());
        bundle.putBoolean(EditLockCodeDialog.SHOW_DIGIT_KEYBOARD_ARG, showDigitKeyboard);
        bundle.putBoolean(EditLockCodeDialog.SHOW_APP_LOCK_ALERT_ARG, showAppLockAlert);
        dialog.setArguments(bundle);
    }

    @Override
    public final void AudioAttributesImplApi26Parcelizer() {
        // Dismissing runs the dialog's onDismiss with the click already cleared, so it does not
        // write again.
        dialog.dismiss();
    }

    @Override
    public final void getOnBackPressedDispatcher() {
        showDigitKeyboard = true;
    }

    @Override
    public final void AudioAttributesCompatParcelizer(LockFieldType lockFieldType, String error) {
        dialog.showError(lockFieldType, error);
    }

    @Override
    public final void AudioAttributesImplApi21Parcelizer() {
        dialog.clearErrors();
    }

    @Override
    public final void AudioAttributesCompatParcelizer(String message) {
        // Posted to the main looper so the toast is shown on the UI thread, whatever thread calls
        // this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final void MediaBrowserCompat$ItemReceiver() {
        showAppLockAlert = true;
    }

}
