/*
 * Holds the views of one voting question row: a LinearLayout root with a ConstraintLayout content
 * area, two ImageViews, title and description labels, and a ProgressBar found beneath it. Rows
 * come either from an inflate overload, which builds the view and calls bind, or from bind applied
 * to a view inflated elsewhere. bind succeeds only when all six ids resolve; otherwise it throws,
 * naming the first id that came back null.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowVotingQuestionBinding {
    public final ImageView check;
    public final TextView description;
    public final ImageView image;
    public final ProgressBar loadingIndicator;
    /**
     * The root is a LinearLayout, so bind casts the passed view to LinearLayout; rowContent is a
     * separate ConstraintLayout found beneath it.
     */
    private final LinearLayout rootView;
    public final ConstraintLayout rowContent;
    public final TextView title;

    private RowVotingQuestionBinding(LinearLayout rootView, ImageView check, TextView description, ImageView image, ProgressBar loadingIndicator, ConstraintLayout rowContent, TextView title) {
        this.rootView = rootView;
        this.check = check;
        this.description = description;
        this.image = image;
        this.loadingIndicator = loadingIndicator;
        this.rowContent = rowContent;
        this.title = title;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static RowVotingQuestionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z adds the row to viewGroup after inflation rather than through attachToRoot, so the
     * returned binding always wraps the row and not the parent; a true z requires a non-null
     * viewGroup.
     */
    public static RowVotingQuestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131624399, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Ids are checked in the order check, description, image, loadingIndicator, rowContent, title.
     * i always holds the id of the most recent lookup, so when the chain breaks the message names
     * exactly the view that was missing.
     */
    public static RowVotingQuestionBinding bind(View view) {
        int i = R.id.check;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.check);
        if (imageView != null) {
            i = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
            if (textView != null) {
                i = R.id.image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (imageView2 != null) {
                    i = R.id.loadingIndicator;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loadingIndicator);
                    if (progressBar != null) {
                        i = R.id.rowContent;
                        ConstraintLayout rowContentView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rowContent);
                        if (rowContentView != null) {
                            i = R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (textView2 != null) {
                                return new RowVotingQuestionBinding((LinearLayout) view, imageView, textView, imageView2, progressBar, rowContentView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Failing with a NullPointerException instead of returning null means callers never
        // receive a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
