/*
 * Binds a ScrollView-rooted layout to seven typed views: Material TextInputLayout and
 * TextInputEditText views, a Button, a TextView, a ProgressBar and two LinearLayout containers.
 * Callers get an instance from inflate, which inflates and then calls bind, or from bind on an
 * existing root. bind resolves every id before constructing, so a returned binding never holds a
 * null view. If an id is not found, bind throws a NullPointerException carrying that id's resource
 * name. The class holds no state beyond the final fields set once by the private constructor.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentEmailActivationBinding {
    /**
     * Root of the layout, cast to ScrollView in bind only after all seven child lookups succeed.
     */
    private final ScrollView rootView;

    public final Button button;

    public final TextInputEditText emailEditText;

    public final TextView emailInputDescription;

    /**
     * Typed as TextInputLayout, while emailEditText is a TextInputEditText. Each has its own id
     * and is looked up separately, so bind does not check that one is nested inside the other.
     */
    public final TextInputLayout emailTextInput;

    public final LinearLayout formContainer;

    public final ProgressBar progressBar;

    public final LinearLayout prireRoPolicyContainer;

    /**
     * Returns the same object as getRootView, typed as a plain View.
     */
    public final View getRoot() {
        return this.getRootView();
    }

    private FragmentEmailActivationBinding(ScrollView rootView, Button button, TextInputEditText emailEditText, TextView emailInputDescription, TextInputLayout emailTextInput, LinearLayout formContainer, ProgressBar progressBar, LinearLayout prireRoPolicyContainer) {
        this.rootView = rootView;
        this.button = button;
        this.emailEditText = emailEditText;
        this.emailInputDescription = emailInputDescription;
        this.emailTextInput = emailTextInput;
        this.formContainer = formContainer;
        this.progressBar = progressBar;
        this.prireRoPolicyContainer = prireRoPolicyContainer;
    }

    public final ScrollView getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, leaving the root unattached and without container layout params.
     */
    public static FragmentEmailActivationBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that it returns the inflated root rather than the parent,
     * then attaches by hand. parent must be non-null when attachToParent is true.
     */
    public static FragmentEmailActivationBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(2131624100, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Lookup order is button, emailEditText, emailInputDescription, emailTextInput, formContainer,
     * progressBar, prireRoPolicyContainer. Only the first missing one is reported, so a layout
     * lacking several of them surfaces one per failed bind.
     */
    public static FragmentEmailActivationBinding bind(final View rootView) {
        String missingId;
        int id;
        // id is reassigned before each lookup so that the shared failure code can name the missing
        // view. For example, a missing progressBar leaves id equal to R.id.progressBar, and the
        // message ends in that id's package:type/entry name.
        id = R.id.button;
        Button button = (Button)ViewBindings.findChildViewById(rootView, id);
        if(button != null) {
            id = R.id.emailEditText;
            TextInputEditText emailEditText = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
            if(emailEditText != null) {
                id = R.id.emailInputDescription;
                TextView emailInputDescription = (TextView)ViewBindings.findChildViewById(rootView, id);
                if(emailInputDescription != null) {
                    id = R.id.emailTextInput;
                    TextInputLayout emailTextInput = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                    if(emailTextInput != null) {
                        id = R.id.formContainer;
                        LinearLayout formContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if(formContainer != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                            if(progressBar != null) {
                                id = R.id.prireRoPolicyContainer;
                                LinearLayout prireRoPolicyContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                if(prireRoPolicyContainer != null) {
                                    // The root's ScrollView cast happens only here. A root of
                                    // another type throws ClassCastException even though every
                                    // child was found.
                                    return new FragmentEmailActivationBinding((ScrollView)rootView, button, emailEditText, emailInputDescription, emailTextInput, formContainer, progressBar, prireRoPolicyContainer);
                                }

                                // prireRoPolicyContainer, the last lookup, was not found.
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
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // button was not found, so the message names R.id.button and nothing else was looked up.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
