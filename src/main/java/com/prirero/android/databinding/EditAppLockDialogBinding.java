/*
 * Wraps a dialog layout whose root is a ScrollView and exposes two Buttons, a subtitle TextView
 * and three password entries named old, new and confirm. Each password entry is a
 * TextInputEditText paired with a TextInputLayout. inflate creates the tree from a fixed layout
 * resource and passes the root to bind, and bind can also be used on a tree inflated elsewhere.
 * bind resolves nine children by id in a fixed order and stops at the first that is absent,
 * throwing a NullPointerException with that resource's name. Only when all nine are found does it
 * call the private constructor, which stores them in public final fields.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class EditAppLockDialogBinding {
    private final ScrollView rootView;

    public final Button cancel;

    public final TextView editLockSubtitle;

    /**
     * Each password entry is exposed as two fields, its TextInputEditText and its TextInputLayout.
     * bind finds the two by separate ids, so either one missing fails the whole bind.
     */
    public final TextInputEditText newPasswordConfirmTextInputEditText;

    public final TextInputLayout newPasswordConfirmTextInputLayout;

    public final TextInputEditText newPasswordTextInputEditText;

    public final TextInputLayout newPasswordTextInputLayout;

    public final Button ok;

    public final TextInputEditText oldPasswordTextInputEditText;

    public final TextInputLayout oldPasswordTextInputLayout;

    /**
     * Returns the same ScrollView as getRoot_2, widened to View.
     */
    public final View getRoot() {
        return getRoot_2();
    }

    private EditAppLockDialogBinding(ScrollView rootView, Button cancel, TextView editLockSubtitle,
            TextInputEditText newPasswordConfirmTextInputEditText,
            TextInputLayout newPasswordConfirmTextInputLayout,
            TextInputEditText newPasswordTextInputEditText, TextInputLayout newPasswordTextInputLayout,
            Button ok, TextInputEditText oldPasswordTextInputEditText,
            TextInputLayout oldPasswordTextInputLayout) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.editLockSubtitle = editLockSubtitle;
        this.newPasswordConfirmTextInputEditText = newPasswordConfirmTextInputEditText;
        this.newPasswordConfirmTextInputLayout = newPasswordConfirmTextInputLayout;
        this.newPasswordTextInputEditText = newPasswordTextInputEditText;
        this.newPasswordTextInputLayout = newPasswordTextInputLayout;
        this.ok = ok;
        this.oldPasswordTextInputEditText = oldPasswordTextInputEditText;
        this.oldPasswordTextInputLayout = oldPasswordTextInputLayout;
    }

    public final ScrollView getRoot_2() {
        return rootView;
    }

    public static EditAppLockDialogBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is built without container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static EditAppLockDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout parameters here. Because attach is false, inflate
        // returns the ScrollView root itself, and addView below attaches it only on request;
        // attachToParent true with a null parent calls addView on null.
        View root = inflater.inflate(2131624048, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ScrollView and whose nine ids resolve to views of the
     * cast types. A missing id gives a NullPointerException, and a view of the wrong type gives a
     * ClassCastException at its cast.
     */
    public static EditAppLockDialogBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cancel;
            Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.edit_lock_subtitle;
            TextView editLockSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editLockSubtitle == null) {
                break missingId;
            }

            // The edit field and its layout are found by separate ids. The edit field is looked up
            // first, so when both are absent the error names the edit field.
            id = R.id.newPasswordConfirmTextInputEditText;
            TextInputEditText newPasswordConfirmTextInputEditText = (TextInputEditText) ViewBindings.findChildViewById(
                    rootView, id);
            if (newPasswordConfirmTextInputEditText == null) {
                break missingId;
            }

            id = R.id.newPasswordConfirmTextInputLayout;
            TextInputLayout newPasswordConfirmTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (newPasswordConfirmTextInputLayout == null) {
                break missingId;
            }

            id = R.id.newPasswordTextInputEditText;
            TextInputEditText newPasswordTextInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (newPasswordTextInputEditText == null) {
                break missingId;
            }

            id = R.id.newPasswordTextInputLayout;
            TextInputLayout newPasswordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (newPasswordTextInputLayout == null) {
                break missingId;
            }

            id = R.id.ok;
            Button ok = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.oldPasswordTextInputEditText;
            TextInputEditText oldPasswordTextInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordTextInputEditText == null) {
                break missingId;
            }

            id = R.id.oldPasswordTextInputLayout;
            TextInputLayout oldPasswordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordTextInputLayout == null) {
                break missingId;
            }

            // The ScrollView cast comes after every lookup, so a root of another type fails with
            // ClassCastException even when all nine children were found.
            return new EditAppLockDialogBinding((ScrollView) rootView, cancel, editLockSubtitle,
                    newPasswordConfirmTextInputEditText, newPasswordConfirmTextInputLayout,
                    newPasswordTextInputEditText, newPasswordTextInputLayout, ok, oldPasswordTextInputEditText,
                    oldPasswordTextInputLayout);
        }
        // id still holds the last id tried, which is the one whose lookup returned null. For
        // example, if only ok is missing, the seven lookups before it succeed and the message
        // names the ok resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
