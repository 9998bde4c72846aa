/*
 * Binds a layout rooted at a RelativeLayout to a button container, a progress bar and a toolbar,
 * and exposes the root a second time as containerWithSpinner. bind looks up three ids in order and
 * throws NullPointerException naming the first missing one. Both inflate overloads end in bind.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bosch.boschevent.R;


public final class FragmentDocumentNavBinding {
    private final RelativeLayout rootView;

    public final LinearLayout buttonContainer;

    /**
     * Always the same object as rootView, since bind passes the root for both constructor
     * arguments.
     */
    public final RelativeLayout containerWithSpinner;

    public final ProgressBar loadingProgressBar;

    public final LinearLayout toolbar;

    public final View getRoot() {
        return this.getRootView();
    }

    private FragmentDocumentNavBinding(RelativeLayout rootView, LinearLayout buttonContainer, RelativeLayout containerWithSpinner, ProgressBar loadingProgressBar, LinearLayout toolbar) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.containerWithSpinner = containerWithSpinner;
        this.loadingProgressBar = loadingProgressBar;
        this.toolbar = toolbar;
    }

    public final RelativeLayout getRootView() {
        return this.rootView;
    }

    public static FragmentDocumentNavBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without letting the inflater attach the view, so bind receives the layout root
     * itself. parent must be non-null when attachToParent is true.
     */
    public static FragmentDocumentNavBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(2131624099, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * The root is cast to RelativeLayout right after button_container is found. A root of another
     * type therefore fails with ClassCastException before loading_progressBar is looked up.
     */
    public static FragmentDocumentNavBinding bind(final View rootView) {
        String missingId;
        int id;
        id = R.id.button_container;
        LinearLayout buttonContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if(buttonContainer != null) {
            // The root layout itself serves as the spinner container.
            RelativeLayout containerWithSpinner = (RelativeLayout)rootView;
            id = R.id.loading_progressBar;
            ProgressBar loadingProgressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
            if(loadingProgressBar != null) {
                id = R.id.toolbar;
                LinearLayout toolbar = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                if(toolbar != null) {
                    // containerWithSpinner fills both the root slot and the containerWithSpinner
                    // slot.
                    return new FragmentDocumentNavBinding(containerWithSpinner, buttonContainer, containerWithSpinner, loadingProgressBar, toolbar);
                }

                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        missingId = rootView.getResources().getResourceName(id);
        // button_container was not found, and the root cast has not run yet.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
