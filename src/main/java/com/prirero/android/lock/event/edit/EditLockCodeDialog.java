/*
 * Shows three masked fields for the old, new and confirmed lock code inside a preference dialog.
 * onBindDialogView reads two flags from the arguments, finds the views, sets translated texts, and
 * then picks the keyboards and may hide the fields behind an app-lock message. onClick records the
 * pressed button, and onDismiss passes the three texts to the owning EditLockCodePreference's
 * codeListener only after a positive click. The listener reports back through showError and
 * clearErrors, and showError re-shows the captured dialog so the user can correct the input.
 */
package com.prirero.android.lock.event.edit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.DialogPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prirero.android.lock.data.LockFieldType;

import o.JsonToken;
import o.TranslationResolver;

public class EditLockCodeDialog extends PreferenceDialogFragmentCompat implements DialogPreference.TargetFragment {

    public static final String KEY_ARG = "key";

    public static final String SHOW_DIGIT_KEYBOARD_ARG = "showDigitKeyboard";

    public static final String SHOW_APP_LOCK_ALERT_ARG = "showAppLockAlert";

    private static final String PASSWORD_OLD_HINT_TEXT = "event_lock.label.old_password";
    private static final String PASSWORD_NEW_HINT_TEXT = "event_lock.label.new_password";
    private static final String PASSWORD_CONFIRM_HINT_TEXT = "event_lock.label.confirm_new_password";
    private static final String SUBTITLE_TEXT = "event_lock.label.subtitle";

    private static final String APP_LOCK_ENABLED_ERROR_MSG = "App lock is set, event lock is disabled";

    private TextView editLockSubtitleTextView;
    private TextInputLayout oldPasswordTextInputLayout;
    private TextInputEditText oldPasswordTextInputEditText;

    private TextInputLayout newPasswordTextInputLayout;
    private TextInputEditText newPasswordTextInputEditText;

    private TextInputLayout newPasswordConfirmTextInputLayout;
    private TextInputEditText newPasswordConfirmTextInputEditText;

    private boolean showDigitKeyboard;

    private boolean showAppLockAlert;

    // to store which button was pressed
    private int whichButtonClicked;

