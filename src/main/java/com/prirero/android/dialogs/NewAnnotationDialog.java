/*
 * Builds a dialog for entering or changing an annotation's text from three fragment arguments: a
 * title, a hint and the starting text. onCreateDialog reads the arguments into fields, creates an
 * EditText from the hint and text, and passes it to getDialogBuilder. getDialogBuilder wraps the
 * field in a ScrollView and returns an AlertDialog builder with translated OK and Cancel buttons,
 * which a subclass can extend before create() is called. The listener is set separately and is
 * checked for null in each callback, so the dialog also works without one.
 */
package com.prirero.android.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AlertDialog;
import android.widget.EditText;
import o.JsonToken;

/**
 * Allows to set up and view new note or annotation.
 */

public class NewAnnotationDialog extends DialogFragment {

    /**
     * Optional; every callback tests it for null before using it.
     */
    private AnnotationListener annotationDialogListener;
    /**
     * Keys under which callers put the title, hint and starting text into the fragment's arguments
     * Bundle before showing it.
     */
    public static final String ANNOTATION_TITLE_ARG = "ANNOTATION_TITLE_ARG";
    public static final String ANNOTATION_HINT_ARG = "ANNOTATION_HINT_ARG";
    public static final String ANNOTATION_TEXT_ARG = "ANNOTATION_TEXT_ARG";
    /**
     * Filled in onCreateDialog; getDialogBuilder reads annotationTitleArg, so the builder must
     * only be requested after the arguments have been read.
     */
    private String annotationTitleArg;
    private String annotationHintArg;
    private String annotationTextArg;

    /**
     * Sets listener to annotation dialog.
     *
     * @param newListener Listener for annotation dialog.
     */
    public void setNewAnnotationListener(AnnotationListener newListener) {
        this.annotationDialogListener = newListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires an arguments Bundle to have been set; a key that is missing from it gives null
        // here.
        annotationTitleArg = getArguments().getString(ANNOTATION_TITLE_ARG);
        annotationHintArg = getArguments().getString(ANNOTATION_HINT_ARG);
        annotationTextArg = getArguments().getString(ANNOTATION_TEXT_ARG);

        // A new EditText is made every time the dialog is built, and it is always filled from the
        // arguments rather than from earlier input.
        EditText annotation = new EditText(getActivity(), null);
        annotation.setHint(annotationHintArg);
        annotation.setText(annotationTextArg);

        // getDialogBuilder may be overridden, so a subclass can add or replace buttons before the
        // dialog is created.
        return getDialogBuilder(annotation).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Creates and sets title of a dialog window, inserts EditText view into dialog, sets
     * listeners to received dialog and its elements(positive button, negative button)
     *
     * @param edit Received EditText view which was inserted into a dialog window.
     * @return Builder of the configured dialog window.
     */
    protected AlertDialog.Builder getDialogBuilder(EditText edit) {
        // The ScrollView lets long annotation text scroll inside the dialog instead of stretching
        // it.
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        scrollView.addView(edit);

        // The watcher is added after onCreateDialog has already called setText, so the starting
        // text does not trigger it; only later edits do.
        edit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (annotationDialogListener != null) {
                            AnnotationListener listener = annotationDialogListener;
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

        // Calling setPositiveButton or setNegativeButton again on the returned builder replaces
        // these buttons, which is how a subclass changes their labels and actions.
        return new AlertDialog.Builder(getActivity())
                .setTitle(annotationTitleArg)
                .setView(scrollView)
                .setPositiveButton(JsonToken.MediaDescriptionCompat().translate("general.ok"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (annotationDialogListener != null) {
                                    AnnotationListener listener = annotationDialogListener;
                                    edit.getText();
                                }
                            }
                        })
                .setNegativeButton(JsonToken.MediaDescriptionCompat().translate("general.cancel"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (annotationDialogListener != null) {
                                    AnnotationListener listener = annotationDialogListener;
                                    // cancel
                                }
                            }
                        });
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, clearing the dismiss message stops destruction of the dialog's
        // view on a configuration change from dismissing the fragment. This has to happen before
        // super.onDestroyView, which tears down the dialog.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    /**
     * Interface for callback results.
     */
    public interface AnnotationListener {
    }
}
