/*
 * Binds a hierarchy whose root must be a ConstraintLayout containing a BottomNavigationView and a
 * CoordinatorLayout with the snackbarContainer ID. inflate creates the views from a numeric layout
 * ID and passes the root to bind. bind stores the root both privately and as
 * bottomLayoutContainer, then looks up the two children in order and throws naming the first one
 * absent.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentBottomNavBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns it from a cast of the root, not from an ID lookup.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout bottomLayoutContainer;

    @androidx.annotation.NonNull
    public final BottomNavigationView bottomNavigation;

    @androidx.annotation.NonNull
    public final CoordinatorLayout snackbarContainer;

    private FragmentBottomNavBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout bottomLayoutContainer,
            @androidx.annotation.NonNull BottomNavigationView bottomNavigation,
            @androidx.annotation.NonNull CoordinatorLayout snackbarContainer) {
        this.rootView = rootView;
        this.bottomLayoutContainer = bottomLayoutContainer;
        this.bottomNavigation = bottomNavigation;
        this.snackbarContainer = snackbarContainer;
    }

    @androidx.annotation.NonNull
    public final View getRoot() {
        return getRoot_2();
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout getRoot_2() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentBottomNavBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentBottomNavBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attach false makes root the inflated view rather than parent. Passing true for
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(2131624093, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentBottomNavBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException before any child is checked.
            ConstraintLayout bottomLayoutContainer = (ConstraintLayout) rootView;

            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView)ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            // Checked only after bottom_navigation was found, so if both are missing the message
            // names bottom_navigation.
            id = R.id.snackbarContainer;
            CoordinatorLayout snackbarContainer = (CoordinatorLayout)ViewBindings.findChildViewById(rootView, id);
            if (snackbarContainer == null) {
                break missingId;
            }

            return new FragmentBottomNavBinding((ConstraintLayout) rootView, bottomLayoutContainer,
                    bottomNavigation, snackbarContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
