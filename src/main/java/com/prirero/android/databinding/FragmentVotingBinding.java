/*
 * Binds a layout, a ConstraintLayout root with a TextView selectAnswerText and a LinearLayout
 * voteButtonContainer, to typed final fields. inflate loads the layout unattached, optionally
 * appends it to a parent and passes it to bind. bind requires both children, select_answer_text
 * first, and otherwise throws naming the first missing id. getRoot and getRootView both return the
 * stored root.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentVotingBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView selectAnswerText;

    @NonNull
    public final LinearLayout voteButtonContainer;

    private FragmentVotingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView selectAnswerText, @NonNull LinearLayout voteButtonContainer) {
        this.rootView = rootView;
        this.selectAnswerText = selectAnswerText;
        this.voteButtonContainer = voteButtonContainer;
    }

    @NonNull
    public static FragmentVotingBinding bind(@NonNull View view) {
        // i tracks the current lookup; a root with select_answer_text but no vote_button_container
        // ends with i equal to R.id.vote_button_container.
        int i = R.id.select_answer_text;
        TextView selectAnswerText = (TextView) ViewBindings.findChildViewById(view, R.id.select_answer_text);
        if (selectAnswerText != null) {
            i = R.id.vote_button_container;
            LinearLayout voteButtonContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vote_button_container);
            if (voteButtonContainer != null) {
                return new FragmentVotingBinding((ConstraintLayout) view, selectAnswerText, voteButtonContainer);
            }
        }
        // The message appends getResourceName(i), so it reads as the fixed prefix followed by the
        // full package:id/name form of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentVotingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation does not attach, so bind receives the layout root; z appends it to viewGroup
        // afterwards and then needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(2131624155, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final View getRoot() {
        return getRootView();
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating without a parent and without attaching.
     */
    @NonNull
    public static FragmentVotingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}
