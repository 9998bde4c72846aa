/*
 * A non-cancelable dialog that unlocks with a fingerprint, showing translated texts, a sensor icon
 * and a hint. onCreateView wraps the system FingerprintManager in an includeEmbeddedValue
 * callback, which also holds the icon, the hint and the scan's CancellationSignal. A scan starts
 * in onResume, but only after setCryptoObject has supplied a crypto object and the device has
 * sensor hardware with enrolled fingerprints. onPause and hide cancel the running scan. A
 * successful match reaches onAuthenticated, which calls load() on the presenter.
 */
package com.prirero.android.lock.app.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bosch.boschevent.R;

import o.FingerprintContract;
import o.JsonToken;
import o.TranslationResolver;
import o.includeEmbeddedValue;
import o.includeValue;
import o.writeRaw;

public class FingerprintDialog
        extends DialogFragment implements FingerprintContract.View, includeEmbeddedValue.Callback {

    /**
     * These are translation keys passed to trHelper.translate, not the displayed text.
     */
    private static final String TITLE_TEXT = "app_lock.label.unlock_event";
    private static final String HINT_TEXT = "app_lock.label.touch_sensor";
    private static final String NO_FINGERPRINT_REGISTERED_TEXT = "app_lock.error.fingerprint_setup_android";
    private static final String BUTTON_TEXT = "app_lock.label.enter_master_password";
    /**
     * Set in the constructor, so it is ready before onCreateView uses it.
     */
    private final TranslationResolver trHelper;
    /**
     * Created in onCreateView. Its manager, icon reference, signal and cancelled flag are shared
     * by onResume, onPause and hide.
     */
    private includeEmbeddedValue fingerprintCallback;
    private FingerprintContract.Presenter userActionListener;
    /**
     * Stays null until setCryptoObject is called, and while null onResume starts no scan.
     */
    private FingerprintManager.CryptoObject cryptoObject;

    public static FingerprintDialog newInstance() {
        return new FingerprintDialog();
    }

    public FingerprintDialog() {
        trHelper = JsonToken.MediaDescriptionCompat();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);

        userActionListener = new includeValue(JsonToken.MediaSessionCompat$QueueItem(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the dialog already existing when onCreateView runs.
        getDialog().setTitle(trHelper.translate(TITLE_TEXT));
        // Back and outside touches do nothing, so the two buttons are the only way out.
        setCancelable(false);

        View dialogView = inflater.inflate(R.layout.fingerprint_dialog, container, false);

        TextView hint = dialogView.findViewById(R.id.fingerprintHint);
        hint.setText(trHelper.translate(HINT_TEXT));

        Button cancelButton = dialogView.findViewById(R.id.cancel);
        cancelButton.setText(this.trHelper.translate("general.cancel"));
        // Both buttons call hide, so cancel and the master-password button behave the same here:
        // the scan stops and the dialog closes.
        cancelButton.setOnClickListener(view -> FingerprintDialog.this.hide());

        Button useMasterButton = dialogView.findViewById(R.id.use_master_button);
        useMasterButton.setText(this.trHelper.translate(BUTTON_TEXT));
        useMasterButton.setOnClickListener(view -> FingerprintDialog.this.hide());

        fingerprintCallback = new includeEmbeddedValue(
                new includeEmbeddedValue.FingerprintHolder((FingerprintManager) writeRaw.read
                        .getSystemService(Context.FINGERPRINT_SERVICE)).fingerprintManager,
                dialogView.findViewById(R.id.fingerprintIcon),
                hint,
                this, (byte) 0);

        showNoFingerprintAlertIfNecessary(dialogView);

        return dialogView;
    }

    private void showNoFingerprintAlertIfNecessary(View view) {
        // True if either the hardware or any enrolled fingerprint is missing. This is the opposite
        // of the check in onResume, so the alert shows exactly when no scan can start.
        boolean withoutFingerprintSensor = !fingerprintCallback.fingerprintManager.isHardwareDetected()
                || !fingerprintCallback.fingerprintManager.hasEnrolledFingerprints();
        if (withoutFingerprintSensor) {
            TextView alertText = view.findViewById(R.id.noFingerprintAlertTextView);
            alertText.setText(trHelper.translate(NO_FINGERPRINT_REGISTERED_TEXT));
            alertText.setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.noFingerprintAlertTextView).setVisibility(View.GONE);
        }
    }

    @Override
    public Fragment getParentView() {
        return getParentFragment();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (cryptoObject != null) {
            if (fingerprintCallback.fingerprintManager.isHardwareDetected()
                    && fingerprintCallback.fingerprintManager.hasEnrolledFingerprints()) {
                // A new signal is made on each resume because a cancelled CancellationSignal stays
                // cancelled. The cancelled flag is cleared so the new scan is not marked as
                // stopped.
                CancellationSignal signal = fingerprintCallback.cancellationSignal = new CancellationSignal();
                fingerprintCallback.cancelled = false;
                fingerprintCallback.fingerprintManager.authenticate(cryptoObject, signal, 0, fingerprintCallback, null);
                // The icon reference can return null, so it is checked before the image is reset.
                if (fingerprintCallback.iconView.get() != null) {
                    fingerprintCallback.iconView.get().setImageResource(R.drawable.ic_fp_40px);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CancellationSignal signal = fingerprintCallback.cancellationSignal;
        if (signal != null) {
            // the cancellation is requested by the dialog itself; onResume starts a new scan
            fingerprintCallback.cancelled = true;
            signal.cancel();
            fingerprintCallback.cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticated() {
        // A match only triggers load(); the dialog does not dismiss itself here.
        userActionListener.load();
    }

    @Override
    public void onError() {
    }

    @Override
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void show(FragmentManager fragmentManager) {
        // Always uses the same tag, "fingerprint_dialog".
        show(fragmentManager, "fingerprint_dialog");
    }

    @Override
    public void hide() {
        CancellationSignal signal = fingerprintCallback.cancellationSignal;
        if (signal != null) {
            // the cancellation is requested by the dialog itself
            fingerprintCallback.cancelled = true;
            signal.cancel();
            fingerprintCallback.cancellationSignal = null;
        }
        // Dismissal comes after cancelling, so no scan outlives the dialog.
        dismiss();
    }
}
