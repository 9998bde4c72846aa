package com.prirero.android.dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import android.widget.EditText;
import o.JsonToken;
import o.TranslationResolver;

/**
 * Allows to edit existing note or annotation. It gives possibility to complete or remove annotation
 * after click.
 */

public class EditAnnotationDialog extends NewAnnotationDialog {

    /**
     * Kept apart from the base class listener. The OK handler below checks only this field, not
     * the one set through setNewAnnotationListener.
     */
    private EditAnnotationListener editAnnotationDialogListener;

    /**
     * Sets listener to annotation dialog.
     *
     * @param newListener Listener for edit annotation dialog.
     */
    public void setEditAnnotationListener(EditAnnotationListener newListener) {
        this.editAnnotationDialogListener = newListener;
    }

    /**
     * Creates and sets title of a dialog window, inserts EditText view into dialog, sets
     * listeners to received dialog and its elements(positive button, negative button, neutral button)
     *
     * @param edit Received EditText view which was inserted into a dialog window.
     * @return Builder of the configured dialog window.
     */
    @Override
    protected AlertDialog.Builder getDialogBuilder(EditText edit) {
        // One translator is fetched and reused for all three button labels.
        TranslationResolver translator = JsonToken.MediaDescriptionCompat();
        // The buttons are set after the base builder returns, so these calls come after the base
        // class's own OK and Cancel setup. Delete is added on the neutral slot.
        return super.getDialogBuilder(edit)
                .setNegativeButton(translator.translate("general.cancel"), (dialog, which) -> {
                    // nothing here
                })
                .setNeutralButton(translator.translate("general.delete"), (dialog, which) -> {
                    // nothing here
                })
                .setPositiveButton(translator.translate("general.ok"), (dialog, which) -> {
                    if (editAnnotationDialogListener != null) {
                        edit.getText();
                    }
                });
    }

    /**
     * Interface for callback results.
     */
    public interface EditAnnotationListener {
    }
}
