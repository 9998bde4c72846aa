/*
 * A dialog for changing a lock credential: it collects the old password, a new one and its
 * confirmation, and hands all three to userActionListener when OK is pressed. That listener is
 * built in onCreate with this dialog as its view. It drives the screen back through the LockView
 * methods, which set the title, subtitle, hints, keyboard type, field errors and toasts, or close
 * the dialog. The views are bound in onCreateView, so those callbacks work only after the view
 * exists. Dismissal for any reason ends in onDismiss, which forwards to the listener given to
 * setOnDismissListener.
 */
package com.prirero.android.lock.app.edit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;
import com.prirero.android.lock.data.LockFieldType;
import com.prirero.android.lock.data.LockType;

import o.JsonToken;
import o.TokenFilter;
import o._reportUnexpectedChar;
import o.includeRawValue;

public class EditLockDialog extends DialogFragment implements TokenFilter.LockView {

    /**
     * Called from onDismiss without a null check, so setOnDismissListener must run before the
     * dialog can be dismissed.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Both labels are applied to the buttons in onCreateView.
     */
    private String okText = "OK";
    private String cancelText = "CANCEL";

    /**
     * The layouts carry hints and error messages, while the EditTexts below hold the typed text
     * and the keyboard type.
     */
    private TextInputLayout oldPasswordTextInputLayout;
    private TextInputLayout newPasswordTextInputLayout;
    private TextInputLayout newPasswordConfirmTextInputLayout;
    private EditText oldPasswordTextInputEditText;
    private EditText newPasswordTextInputEditText;
    private EditText newPasswordConfirmTextInputEditText;
    private TextView editLockSubtitleTextView;
    private Button okButton;
    private Button cancelButton;
    /**
     * Receives the three entered strings on OK and a read() call on every resume.
     */
    private TokenFilter.IconCompatParcelizer userActionListener;

    public static EditLockDialog newInstance() {
        return new EditLockDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);

        // Built in onCreate, which runs before onCreateView, so it already exists when the OK
        // handler can fire.
        userActionListener = new includeRawValue(JsonToken.MediaSessionCompat$QueueItem(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        View dialogView = inflater.inflate(R.layout.edit_lock_dialog, container, false);

        oldPasswordTextInputLayout = dialogView.findViewById(R.id.oldPasswordTextInputLayout);
        newPasswordTextInputLayout = dialogView.findViewById(R.id.newPasswordTextInputLayout);
        newPasswordConfirmTextInputLayout = dialogView.findViewById(R.id.newPasswordConfirmTextInputLayout);

        oldPasswordTextInputEditText = dialogView.findViewById(R.id.oldPasswordTextInputEditText);
        newPasswordTextInputEditText = dialogView.findViewById(R.id.newPasswordTextInputEditText);
        newPasswordConfirmTextInputEditText = dialogView.findViewById(R.id.newPasswordConfirmTextInputEditText);

        editLockSubtitleTextView = dialogView.findViewById(R.id.edit_lock_subtitle);

        okButton = dialogView.findViewById(R.id.ok);
        cancelButton = dialogView.findViewById(R.id.cancel);

        okButton.setText(okText);
        cancelButton.setText(cancelText);

        // Must come after the buttons are looked up, since it sets their click listeners.
        initListener();

        return dialogView;
    }

    private void initListener() {
        // OK neither validates nor dismisses. The raw, possibly empty strings go to the listener,
        // which answers through showError, clearErrors or hide.
        okButton.setOnClickListener(view -> {
            String oldPassword = oldPasswordTextInputEditText.getText().toString();
            String newPassword = newPasswordTextInputEditText.getText().toString();
            String newPasswordConfirm = newPasswordConfirmTextInputEditText.getText().toString();
            userActionListener.RemoteActionCompatParcelizer(oldPassword, newPassword, newPasswordConfirm);
        });

        // Cancel only dismisses; onDismiss then notifies dismissListener.
        cancelButton.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, not only the first, so returning to the dialog asks the listener
        // again.
        userActionListener.read();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Forwards getDialog() rather than the dialog argument.
        dismissListener.onDismiss(getDialog());
    }

    @Override
    public void showKeyboard(LockType lockType) {
        // Despite its name, this only sets the input type and masking of the three fields.
        setKeyboardLayout(lockType);
    }

    private void setKeyboardLayout(LockType lockType) {
        // In every case the old field stays a text password field. Only PIN switches the two new
        // fields to a number keyboard. The masking transformation is set after each input type, so
        // digits are hidden too.
        switch (lockType) {
            case PIN:
                oldPasswordTextInputEditText.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                oldPasswordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                newPasswordTextInputEditText.setInputType(
                        InputType.TYPE_CLASS_NUMBER);
                newPasswordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                newPasswordConfirmTextInputEditText.setInputType(
                        InputType.TYPE_CLASS_NUMBER);
                newPasswordConfirmTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case PASSWORD:
                oldPasswordTextInputEditText.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                oldPasswordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                newPasswordTextInputEditText.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                newPasswordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                newPasswordConfirmTextInputEditText.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                newPasswordConfirmTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            // Any other lock type is treated exactly like PASSWORD.
            default:
                oldPasswordTextInputEditText.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                oldPasswordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                newPasswordTextInputEditText.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                newPasswordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                newPasswordConfirmTextInputEditText.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                newPasswordConfirmTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
        }
    }

    @Override
    public void hide() {
        // Goes through dismiss, so onDismiss and dismissListener still fire.
        dismiss();
    }

    @Override
    public void showError(LockFieldType lockFieldType, String errorText) {
        // An error is set only on the layout matching the field type; a type not listed here
        // changes nothing.
        switch (lockFieldType) {
            case OLD_PASSWORD:
                oldPasswordTextInputLayout.setErrorEnabled(true);
                oldPasswordTextInputLayout.setError(errorText);
                break;
            case PASSWORD:
                newPasswordTextInputLayout.setErrorEnabled(true);
                newPasswordTextInputLayout.setError(errorText);
                break;
            case CONFIRM_PASSWORD:
                newPasswordConfirmTextInputLayout.setErrorEnabled(true);
                newPasswordConfirmTextInputLayout.setError(errorText);
                break;
        }
    }

    @Override
    public void clearErrors() {
        _reportUnexpectedChar.RemoteActionCompatParcelizer(getContext(), getView());

        // Errors are switched off on all three layouts, not just the one that last showed an
        // error.
        oldPasswordTextInputLayout.setErrorEnabled(false);
        oldPasswordTextInputLayout.setError("");

        newPasswordTextInputLayout.setErrorEnabled(false);
        newPasswordTextInputLayout.setError("");

        newPasswordConfirmTextInputLayout.setErrorEnabled(false);
        newPasswordConfirmTextInputLayout.setError("");
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTitle(String title) {
        // The title belongs to the Dialog window rather than the inflated layout, so it needs the
        // dialog to exist.
        getDialog().setTitle(title);
    }

    @Override
    public void showSubtitle(String subtitle) {
        editLockSubtitleTextView.setText(subtitle);
    }

    @Override
    public void showOldPasswordHint(String hint) {
        oldPasswordTextInputLayout.setHint(hint);
    }

    @Override
    public void showNewPasswordHint(String hint) {
        newPasswordTextInputLayout.setHint(hint);
    }

    @Override
    public void showConfirmNewPasswordHint(String hint) {
        newPasswordConfirmTextInputLayout.setHint(hint);
    }

    /**
     * Replaces any earlier listener; only the last one set is notified.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
