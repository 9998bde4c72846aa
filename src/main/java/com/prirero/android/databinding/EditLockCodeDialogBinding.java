/*
 * Gives typed access to a dialog layout rooted at a ScrollView that holds a subtitle TextView and
 * three password entries named old, new and confirm. Each password entry is a TextInputEditText
 * with a matching TextInputLayout. Unlike EditAppLockDialogBinding, it exposes no buttons and
 * takes its subtitle from the event_lock_subtitle id. inflate builds the tree from a fixed layout
 * resource and hands the root to bind. bind resolves seven children in a fixed order and throws a
 * NullPointerException naming the first one absent, so a returned binding always has all fields
 * non-null.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class EditLockCodeDialogBinding {
    private final ScrollView rootView;

    public final TextView eventLockSubtitle;

    /**
     * The confirm entry, like the new and old entries, is held as both its edit field and its
     * layout, and each of the two needs its own id in the tree.
     */
    public final TextInputEditText newPasswordConfirmTextInputEditText;

    public final TextInputLayout newPasswordConfirmTextInputLayout;

    public final TextInputEditText newPasswordTextInputEditText;

    public final TextInputLayout newPasswordTextInputLayout;

    public final TextInputEditText oldPasswordTextInputEditText;

    public final TextInputLayout oldPasswordTextInputLayout;

    /**
     * Returns the same object as getRoot_2, typed as View.
     */
    public final View getRoot() {
        return getRoot_2();
    }

    private EditLockCodeDialogBinding(ScrollView rootView, TextView eventLockSubtitle,
            TextInputEditText newPasswordConfirmTextInputEditText,
            TextInputLayout newPasswordConfirmTextInputLayout,
            TextInputEditText newPasswordTextInputEditText, TextInputLayout newPasswordTextInputLayout,
            TextInputEditText oldPasswordTextInputEditText,
            TextInputLayout oldPasswordTextInputLayout) {
        this.rootView = rootView;
        this.eventLockSubtitle = eventLockSubtitle;
        this.newPasswordConfirmTextInputEditText = newPasswordConfirmTextInputEditText;
        this.newPasswordConfirmTextInputLayout = newPasswordConfirmTextInputLayout;
        this.newPasswordTextInputEditText = newPasswordTextInputEditText;
        this.newPasswordTextInputLayout = newPasswordTextInputLayout;
        this.oldPasswordTextInputEditText = oldPasswordTextInputEditText;
        this.oldPasswordTextInputLayout = oldPasswordTextInputLayout;
    }

    public final ScrollView getRoot_2() {
        return rootView;
    }

    public static EditLockCodeDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no container, so the root carries no parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static EditLockCodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // inflate always runs with attach false so that it returns the ScrollView root and not the
        // parent. attachToParent true then adds that root by hand and needs a non-null parent.
        View root = inflater.inflate(2131624049, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in field order, beginning with the subtitle. A view of an unexpected type
     * with a matching id fails at its cast with ClassCastException instead of through the
     * missing-id path.
     */
    public static EditLockCodeDialogBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.event_lock_subtitle;
            TextView eventLockSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventLockSubtitle == null) {
                break missingId;
            }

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

            // The root is cast to ScrollView only after all seven lookups succeed, so a wrong root
            // type is reported after the children check.
            return new EditLockCodeDialogBinding((ScrollView) rootView, eventLockSubtitle,
                    newPasswordConfirmTextInputEditText, newPasswordConfirmTextInputLayout,
                    newPasswordTextInputEditText, newPasswordTextInputLayout, oldPasswordTextInputEditText,
                    oldPasswordTextInputLayout);
        }
        // id is the id whose lookup returned null. For example, with everything present except
        // oldPasswordTextInputLayout, six lookups pass and the message names that last resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
