/*
 * Binds a RelativeLayout-rooted toggle row to its checkbox, switch, title and subtitle views. The
 * inflate overloads build the tree from a fixed layout resource and pass its root to bind. bind
 * resolves the four ids in order and returns a binding only when all four are found. The first
 * missing id is named in a NullPointerException.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

public final class BlockToggleBinding implements ViewBinding {
    /**
     * The RelativeLayout root; getRoot returns it with that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The checkbox and the switch are both required, so a layout lacking either one cannot be
     * bound.
     */
    @NonNull
    public final AppCompatCheckBox toggleCheckbox;

    @NonNull
    public final TextView toggleSubtitle;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final TextView toggleTitle;

    /**
     * Only bind calls this, after every view has been found.
     */
    private BlockToggleBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatCheckBox toggleCheckbox,
            @NonNull TextView toggleSubtitle,
            @NonNull SwitchCompat toggleSwitch,
            @NonNull TextView toggleTitle) {
        this.rootView = rootView;
        this.toggleCheckbox = toggleCheckbox;
        this.toggleSubtitle = toggleSubtitle;
        this.toggleSwitch = toggleSwitch;
        this.toggleTitle = toggleTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching.
     */
    @NonNull
    public static BlockToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call yields the row's root rather than the parent; attaching
        // follows separately.
        View root = inflater.inflate(2131624006, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a RelativeLayout with these four ids under it; the root itself is not
     * searched.
     */
    @NonNull
    public static BlockToggleBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.toggleCheckbox;
            // The lookup result is cast to AppCompatCheckBox, so a different widget under this id
            // throws ClassCastException.
            AppCompatCheckBox toggleCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (toggleCheckbox == null) {
                break missingId;
            }

            id = R.id.toggleSubtitle;
            TextView toggleSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toggleSubtitle == null) {
                break missingId;
            }

            id = R.id.toggleSwitch;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = R.id.toggleTitle;
            TextView toggleTitle = ViewBindings.findChildViewById(rootView, id);
            if (toggleTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all four views are found.
            return new BlockToggleBinding((RelativeLayout) rootView, toggleCheckbox,
                    toggleSubtitle, toggleSwitch, toggleTitle);
        }
        // With toggleSwitch absent, the message names its full resource name, of the form
        // package:id/toggleSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
