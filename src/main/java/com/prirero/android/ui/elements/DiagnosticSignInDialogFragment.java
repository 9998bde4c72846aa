/*
 * Shows a dialog that can't be cancelled, with one password field, and tells a listener when OK is
 * pressed with text equal to one of a fixed list of accepted passwords. newInstance sets the
 * listener before the dialog is shown. onCreateDialog builds the view and buttons. The OK click
 * compares the entered text with the list and, on a match, calls the listener with the fragment's
 * context.
 */
package com.prirero.android.ui.elements;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;

import java.util.Arrays;
import java.util.List;

import o.JsonToken;
import o.TranslationResolver;

public class DiagnosticSignInDialogFragment extends DialogFragment {
    private PasswordMatchListener mListener;
    private List<String> passwords;
    private String mEnteredPassword;

    public DiagnosticSignInDialogFragment() {
        // Arrays.asList gives a fixed-size list, and contains compares with equals, so a match
        // must be exact and case-sensitive.
        passwords = Arrays.asList("DIAGNOSTIC_PASSWORD_1", "DIAGNOSTIC_PASSWORD_2", "DIAGNOSTIC_PASSWORD_3");
    }

    public static DiagnosticSignInDialogFragment newInstance(final PasswordMatchListener listener) {
        DiagnosticSignInDialogFragment fragment = new DiagnosticSignInDialogFragment();
        // The listener is kept only in a field, not in the arguments Bundle. A fragment that the
        // system recreates through the no-argument constructor has a null listener, and a match
        // then does nothing.
        fragment.setMatchedPasswordListener(listener);

        return fragment;
    }

    private void setMatchedPasswordListener(PasswordMatchListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final TranslationResolver strings = JsonToken.MediaDescriptionCompat();

        // Back presses and outside touches won't dismiss the dialog; only OK or Cancel close it.
        setCancelable(false);

        final EditText passwordInput = (EditText) inflater.inflate(R.layout.dialog_field_password, null);

        builder.setView(passwordInput)
                .setTitle(strings.translate("diagnostic.validation.alert.title"))
                .setMessage(
                        strings.translate("diagnostic.validation.alert.text"))
                .setPositiveButton(
                    android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mEnteredPassword = passwordInput.getText().toString();
                        // An empty field gives an empty string, which matches none of the listed
                        // entries.
                        if (passwords.contains(mEnteredPassword)) {
                            if(mListener != null) {
                                mListener.onPasswordMatched(getContext());
                            }
                        }
                    }
                }).setNegativeButton(
                    android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        return builder.create();
    }

    public interface PasswordMatchListener {
        void onPasswordMatched(Context context);
    }
}
