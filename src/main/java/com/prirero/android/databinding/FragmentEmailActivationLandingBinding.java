/*
 * Binds a LinearLayout-rooted layout to one Button and two TextViews. Both inflate overloads
 * finish in bind, which looks up the three ids in order. It returns a binding only if all three
 * exist, and otherwise throws NullPointerException with the missing id's resource name.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;


public final class FragmentEmailActivationLandingBinding {
    private final LinearLayout rootView;

    public final Button button;

    public final TextView description;

    public final TextView title;

    public final View getRoot() {
        return this.getRootView();
    }

    private FragmentEmailActivationLandingBinding(LinearLayout rootView, Button button, TextView description, TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.title = title;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    public static FragmentEmailActivationLandingBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so bind always gets the inflated root. The root is added to
     * parent afterwards only when attachToParent is true, which needs a non-null parent.
     */
    public static FragmentEmailActivationLandingBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(2131624101, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Three nested lookups. If the button is found but description is missing, id is
     * R.id.description at the throw, and title is never looked up.
     */
    public static FragmentEmailActivationLandingBinding bind(final View rootView) {
        String missingId;
        int id;
        id = R.id.button;
        Button button = (Button)ViewBindings.findChildViewById(rootView, id);
        if(button != null) {
            id = R.id.description;
            TextView description = (TextView)ViewBindings.findChildViewById(rootView, id);
            if(description != null) {
                id = R.id.title;
                TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
                if(title != null) {
                    // The root is cast to LinearLayout only here, after all three children were
                    // found.
                    return new FragmentEmailActivationLandingBinding((LinearLayout)rootView, button, description, title);
                }

                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // button, the first lookup, was not found.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
