/*
 * Binds a small LinearLayout used as a button bar and exposes its root as buttonPanel along with
 * two Buttons found by id. inflate builds the tree from a fixed layout resource and hands its root
 * to bind. bind casts the root first and then looks up the cancel and ok buttons in that order,
 * throwing a NullPointerException that names the first one missing.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bosch.boschevent.R;

import android.widget.LinearLayout;

public final class EventPolicyDialogBottomBarBinding {
    private final LinearLayout rootView;

    /**
     * This is the root view itself, the same object that getRoot_2 returns.
     */
    public final LinearLayout buttonPanel;

    public final Button cancelButton;

    public final Button okButton;

    public final View getRoot() {
        // Returns the same LinearLayout as getRoot_2, typed as View.
        return getRoot_2();
    }

    private EventPolicyDialogBottomBarBinding(LinearLayout rootView,
            LinearLayout buttonPanel, Button cancelButton,
            Button okButton) {
        this.rootView = rootView;
        this.buttonPanel = buttonPanel;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }

    public final LinearLayout getRoot_2() {
        return rootView;
    }

    public static EventPolicyDialogBottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventPolicyDialogBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so that inflate returns this layout's root. attachToParent true then
        // calls addView on parent, which must be non-null.
        View root = inflater.inflate(2131624052, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventPolicyDialogBottomBarBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before any child is checked. id is not yet set here, but every
            // break follows an assignment.
            LinearLayout buttonPanel = (LinearLayout) rootView;

            id = R.id.cancel_button;
            Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.ok_button;
            Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // The same LinearLayout is passed twice, once as the root and once as buttonPanel.
            return new EventPolicyDialogBottomBarBinding(buttonPanel, buttonPanel, cancelButton, okButton);
        }
        // id is the button whose lookup returned null. For example, if only ok_button is absent,
        // the message names the ok_button resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
