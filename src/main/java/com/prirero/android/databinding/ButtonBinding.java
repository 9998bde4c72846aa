/*
 * Binds a LinearLayout-rooted button row to its divider, icon and text views. The inflate
 * overloads build the row from a fixed layout resource and pass it to bind. bind resolves the
 * three ids in order and throws a NullPointerException naming the first one missing.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import android.widget.LinearLayout;

public final class ButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    /**
     * Private; bind is the only caller and supplies views it has already found.
     */
    private ButtonBinding(@NonNull LinearLayout rootView,
            @NonNull View divider,
            @NonNull ImageView icon,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the row's own root is returned; attaching, if requested, happens after.
     */
    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131624011, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a LinearLayout holding all three ids beneath it.
     */
    @NonNull
    public static ButtonBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The order divider, icon, text decides which id is named when several are missing.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The LinearLayout cast is reached only after all three views are found.
            return new ButtonBinding((LinearLayout) rootView, divider, icon, text);
        }
        // The failing id becomes its full resource name, e.g. of the form package:id/icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
