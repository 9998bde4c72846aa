/*
 * Gives typed access to a LinearLayout-rooted layout that holds a nested LinearLayout named
 * container, a divider View, an AutoCompleteTextView, an ImageView and a ProgressBar. inflate
 * builds the tree from a fixed layout resource and passes its root to bind. bind resolves the five
 * children by id in a fixed order and throws a NullPointerException naming the first one not
 * found.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bosch.boschevent.R;


public final class EditTextBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    /**
     * bind looks this up without a cast, so a view of any type with the divider id is accepted.
     */
    public final View divider;

    public final AutoCompleteTextView editText;

    public final ImageView icon;

    public final ProgressBar progressBar;

    /**
     * Returns the same LinearLayout as getRoot_2, typed as View.
     */
    public final View getRoot() {
        return getRoot_2();
    }

    private EditTextBinding(LinearLayout rootView,
            LinearLayout container, View divider, AutoCompleteTextView editText,
            ImageView icon, ProgressBar progressBar) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.editText = editText;
        this.icon = icon;
        this.progressBar = progressBar;
    }

    public final LinearLayout getRoot_2() {
        return rootView;
    }

    public static EditTextBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root has no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // inflate runs with attach false so that it returns this layout's root. attachToParent
        // true adds it to parent afterwards, which must then be non-null.
        View root = inflater.inflate(2131624050, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditTextBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.edit_text;
            // The edit field must be an AutoCompleteTextView; a plain EditText with this id would
            // throw ClassCastException here.
            AutoCompleteTextView editText = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens last, after every child has been found.
            return new EditTextBinding((LinearLayout) rootView,
                    container, divider, editText, icon, progressBar);
        }
        // id holds the lookup that failed. For example, if only progressBar is absent, four
        // lookups pass and the message names the progressBar resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
