/*
 * Shows a fingerprint unlock dialog that the user cannot cancel, with all texts looked up by
 * translation key. It listens for a fingerprint through an includeEmbeddedValue callback, which
 * holds the FingerprintManager, the icon and hint views, the current CancellationSignal and a
 * cancelled flag. onCreate builds the includeValue presenter with this dialog as its view, and
 * onCreateView builds the callback. setCryptoObject must supply a CryptoObject before onResume,
 * because listening starts only when one is set and the device has hardware and enrolled
 * fingerprints. onPause and hide cancel the request; onAuthenticated hides the parent
 * ShowLockFragment's view and then dismisses the dialog.
 */
package com.prirero.android.lock.event.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bosch.boschevent.R;
import com.prirero.android.lock.event.show.ShowLockFragment;

import o.FingerprintContract;
import o.JsonToken;
import o.TranslationResolver;
import o.includeEmbeddedValue;
import o.includeValue;
import o.writeRaw;

public class FingerprintDialog extends DialogFragment implements FingerprintContract.View, includeEmbeddedValue.Callback {

    /**
     * These are translation keys resolved through trHelper while the view is built, not literal
     * display text.
     */
    private static final String TITLE_TEXT = "event_lock.label.unlock_event";
    private static final String HINT_TEXT = "event_lock.label.touch_sensor";
    private static final String BUTTON_TEXT = "event_lock.label.enter_master_password";
    private static final String NO_FINGERPRINT_REGISTERED_TEXT = "event_lock.error.fingerprint_setup_android";

    private FingerprintContract.Presenter userActionListener;
    private includeEmbeddedValue fingerprintCallback;
    /**
     * Stays null until setCryptoObject is called; while it is null, onResume starts no
     * authentication.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    private TranslationResolver trHelper = JsonToken.MediaDescriptionCompat();

    public FingerprintDialog() {
    }

    public static FingerprintDialog newInstance() {
        return new FingerprintDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        // Passes this dialog as the FingerprintContract.View; this runs once per fragment
        // instance, before any view exists.
        userActionListener = new includeValue(JsonToken.MediaSessionCompat$QueueItem(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(trHelper.translate(TITLE_TEXT));
        // Back press and outside touch cannot close the dialog, so it leaves only through the
        // master-password button or a successful read.
        setCancelable(false);
        View contentView = inflater.inflate(2131624068, container, false);

        TextView fingerprintHint = (TextView) contentView.findViewById(R.id.fingerprintHint);
        fingerprintHint.setText(trHelper.translate(HINT_TEXT));

        Button usePasswordBtn = (Button) contentView.findViewById(R.id.use_master_button);
        usePasswordBtn.setText(trHelper.translate(BUTTON_TEXT));
        // The master-password button only cancels listening and dismisses the dialog; unlike
        // onAuthenticated, it leaves the parent lock view shown.
        usePasswordBtn.setOnClickListener(v -> hide());

        ImageView fingerprintIcon = (ImageView) contentView.findViewById(R.id.fingerprintIcon);
        // fingerprintCallback is created only here, and onResume, onPause, hide and
        // isFingerPrintAuthAvailable all dereference it, so they rely on onCreateView having run
        // first.
        fingerprintCallback = new includeEmbeddedValue((FingerprintManager) writeRaw.read.getSystemService(Context.FINGERPRINT_SERVICE), fingerprintIcon, fingerprintHint, this, (byte) 0);

        showNoFingerprintAlertIfNecessary(contentView);
        return contentView;
    }

    private void showNoFingerprintAlertIfNecessary(View contentView) {
        // With no sensor or no enrolled fingerprint the alert text becomes visible, and onResume
        // will not start listening either.
        if (!isFingerPrintAuthAvailable()) {
            TextView noFingerprint = (TextView) contentView.findViewById(R.id.noFingerprintAlertTextView);
            noFingerprint.setText(trHelper.translate(NO_FINGERPRINT_REGISTERED_TEXT));
            noFingerprint.setVisibility(View.VISIBLE);
        } else {
            contentView.findViewById(R.id.noFingerprintAlertTextView).setVisibility(View.GONE);
        }
    }

    public Fragment getParentView() {
        return getParentFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If either condition fails, the dialog stays on screen without listening.
        if (cryptoObject != null && isFingerPrintAuthAvailable()) {
            // Clears the cancelled flag that onPause or hide set, before a new request starts.
            fingerprintCallback.cancelled = false;
            // Each request stores a fresh CancellationSignal on the callback, because a signal
            // that has been cancelled stays cancelled.
            fingerprintCallback.fingerprintManager.authenticate(cryptoObject, fingerprintCallback.cancellationSignal = new CancellationSignal(), 0, fingerprintCallback, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listening stops while paused; onResume starts it again.
        if (fingerprintCallback.cancellationSignal != null) {
            // The signal is nulled after cancelling, so a later pause or hide skips a second
            // cancel.
            fingerprintCallback.cancelled = true;
            fingerprintCallback.cancellationSignal.cancel();
            fingerprintCallback.cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticated() {
        // The parent lock view is hidden before the dialog is dismissed, because hide alone only
        // closes this dialog.
        dismissLockView();
        hide();
    }

    @Override
    public void onError() {
    }

    @Override
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void show(FragmentManager manager) {
        // Always shows the dialog under the fixed tag fingerprint_dialog.
        super.show(manager, "fingerprint_dialog");
    }

    public void hide() {
        // Same cancel steps as onPause, so dismissing the dialog does not leave a fingerprint
        // request running.
        if (fingerprintCallback.cancellationSignal != null) {
            fingerprintCallback.cancelled = true;
            fingerprintCallback.cancellationSignal.cancel();
            fingerprintCallback.cancellationSignal = null;
        }
        this.dismiss();
    }

    private void dismissLockView() {
        // Acts only when the dialog is hosted as a child fragment; the parent is then cast to
        // ShowLockFragment.
        if (getParentFragment() != null) {
            ((ShowLockFragment) getParentFragment()).hideView();
        }
    }

    private boolean isFingerPrintAuthAvailable() {
        // True only when a sensor is present and at least one fingerprint is enrolled.
        return fingerprintCallback.fingerprintManager.isHardwareDetected() && fingerprintCallback.fingerprintManager.hasEnrolledFingerprints();
    }
}
