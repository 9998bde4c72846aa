/*
 * Binds a hierarchy whose root must be a LinearLayout containing an ImageView and four TextViews:
 * a title and top, bottom and golden captions. Both inflate overloads end in bind, which looks up
 * the five children by ID and casts each. bind then either returns the filled holder or throws
 * NullPointerException naming the first missing ID. The root is kept only privately; getRoot
 * returns it as a View and getRoot_2 as a LinearLayout.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;

import android.widget.ImageView;

public final class FragmentCarouselPageBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView captionBottom;

    @androidx.annotation.NonNull
    public final TextView captionGolden;

    @androidx.annotation.NonNull
    public final TextView captionTop;

    @androidx.annotation.NonNull
    public final ImageView image;

    @androidx.annotation.NonNull
    public final TextView title;

    /**
     * Private and called only from bind, so every field holds a view found under the same root.
     */
    private FragmentCarouselPageBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView captionBottom,
            @androidx.annotation.NonNull TextView captionGolden,
            @androidx.annotation.NonNull TextView captionTop,
            @androidx.annotation.NonNull ImageView image, @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.captionBottom = captionBottom;
        this.captionGolden = captionGolden;
        this.captionTop = captionTop;
        this.image = image;
        this.title = title;
    }

    @androidx.annotation.NonNull
    public final View getRoot() {
        return getRoot_2();
    }

    @androidx.annotation.NonNull
    public final LinearLayout getRoot_2() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is inflated without parent layout parameters and left
     * unattached.
     */
    @androidx.annotation.NonNull
    public static FragmentCarouselPageBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentCarouselPageBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps root as the inflated view for bind. The manual addView below needs
        // parent to be non-null.
        View root = inflater.inflate(2131624095, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentCarouselPageBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // The order decides which name is reported: the captions first, then image, then title. So
        // a missing title is reported only when the other four exist.
        missingId: {
            id = R.id.caption_bottom;
            TextView captionBottom = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (captionBottom == null) {
                break missingId;
            }

            id = R.id.caption_golden;
            TextView captionGolden = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (captionGolden == null) {
                break missingId;
            }

            id = R.id.caption_top;
            TextView captionTop = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (captionTop == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups, so a non-LinearLayout root fails
            // with ClassCastException only when no child is missing.
            return new FragmentCarouselPageBinding((LinearLayout) rootView, captionBottom,
                    captionGolden, captionTop, image, title);
        }
        // id holds the ID that failed, since each lookup reassigns it before its null check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
