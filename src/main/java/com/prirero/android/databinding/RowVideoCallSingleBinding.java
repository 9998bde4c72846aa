/*
 * Wraps a single video-call row: a ConstraintLayout root holding a FrameLayout, a name label, a
 * short-name label and a CardView. Either inflate overload creates the row and defers to bind, and
 * bind can also wrap a view inflated elsewhere. On every path bind is what checks that all four
 * children exist before it builds the instance, and it throws naming the first one it cannot find.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowVideoCallSingleBinding {
    public final FrameLayout active;
    private final ConstraintLayout rootView;
    public final TextView name;
    public final TextView shortName;
    /**
     * Looked up under R.id.video_container and cast to CardView, so the view with that id must be
     * a CardView or a subclass, or bind fails with ClassCastException.
     */
    public final CardView videoContainer;

    private RowVideoCallSingleBinding(ConstraintLayout rootView, FrameLayout active, TextView name, TextView shortName, CardView videoContainer) {
        this.rootView = rootView;
        this.active = active;
        this.name = name;
        this.shortName = shortName;
        this.videoContainer = videoContainer;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static RowVideoCallSingleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup without attaching keeps its layout params and returns the row
     * itself; only a true z adds the row, and then viewGroup must not be null.
     */
    public static RowVideoCallSingleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131624398, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run active, name, short_name, video_container; the first null leaves i at that id
     * and falls to the throw. For example, a missing short_name yields a message naming
     * short_name, and video_container is never checked.
     */
    public static RowVideoCallSingleBinding bind(View view) {
        int i = R.id.active;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.active);
        if (frameLayout != null) {
            i = R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (textView != null) {
                i = R.id.short_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.short_name);
                if (textView2 != null) {
                    i = R.id.video_container;
                    CardView containerView = (CardView) ViewBindings.findChildViewById(view, R.id.video_container);
                    if (containerView != null) {
                        return new RowVideoCallSingleBinding((ConstraintLayout) view, frameLayout, textView, textView2, containerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
