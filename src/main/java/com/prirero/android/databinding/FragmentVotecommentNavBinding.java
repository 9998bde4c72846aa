/*
 * Binds a layout whose LinearLayout root contains two required FrameLayout children, comment and
 * vote. bind looks them up in that order and throws naming the first missing id. inflate loads the
 * layout unattached, optionally appends it to a parent and then calls bind. The root is exposed
 * twice: through rootView and as the public fragmentVotecommentNav field.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;


public final class FragmentVotecommentNavBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout comment;

    /**
     * Holds the same LinearLayout as rootView, because bind passes the root for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout fragmentVotecommentNav;

    @NonNull
    public final FrameLayout vote;

    private FragmentVotecommentNavBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout comment, @NonNull LinearLayout fragmentVotecommentNav, @NonNull FrameLayout vote) {
        this.rootView = rootView;
        this.comment = comment;
        this.fragmentVotecommentNav = fragmentVotecommentNav;
        this.vote = vote;
    }

    @NonNull
    public static FragmentVotecommentNavBinding bind(@NonNull View view) {
        int i = R.id.comment;
        FrameLayout comment = (FrameLayout) ViewBindings.findChildViewById(view, R.id.comment);
        if (comment != null) {
            // The root is cast once comment is found but before vote is looked up, so a root that
            // is not a LinearLayout fails with ClassCastException even when vote is also missing.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.vote;
            FrameLayout vote = (FrameLayout) ViewBindings.findChildViewById(view, R.id.vote);
            if (vote != null) {
                return new FragmentVotecommentNavBinding(linearLayout, comment, linearLayout, vote);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentVotecommentNavBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Not attached during inflation, so the returned view is the layout root; z decides
        // whether it is appended to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(2131624154, viewGroup, false);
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
    public static FragmentVotecommentNavBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}
