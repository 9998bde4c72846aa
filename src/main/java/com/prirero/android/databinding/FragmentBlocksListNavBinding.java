/*
 * Binds a hierarchy whose root must be a CoordinatorLayout. It exposes the app bar, collapsing
 * toolbar, header and profile images, post button, list, refresh wrapper and post container as
 * typed fields. inflate creates the views from a numeric layout ID and hands the root to bind.
 * bind checks each required ID in turn and either constructs the holder or throws naming the first
 * missing one. blocksCoordinatorLayout is filled by casting the root, so it and rootView are the
 * same object.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.appbar.AppBarLayout;

import android.widget.LinearLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentBlocksListNavBinding {
    @androidx.annotation.NonNull
    private final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final AppBarLayout appbar;

    /**
     * Set from the root itself rather than found by ID, so getRoot_2 returns this same instance.
     */
    @androidx.annotation.NonNull
    public final CoordinatorLayout blocksCoordinatorLayout;

    /**
     * Typed as TextView; bind's cast only requires the view with this ID to be a TextView or a
     * subclass of it.
     */
    @androidx.annotation.NonNull
    public final TextView btnNewBlocks;

    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout collapsingLayout;

    @androidx.annotation.NonNull
    public final ImageView headerImage;

    @androidx.annotation.NonNull
    public final Button postButton;

    @androidx.annotation.NonNull
    public final ImageView profilePicture;

    @androidx.annotation.NonNull
    public final RecyclerView rvBlocks;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @androidx.annotation.NonNull
    public final LinearLayout writeAPostContainer;

    /**
     * Private. bind is the only caller, and it passes the root twice, as rootView and as
     * blocksCoordinatorLayout.
     */
    private FragmentBlocksListNavBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
            @androidx.annotation.NonNull AppBarLayout appbar,
            @androidx.annotation.NonNull CoordinatorLayout blocksCoordinatorLayout,
            @androidx.annotation.NonNull TextView btnNewBlocks,
            @androidx.annotation.NonNull CollapsingToolbarLayout collapsingLayout,
            @androidx.annotation.NonNull ImageView headerImage, @androidx.annotation.NonNull Button postButton,
            @androidx.annotation.NonNull ImageView profilePicture,
            @androidx.annotation.NonNull RecyclerView rvBlocks,
            @androidx.annotation.NonNull SwipeRefreshLayout swipeRefreshLayout,
            @androidx.annotation.NonNull LinearLayout writeAPostContainer) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.blocksCoordinatorLayout = blocksCoordinatorLayout;
        this.btnNewBlocks = btnNewBlocks;
        this.collapsingLayout = collapsingLayout;
        this.headerImage = headerImage;
        this.postButton = postButton;
        this.profilePicture = profilePicture;
        this.rvBlocks = rvBlocks;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.writeAPostContainer = writeAPostContainer;
    }

    @androidx.annotation.NonNull
    public final View getRoot() {
        return getRoot_2();
    }

    @androidx.annotation.NonNull
    public final CoordinatorLayout getRoot_2() {
        return rootView;
    }

    /**
     * Shortcut for inflate with no parent and no attachment.
     */
    @androidx.annotation.NonNull
    public static FragmentBlocksListNavBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, the addView call throws NullPointerException
     * after inflation.
     */
    @androidx.annotation.NonNull
    public static FragmentBlocksListNavBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root equal to the new view instead of parent, which
        // bind needs as its search start.
        View root = inflater.inflate(2131624090, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A child present with the wrong class fails at its cast with ClassCastException instead of
     * the missing-view message.
     */
    @androidx.annotation.NonNull
    public static FragmentBlocksListNavBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // This cast comes after the appbar lookup, so a missing appbar is reported even if the
            // root is not a CoordinatorLayout. Any later missing child is reported only once this
            // cast has passed.
            CoordinatorLayout blocksCoordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.btnNewBlocks;
            TextView btnNewBlocks = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (btnNewBlocks == null) {
                break missingId;
            }

            id = R.id.collapsing_layout;
            CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout)ViewBindings.findChildViewById(rootView, id);
            if (collapsingLayout == null) {
                break missingId;
            }

            id = R.id.header_image;
            ImageView headerImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.postButton;
            Button postButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if (postButton == null) {
                break missingId;
            }

            id = R.id.profile_picture;
            ImageView profilePicture = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (profilePicture == null) {
                break missingId;
            }

            id = R.id.rvBlocks;
            RecyclerView rvBlocks = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (rvBlocks == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.write_a_post_container;
            LinearLayout writeAPostContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (writeAPostContainer == null) {
                break missingId;
            }

            // All nine child lookups succeeded, and the repeated root cast is already known to
            // succeed.
            return new FragmentBlocksListNavBinding((CoordinatorLayout) rootView, appbar,
                    blocksCoordinatorLayout, btnNewBlocks, collapsingLayout, headerImage, postButton,
                    profilePicture, rvBlocks, swipeRefreshLayout, writeAPostContainer);
        }
        // id still holds the last ID assigned before the break, for example R.id.rvBlocks if the
        // list is the first absent view. getResourceName converts it to a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