    /**
     * Captured on every dismissal and null until the first one, so showError called before that
     * only sets the error text.
     */
    private AlertDialog alertDialog;

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);

        // The arguments must be set before binding; a missing flag reads as false.
        Bundle bundle = getArguments();
        showDigitKeyboard = bundle.getBoolean(SHOW_DIGIT_KEYBOARD_ARG);
        showAppLockAlert = bundle.getBoolean(SHOW_APP_LOCK_ALERT_ARG);

        oldPasswordTextInputLayout = view.findViewById(R.id.oldPasswordTextInputLayout);
        newPasswordTextInputLayout = view.findViewById(R.id.newPasswordTextInputLayout);
        newPasswordConfirmTextInputLayout = view.findViewById(R.id.newPasswordConfirmTextInputLayout);

        oldPasswordTextInputEditText = view.findViewById(R.id.oldPasswordTextInputEditText);
        newPasswordTextInputEditText = view.findViewById(R.id.newPasswordTextInputEditText);
        newPasswordConfirmTextInputEditText = view.findViewById(R.id.newPasswordConfirmTextInputEditText);

        editLockSubtitleTextView = view.findViewById(R.id.event_lock_subtitle);

        // Translations must come before showAppLockAlert, which overwrites the subtitle; in the
        // other order the alert message would be replaced by the translated subtitle.
        setI18NTranslations();

        useDigitKeyboard();
        showAppLockAlert();
    }

    /**
     * The old code is always typed as a text password; only the new and confirm fields switch to
     * the number pad, and there the transformation method alone hides the digits.
     */
    private void useDigitKeyboard() {
        if (showDigitKeyboard) {
            oldPasswordTextInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            oldPasswordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPasswordTextInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            newPasswordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPasswordConfirmTextInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            newPasswordConfirmTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            oldPasswordTextInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            oldPasswordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPasswordTextInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            newPasswordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPasswordConfirmTextInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            newPasswordConfirmTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * With the fields hidden there is nothing to submit, and onDismiss checks the same flag to
     * skip the write.
     */
    private void showAppLockAlert() {
        if (showAppLockAlert) {
            oldPasswordTextInputLayout.setVisibility(View.GONE);
            newPasswordTextInputLayout.setVisibility(View.GONE);
            newPasswordConfirmTextInputLayout.setVisibility(View.GONE);
            editLockSubtitleTextView.setText(APP_LOCK_ENABLED_ERROR_MSG);
        }
    }

    private void setI18NTranslations() {
        TranslationResolver eventTranslations = JsonToken.MediaDescriptionCompat();
        oldPasswordTextInputLayout.setHint(eventTranslations.translate(PASSWORD_OLD_HINT_TEXT));
        newPasswordTextInputLayout.setHint(eventTranslations.translate(PASSWORD_NEW_HINT_TEXT));
        newPasswordConfirmTextInputLayout.setHint(eventTranslations.translate(PASSWORD_CONFIRM_HINT_TEXT));
        editLockSubtitleTextView.setText(eventTranslations.translate(SUBTITLE_TEXT));
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        super.onClick(dialogInterface, which);

        // keep which button was clicked
        whichButtonClicked = which;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Assumes the framework dialog is an AlertDialog; it is kept so that showError can show it
        // again after a failed check.
        alertDialog = (AlertDialog) dialog;

        // Only a positive click submits; cancel, back or an outside tap leave the stored value
        // unchanged.
        if (!showAppLockAlert && whichButtonClicked == Dialog.BUTTON_POSITIVE) {
            String oldPassword = oldPasswordTextInputEditText.getText().toString();
            String newPassword = newPasswordTextInputEditText.getText().toString();
            String confirmPassword = newPasswordConfirmTextInputEditText.getText().toString();
            // Cleared before writing, and 0 matches no dialog button, so a later dismissal without
            // a click is not taken as another positive one.
            whichButtonClicked = 0;
            ((EditLockCodePreference) getPreference()).codeListener.write(oldPassword, newPassword, confirmPassword);
        }

        // The texts are read before the superclass handles the dismissal.
        super.onDismiss(dialog);
    }

    /**
     * Every key resolves to this dialog's own preference.
     */
    @Override
    public Preference findPreference(CharSequence key) {
        return getPreference();
    }

    /**
     * Left empty because the result goes out through the listener in onDismiss.
     */
    @Override
    public void onDialogClosed(boolean positiveResult) {
    }

    /**
     * Any other field type sets no error, but the dialog is still shown again.
     */
    public void showError(LockFieldType fieldType, String error) {
        switch (fieldType) {
            case OLD_PASSWORD:
                oldPasswordTextInputLayout.setErrorEnabled(true);
                oldPasswordTextInputLayout.setError(error);
                break;
            case PASSWORD:
                newPasswordTextInputLayout.setErrorEnabled(true);
                newPasswordTextInputLayout.setError(error);
                break;
            case CONFIRM_PASSWORD:
                newPasswordConfirmTextInputLayout.setErrorEnabled(true);
                newPasswordConfirmTextInputLayout.setError(error);
                break;
        }

        // Call show alert dialog after validation error is set for showing message
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * Clears the message and turns off the error state on all three fields.
     */
    public void clearErrors() {
        oldPasswordTextInputLayout.setErrorEnabled(false);
        oldPasswordTextInputLayout.setError("");

        newPasswordTextInputLayout.setErrorEnabled(false);
        newPasswordTextInputLayout.setError("");

        newPasswordConfirmTextInputLayout.setErrorEnabled(false);
        newPasswordConfirmTextInputLayout.setError("");
    }
}
