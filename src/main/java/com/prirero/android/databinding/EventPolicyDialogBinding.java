/*
 * Binds a RelativeLayout-rooted layout to typed fields: a LinearLayout named legalContainer, a
 * ScrollView named policyContainer, and the root again as mainContainer. inflate builds the tree
 * from a fixed layout resource and calls bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bosch.boschevent.R;


public final class EventPolicyDialogBinding {
    private final RelativeLayout rootView;

    public final LinearLayout legalContainer;

    /**
     * This is the root view itself, not a looked-up child, so it is the same object that getRoot_2
     * returns.
     */
    public final RelativeLayout mainContainer;

    public final ScrollView policyContainer;

    public final View getRoot() {
        return getRoot_2();
    }

    private EventPolicyDialogBinding(RelativeLayout rootView, LinearLayout legalContainer,
            RelativeLayout mainContainer, ScrollView policyContainer) {
        this.rootView = rootView;
        this.legalContainer = legalContainer;
        this.mainContainer = mainContainer;
        this.policyContainer = policyContainer;
    }

    public final RelativeLayout getRoot_2() {
        return rootView;
    }

    public static EventPolicyDialogBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static EventPolicyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so that inflate returns the RelativeLayout root. Attaching happens by
        // hand afterwards and needs a non-null parent.
        View root = inflater.inflate(2131624051, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventPolicyDialogBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.legalContainer;
            LinearLayout legalContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (legalContainer == null) {
                break missingId;
            }

            // No lookup happens here, so this step cannot take the null path. A root that is not a
            // RelativeLayout throws ClassCastException before policy_container is checked.
            RelativeLayout mainContainer = (RelativeLayout) rootView;

            id = R.id.policy_container;
            ScrollView policyContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (policyContainer == null) {
                break missingId;
            }

            return new EventPolicyDialogBinding((RelativeLayout) rootView, legalContainer, mainContainer,
                    policyContainer);
        }
        // id names the failing lookup. For example, if legalContainer exists but policy_container
        // does not, the message names policy_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
