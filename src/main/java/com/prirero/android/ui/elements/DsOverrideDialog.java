/*
 * Shows a dialog that can't be cancelled, with an address field filled in with the last used
 * custom DS URL. On OK it passes the field's text to nextIntValue.write. newInstance stores the
 * URL in the arguments Bundle, and onCreateDialog reads it back from there. Cancel closes the
 * dialog without writing anything.
 */
package com.prirero.android.ui.elements;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;

import o.nextIntValue;


public class DsOverrideDialog extends DialogFragment {
    private static final String LAST_USED_CUSTOM_DS_URL = "last_used_custom_ds_url";

    private EditText mAddress;

    public interface OnDsOverrideListener {
    }

    private OnDsOverrideListener mListener;

    public DsOverrideDialog() {
    }

    public static DsOverrideDialog newInstance(final String lastUsedCustomDsUrl, final OnDsOverrideListener listener) {
        final DsOverrideDialog fragment = new DsOverrideDialog();
        fragment.setDsOverrideDialog(listener);

        final Bundle args = new Bundle();
        // Keeping the URL in the arguments lets it survive re-creation of the fragment, unlike the
        // listener, which is held only in a field.
        args.putString(LAST_USED_CUSTOM_DS_URL, lastUsedCustomDsUrl);

        fragment.setArguments(args);

        return fragment;
    }

    private void setDsOverrideDialog(OnDsOverrideListener dsOverrideDialog) {
        mListener = dsOverrideDialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // getArguments() is non-null only when the fragment is built through newInstance; with the
        // plain constructor it returns null and this line throws.
        final String lastUsedCustomDsUrl = getArguments().getString(LAST_USED_CUSTOM_DS_URL);
        LayoutInflater inflater = getActivity().getLayoutInflater();

        setCancelable(false);

        mAddress = (EditText) inflater.inflate(R.layout.dialog_field_ds_address, null);
        // A null URL leaves the field empty.
        mAddress.setText(lastUsedCustomDsUrl);

        builder.setView(mAddress)
                .setTitle("DS Override")
                .setPositiveButton(
                    android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final OnDsOverrideListener listener = DsOverrideDialog.this.mListener;
                        // The text is written as entered, with no trimming; an empty field writes
                        // an empty string.
                        nextIntValue.write(mAddress.getText().toString());
                    }
                }).setNegativeButton(
                    android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final OnDsOverrideListener listener = DsOverrideDialog.this.mListener;
                    }
                });

        return builder.create();
    }
}
