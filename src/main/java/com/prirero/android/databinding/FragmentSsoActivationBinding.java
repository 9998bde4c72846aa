/*
 * Binds the fragment_sso_activation layout, a ScrollView root holding a title, a description, a
 * button and two LinearLayout containers. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves button, description, formContainer, prireRoPolicyContainer and title
 * in that order and throws on the first one that is missing. Only getRoot reaches the ScrollView,
 * since no field holds it.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class FragmentSsoActivationBinding {
    private final ScrollView rootView;

    public final Button button;

    public final TextView description;

    public final LinearLayout formContainer;

    public final LinearLayout prireRoPolicyContainer;

    public final TextView title;

    private FragmentSsoActivationBinding(final ScrollView rootView, final Button button,
                                         final TextView description, final LinearLayout formContainer,
                                         final LinearLayout prireRoPolicyContainer,
                                         final TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.formContainer = formContainer;
        this.prireRoPolicyContainer = prireRoPolicyContainer;
        this.title = title;
    }

    public final ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSsoActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSsoActivationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation. Attaching is done
        // by the addView below, which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sso_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSsoActivationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Each break skips the remaining lookups. For example, a layout lacking formContainer
        // leaves id as R.id.formContainer, so prireRoPolicyContainer and title are never searched.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.formContainer;
            LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }

            id = R.id.prireRoPolicyContainer;
            LinearLayout prireRoPolicyContainer = ViewBindings.findChildViewById(rootView, id);
            if (prireRoPolicyContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All five children exist at this point; the cast throws ClassCastException if the
            // root is not a ScrollView.
            return new FragmentSsoActivationBinding((ScrollView) rootView, button, description,
                    formContainer, prireRoPolicyContainer, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name, such as one ending in id/title, identifies the missing view in the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
