/*
 * Binds a layout whose root view is itself the segmented control, so no child lookup is done. bind
 * only null-checks and casts the root, then stores that one object in both rootView and
 * segmentedControl.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import o.expectComma;

public final class SegmentedcontrolToolbarBinding {
    /**
     * getRoot returns this value as a View, so expectComma must be a View subtype.
     */
    private final expectComma rootView;
    public final expectComma segmentedControl;

    private SegmentedcontrolToolbarBinding(expectComma rootView, expectComma segmentedControl) {
        this.rootView = rootView;
        this.segmentedControl = segmentedControl;
    }

    public final expectComma getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static SegmentedcontrolToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SegmentedcontrolToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131624401, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Objects.requireNonNull throws a NullPointerException with the message rootView for a null
     * view, and a non-null view of another type fails the cast with ClassCastException.
     */
    public static SegmentedcontrolToolbarBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        expectComma segmentedControlView = (expectComma) view;
        return new SegmentedcontrolToolbarBinding(segmentedControlView, segmentedControlView);
    }
}
