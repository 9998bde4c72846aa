/*
 * Binds a layout with a LinearLayout root and two required Button children, qa and voting, to
 * typed final fields. inflate loads the layout without attaching it, optionally appends it to a
 * parent and calls bind. bind finds both buttons by id, qa first, and throws naming the first one
 * missing. getRoot and getRootView return the stored root.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class FragmentVotecommentActionbarBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button qa;

    @NonNull
    public final Button voting;

    private FragmentVotecommentActionbarBinding(@NonNull LinearLayout rootView, @NonNull Button qa, @NonNull Button voting) {
        this.rootView = rootView;
        this.qa = qa;
        this.voting = voting;
    }

    @NonNull
    public static FragmentVotecommentActionbarBinding bind(@NonNull View view) {
        // i holds the id under lookup; if qa is present and voting is absent, it is R.id.voting
        // when the throw is reached.
        int i = R.id.qa;
        Button qa = (Button) ViewBindings.findChildViewById(view, R.id.qa);
        if (qa != null) {
            i = R.id.voting;
            Button voting = (Button) ViewBindings.findChildViewById(view, R.id.voting);
            if (voting != null) {
                // The root is cast to LinearLayout only here, after both buttons are found, so a
                // root of another type fails with ClassCastException.
                return new FragmentVotecommentActionbarBinding((LinearLayout) view, qa, voting);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentVotecommentActionbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false returns the inflated root itself; z then controls whether it is
        // appended to viewGroup, which must be non-null in that case.
        View inflate = layoutInflater.inflate(2131624153, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final View getRoot() {
        return getRootView();
    }

    @NonNull
    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVotecommentActionbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}
