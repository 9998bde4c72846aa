/*
 * Collects the views of a voting result row under a LinearLayout root: a plain View for the answer
 * colour, an ImageView, a ConstraintLayout content area and seven TextViews for title,
 * description, rank and vote figures. The inflate overloads create the row and hand it to bind,
 * and bind can also wrap a row inflated elsewhere. bind resolves the ten children in a fixed order
 * and builds the binding only when all are present, so none of its public fields is null.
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

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowVotingResultBinding {
    /**
     * Typed as View rather than a widget subclass, so bind accepts any kind of view under
     * R.id.answerColor without a cast.
     */
    public final View answerColor;
    public final TextView description;
    public final ImageView image;
    public final TextView rankLabel;
    public final TextView rankValue;
    private final LinearLayout rootView;
    public final ConstraintLayout rowContent;
    public final TextView title;
    public final TextView votesCount;
    public final TextView votesLabel;
    public final TextView votesPercent;

    private RowVotingResultBinding(LinearLayout rootView, View answerColor, TextView description, ImageView image, TextView rankLabel, TextView rankValue, ConstraintLayout rowContent, TextView title, TextView votesCount, TextView votesLabel, TextView votesPercent) {
        this.rootView = rootView;
        this.answerColor = answerColor;
        this.description = description;
        this.image = image;
        this.rankLabel = rankLabel;
        this.rankValue = rankValue;
        this.rowContent = rowContent;
        this.title = title;
        this.votesCount = votesCount;
        this.votesLabel = votesLabel;
        this.votesPercent = votesPercent;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static RowVotingResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The row joins viewGroup only when z is true, after inflation, and a true z needs a non-null
     * viewGroup. The false flag passed to inflate keeps the returned view the row rather than its
     * parent.
     */
    public static RowVotingResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131624400, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The first lookup needs no cast because answerColor is held as View. The other nine are cast
     * to their widget types, so a non-null view of another type under one of those ids throws
     * ClassCastException rather than reaching the null checks.
     */
    public static RowVotingResultBinding bind(View view) {
        int i = R.id.answerColor;
        View write = ViewBindings.findChildViewById(view, R.id.answerColor);
        if (write != null) {
            i = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
            if (textView != null) {
                i = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (imageView != null) {
                    i = R.id.rankLabel;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.rankLabel);
                    if (textView2 != null) {
                        i = R.id.rankValue;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.rankValue);
                        if (textView3 != null) {
                            i = R.id.rowContent;
                            ConstraintLayout rowContentView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rowContent);
                            if (rowContentView != null) {
                                i = R.id.title;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (textView4 != null) {
                                    i = R.id.votesCount;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.votesCount);
                                    if (textView5 != null) {
                                        i = R.id.votesLabel;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.votesLabel);
                                        if (textView6 != null) {
                                            i = R.id.votesPercent;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.votesPercent);
                                            if (textView7 != null) {
                                                return new RowVotingResultBinding((LinearLayout) view, write, textView, imageView, textView2, textView3, rowContentView, textView4, textView5, textView6, textView7);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null. For example, if answerColor through
        // votesLabel resolve but votesPercent does not, i is R.id.votesPercent here and the
        // message names votesPercent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
