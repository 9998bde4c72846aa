/*
 * Binds a small hierarchy whose root must be a BlocksScroller containing a RelativeLayout with the
 * blocks_container ID. bind looks up that one child, then casts the root and stores it both
 * privately and as the public scroller field. As a result, scroller and getRoot_2 return the same
 * object.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bosch.boschevent.R;

import o.BlocksScroller;

public final class FragmentBlocksNavBinding {
    @androidx.annotation.NonNull
    private final BlocksScroller rootView;

    @androidx.annotation.NonNull
    public final RelativeLayout blocksContainer;

    @androidx.annotation.NonNull
    public final BlocksScroller scroller;

    private FragmentBlocksNavBinding(@androidx.annotation.NonNull BlocksScroller rootView,
            @androidx.annotation.NonNull RelativeLayout blocksContainer,
            @androidx.annotation.NonNull BlocksScroller scroller) {
        this.rootView = rootView;
        this.blocksContainer = blocksContainer;
        this.scroller = scroller;
    }

    @androidx.annotation.NonNull
    public final View getRoot() {
        return getRoot_2();
    }

    @androidx.annotation.NonNull
    public final BlocksScroller getRoot_2() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentBlocksNavBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentBlocksNavBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the inflated root as the value passed to bind. Attaching happens
        // afterwards if asked, and then parent must be non-null.
        View root = inflater.inflate(2131624091, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentBlocksNavBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Only one lookup can break out here, so a thrown message always names the
        // blocks_container ID.
        missingId: {
            id = R.id.blocks_container;
            RelativeLayout blocksContainer = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (blocksContainer == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a missing container is reported first. A root
            // that is not a BlocksScroller then fails with ClassCastException.
            BlocksScroller scroller = (BlocksScroller) rootView;

            return new FragmentBlocksNavBinding((BlocksScroller) rootView, blocksContainer, scroller);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
