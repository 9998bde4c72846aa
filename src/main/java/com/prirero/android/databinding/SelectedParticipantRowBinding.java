/*
 * Holds the icon and text views of a selected participant row under a ConstraintLayout root. The
 * inflate overloads create the row and pass it to bind, which looks up icon and then text. It
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SelectedParticipantRowBinding {
    public final ImageView icon;
    private final ConstraintLayout rootView;
    public final TextView text;

    private SelectedParticipantRowBinding(ConstraintLayout rootView, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static SelectedParticipantRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout params only; the row is added to it when z is true, which requires
     * viewGroup to be non-null.
     */
    public static SelectedParticipantRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131624405, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * If icon is present but text is not, i has moved on to R.id.text, so the exception names
     * text; if icon is missing, text is never looked up and the message names icon.
     */
    public static SelectedParticipantRowBinding bind(View view) {
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            i = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
            if (textView != null) {
                return new SelectedParticipantRowBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
