/*
 * Binds a LinearLayout-rooted layout to four TextViews, a Button and a ProgressBar. inflate
 * inflates without letting the inflater attach the view and passes the root to bind. bind checks
 * six ids in a fixed order and constructs the instance only when each is found. The first missing
 * id stops the chain and is reported in a NullPointerException, so later ids are not checked. No
 * state is held beyond the final fields assigned once in the private constructor.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bosch.boschevent.R;


public final class FragmentEmailActivationSuccessBinding {
    private final LinearLayout rootView;

    public final TextView description;

    public final Button openEmailButton;

    public final ProgressBar progressBar;

    public final TextView question;

    public final TextView resend;

    public final TextView title;

    public final View getRoot() {
        return this.getRootView();
    }

    private FragmentEmailActivationSuccessBinding(LinearLayout rootView, TextView description, Button openEmailButton, ProgressBar progressBar, TextView question, TextView resend, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.openEmailButton = openEmailButton;
        this.progressBar = progressBar;
        this.question = question;
        this.resend = resend;
        this.title = title;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and has no container layout params.
     */
    public static FragmentEmailActivationSuccessBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done here rather than by the inflater, so that the inflated root, not parent,
     * reaches bind. parent must be non-null when attachToParent is true.
     */
    public static FragmentEmailActivationSuccessBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(2131624102, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups run description, openEmailButton, progressBar, question, resend, title. If question
     * and title are both missing, only question is reported.
     */
    public static FragmentEmailActivationSuccessBinding bind(final View rootView) {
        String missingId;
        int id;
        id = R.id.description;
        TextView description = (TextView)ViewBindings.findChildViewById(rootView, id);
        if(description != null) {
            id = R.id.openEmailButton;
            Button openEmailButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if(openEmailButton != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                if(progressBar != null) {
                    id = R.id.question;
                    TextView question = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if(question != null) {
                        id = R.id.resend;
                        TextView resend = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if(resend != null) {
                            id = R.id.title;
                            TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if(title != null) {
                                // The root is cast to LinearLayout only after all six lookups
                                // succeed. A mismatched root throws ClassCastException here.
                                return new FragmentEmailActivationSuccessBinding((LinearLayout)rootView, description, openEmailButton, progressBar, question, resend, title);
                            }

                            // title, the last lookup, was not found; id still holds R.id.title.
                            missingId = rootView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }

                        missingId = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

                    missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }

                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        missingId = rootView.getResources().getResourceName(id);
        // description, the first lookup, was not found, and no other id was tried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
