/*
 * Binds a LinearLayout-rooted layout that holds an ImageView and a TextView, both found by id.
 * inflate builds the tree from a fixed layout resource and passes the root to bind. bind looks up
 * the image and then the label, and it constructs the binding only if both exist; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;


public final class FeedAdminButtonBinding {
    private final LinearLayout rootView;

    public final ImageView feedModeratorActionImage;

    public final TextView feedModeratorActionLabel;

    /**
     * Returns the same LinearLayout as getRoot_2, typed as View.
     */
    public final View getRoot() {
        return getRoot_2();
    }

    private FeedAdminButtonBinding(LinearLayout rootView, ImageView feedModeratorActionImage,
            TextView feedModeratorActionLabel) {
        this.rootView = rootView;
        this.feedModeratorActionImage = feedModeratorActionImage;
        this.feedModeratorActionLabel = feedModeratorActionLabel;
    }

    public final LinearLayout getRoot_2() {
        return rootView;
    }

    public static FeedAdminButtonBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static FeedAdminButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so that inflate returns this layout's root rather than parent.
        // attachToParent true then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(2131624066, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as its root is a LinearLayout and both ids
     * resolve to views of the cast types.
     */
    public static FeedAdminButtonBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.feedModeratorActionImage;
            ImageView feedModeratorActionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (feedModeratorActionImage == null) {
                break missingId;
            }

            id = R.id.feedModeratorActionLabel;
            TextView feedModeratorActionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedModeratorActionLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed, so a wrong root
            // type fails with ClassCastException at this point.
            return new FeedAdminButtonBinding((LinearLayout) rootView, feedModeratorActionImage,
                    feedModeratorActionLabel);
        }
        // id holds the failed lookup. Because the image is checked first, a tree missing both
        // views reports feedModeratorActionImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
