/*
 * Binds a hierarchy whose root must be a RelativeLayout. It exposes a ViewPager, a
 * CirclePageIndicator, a FrameLayout container, a ProgressBar, a LinearLayout toolbar and a button
 * container of type _reportCantWriteValueExpectName. inflate builds the views from a numeric
 * layout ID and hands the root to bind. bind finds six children by ID in a fixed order and either
 * builds the holder or throws naming the first ID not found. No public field aliases the root; it
 * is reachable only through getRoot and getRoot_2.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.viewpagerindicator.CirclePageIndicator;

import o._reportCantWriteValueExpectName;

public final class FragmentCarouselNavBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * bind casts the view with the button_container ID to _reportCantWriteValueExpectName, so that
     * view must be of this class or a subclass.
     */
    @androidx.annotation.NonNull
    public final _reportCantWriteValueExpectName buttonContainer;

    @androidx.annotation.NonNull
    public final CirclePageIndicator circlesIndicator;

    @androidx.annotation.NonNull
    public final FrameLayout containerWithSpinner;

    @androidx.annotation.NonNull
    public final ProgressBar loadingProgressBar;

    @androidx.annotation.NonNull
    public final ViewPager pager;

    @androidx.annotation.NonNull
    public final LinearLayout toolbar;

    /**
     * Called only from bind, once all six lookups have succeeded.
     */
    private FragmentCarouselNavBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull _reportCantWriteValueExpectName buttonContainer,
            @androidx.annotation.NonNull CirclePageIndicator circlesIndicator,
            @androidx.annotation.NonNull FrameLayout containerWithSpinner,
            @androidx.annotation.NonNull ProgressBar loadingProgressBar,
            @androidx.annotation.NonNull ViewPager pager,
            @androidx.annotation.NonNull LinearLayout toolbar) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.circlesIndicator = circlesIndicator;
        this.containerWithSpinner = containerWithSpinner;
        this.loadingProgressBar = loadingProgressBar;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    /**
     * Delegates to getRoot_2 and widens its RelativeLayout result to View.
     */
    @androidx.annotation.NonNull
    public final View getRoot() {
        return getRoot_2();
    }

    @androidx.annotation.NonNull
    public final RelativeLayout getRoot_2() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentCarouselNavBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so the returned root is the new view rather than parent, then
     * attaches it by hand when asked. In that case parent must be non-null.
     */
    @androidx.annotation.NonNull
    public static FragmentCarouselNavBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131624094, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast only in the final constructor call, so every child lookup runs before a
     * wrong root type shows up as ClassCastException.
     */
    @androidx.annotation.NonNull
    public static FragmentCarouselNavBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.button_container;
            _reportCantWriteValueExpectName buttonContainer = (_reportCantWriteValueExpectName)ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.circles_indicator;
            CirclePageIndicator circlesIndicator = (CirclePageIndicator)ViewBindings.findChildViewById(rootView, id);
            if (circlesIndicator == null) {
                break missingId;
            }

            id = R.id.container_with_spinner;
            FrameLayout containerWithSpinner = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (containerWithSpinner == null) {
                break missingId;
            }

            id = R.id.loading_progressBar;
            ProgressBar loadingProgressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            // For example, if pager and toolbar are both absent, the break happens here with id
            // equal to R.id.pager, and the message names the pager.
            id = R.id.pager;
            ViewPager pager = (ViewPager)ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentCarouselNavBinding((RelativeLayout) rootView, buttonContainer,
                    circlesIndicator, containerWithSpinner, loadingProgressBar, pager, toolbar);
        }
        // Converts the failing numeric id into its resource name to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
