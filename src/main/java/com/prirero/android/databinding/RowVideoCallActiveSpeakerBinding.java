/*
 * Holds typed references to the views of one active-speaker video row: a ConstraintLayout root
 * with main and top name labels, short-name labels, frame containers and a card wrapper. Callers
 * either go through an inflate overload, which ends in bind, or hand an already inflated view
 * straight to bind. bind resolves every child by id in a fixed order and calls the constructor
 * only when all nine lookups return a view, so none of the nine public child fields of a built
 * binding is null.
 */
package com.prirero.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowVideoCallActiveSpeakerBinding {
    /**
     * Private, so callers reach it only through getRootView or getRoot; it is the same view object
     * passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView embeddedLabel;
    public final FrameLayout mainContainer;
    public final TextView mainName;
    public final TextView mainShortName;
    public final FrameLayout topActive;
    public final FrameLayout topContainer;
    public final TextView topName;
    public final TextView topShortName;
    public final CardView wrapTopContainer;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view.
     */
    private RowVideoCallActiveSpeakerBinding(ConstraintLayout rootView, TextView embeddedLabel, FrameLayout mainContainer, TextView mainName, TextView mainShortName, FrameLayout topActive, FrameLayout topContainer, TextView topName, TextView topShortName, CardView wrapTopContainer) {
        this.rootView = rootView;
        this.embeddedLabel = embeddedLabel;
        this.mainContainer = mainContainer;
        this.mainName = mainName;
        this.mainShortName = mainShortName;
        this.topActive = topActive;
        this.topContainer = topContainer;
        this.topName = topName;
        this.topShortName = topShortName;
        this.wrapTopContainer = wrapTopContainer;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRootView, widened to View so code that accepts any binding
     * root can use it.
     */
    public final View getRoot() {
        return getRootView();
    }

    /**
     * Passes a null parent and false, so the row is inflated detached with no parent to take
     * layout params from; the caller must add getRoot to a container itself.
     */
    public static RowVideoCallActiveSpeakerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to inflate with attachToRoot false, so it only supplies layout params
     * and the returned view is the row rather than the parent. The row is then added by hand when
     * z is true, which needs a non-null viewGroup or addView fails with a NullPointerException.
     */
    public static RowVideoCallActiveSpeakerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131624396, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each step stores its id in i before the lookup, and any null result drops out of the nesting
     * to the throw, so i names the first missing view in lookup order. For example, if
     * embedded_label is found but main_container is not, i holds R.id.main_container and the
     * message names main_container. The root cast to ConstraintLayout happens only after all
     * lookups succeed and throws ClassCastException if view is another type.
     */
    public static RowVideoCallActiveSpeakerBinding bind(View view) {
        int i = R.id.embedded_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.embedded_label);
        if (textView != null) {
            i = R.id.main_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.main_container);
            if (frameLayout != null) {
                i = R.id.main_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.main_name);
                if (textView2 != null) {
                    i = R.id.main_short_name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.main_short_name);
                    if (textView3 != null) {
                        i = R.id.top_active;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.top_active);
                        if (frameLayout2 != null) {
                            i = R.id.top_container;
                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.top_container);
                            if (frameLayout3 != null) {
                                i = R.id.top_name;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.top_name);
                                if (textView4 != null) {
                                    i = R.id.top_short_name;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.top_short_name);
                                    if (textView5 != null) {
                                        i = R.id.wrap_top_container;
                                        CardView containerView = (CardView) ViewBindings.findChildViewById(view, R.id.wrap_top_container);
                                        if (containerView != null) {
                                            return new RowVideoCallActiveSpeakerBinding((ConstraintLayout) view, textView, frameLayout, textView2, textView3, frameLayout2, frameLayout3, textView4, textView5, containerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
