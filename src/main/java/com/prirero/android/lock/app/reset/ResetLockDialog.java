/*
 * Shows a confirmation dialog for a forgotten lock password. It inflates a layout, fills the
 * title, the message and both button labels with translated strings, and wires the two buttons. OK
 * asks the parent fragment to send a reset email and then closes the dialog, while Cancel only
 * closes it.
 */
package com.prirero.android.lock.app.reset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;
import com.prirero.android.lock.app.show.ShowLockFragment;

import o.JsonToken;
import o.TranslationResolver;

public class ResetLockDialog extends DialogFragment {

    private static final String FORGOTTEN_PASSWORD_MESSAGE = "app_lock.forgot_password.info";
    private static final String FORGOTTEN_PASSWORD_TITLE = "app_lock.label.forgotten_password";
    private TextView messageTextView;
    private Button okButton;
    private Button cancelButton;

    public static ResetLockDialog newInstance() {
        return new ResetLockDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL keeps the dialog's title area, which initText later fills with the
        // translated title.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(2131624349, container, false);
        messageTextView = view.findViewById(R.id.app_lock_message);
        okButton = view.findViewById(R.id.ok);
        cancelButton = view.findViewById(R.id.cancel);
        // Both helpers dereference the three view fields, so they must run after the lookups
        // above.
        initText();
        initListener();
        return view;
    }

    private void initText() {
        TranslationResolver translator = JsonToken.MediaDescriptionCompat();
        okButton.setText(translator.translate("general.ok"));
        cancelButton.setText(translator.translate("general.cancel"));
        // The title goes on the dialog window, not on a view in the inflated layout.
        getDialog().setTitle(translator.translate(FORGOTTEN_PASSWORD_TITLE));
        messageTextView.setText(translator.translate(FORGOTTEN_PASSWORD_MESSAGE));
    }

    private void initListener() {
        okButton.setOnClickListener(v -> sendResetEmail());
        cancelButton.setOnClickListener(v -> dismiss());
    }

    /**
     * The dialog must be shown as a child of a ShowLockFragment. getParentFragment is cast
     * directly, so any other parent, or none, throws before dismiss is reached.
     */
    private void sendResetEmail() {
        ((ShowLockFragment) getParentFragment()).sendResetEmailTap();
        dismiss();
    }
}
