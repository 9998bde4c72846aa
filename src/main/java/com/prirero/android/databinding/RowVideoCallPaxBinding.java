/*
 * Binds the three child views of a participant row, an ImageView and two TextViews under a
 * ConstraintLayout root. Both inflate overloads inflate the row and pass it to bind, which checks
 * pax_img, pax_name and pax_name_img in that order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowVideoCallPaxBinding {
    private final ConstraintLayout rootView;
    public final ImageView paxImg;
    public final TextView paxName;
    public final TextView paxNameImg;

    private RowVideoCallPaxBinding(ConstraintLayout rootView, ImageView paxImg, TextView paxName, TextView paxNameImg) {
        this.rootView = rootView;
        this.paxImg = paxImg;
        this.paxName = paxName;
        this.paxNameImg = paxNameImg;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static RowVideoCallPaxBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, only shapes layout params; the row is added to it only when z is
     * true, which needs a non-null viewGroup.
     */
    public static RowVideoCallPaxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131624397, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is updated before each lookup, so if pax_name is the first null result the message names
     * pax_name even though pax_img was found; later ids are then never looked up.
     */
    public static RowVideoCallPaxBinding bind(View view) {
        int i = R.id.pax_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.pax_img);
        if (imageView != null) {
            i = R.id.pax_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pax_name);
            if (textView != null) {
                i = R.id.pax_name_img;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.pax_name_img);
                if (textView2 != null) {
                    return new RowVideoCallPaxBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
