/*
 * Base for alert dialogs: showSelf puts the title and text into the arguments and shows the
 * fragment under the subclass's tag. onCreateDialog then builds the alert from those arguments.
 */
package com.prirero.android.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import o.JsonToken;
import o.TranslationResolver;

/**
 * A dialog with a title and a text; a subclass adds its buttons to the builder and names the
 * dialog's tag.
 */
public abstract class SimpleDialog extends DialogFragment {
    protected final TranslationResolver trHelper = JsonToken.MediaDescriptionCompat();

    protected abstract void onBuilderConstructed(AlertDialog.Builder builder);

    public abstract String getDialogPrefixName();

    public void showSelf(FragmentManager fm, String title, String text) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        setArguments(args);
        show(fm, getDialogPrefixName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, so the dialog
        // depends on arguments like those showSelf sets. The builder reaches onBuilderConstructed
        // before create, so any buttons the subclass adds end up in the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setMessage(requireArguments().getString("text"));
        onBuilderConstructed(builder);
        return builder.create();
    }
}
