/*
 * Binds the views of one fragment layout to typed final fields, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through inflate, which then calls bind, or
 * hands an already inflated root straight to bind. bind looks up fifteen required child views by
 * resource id in a fixed order. It builds the object only if every one is present, and otherwise
 * throws naming the first missing id. The root is kept privately and returned by getRoot and
 * getRootView, and every field is set once in the private constructor.
 */
package com.prirero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.bosch.boschevent.R;
import com.google.android.material.tabs.TabLayout;

import o.CountdownView;
import o.PlayerControls;
import o.QuestionCardView;
import o._skipLine;

public final class FragmentVirtualSessionBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; kept private and exposed only through
     * getRoot and getRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and set once from bind, so it points at the child view
     * found under the root for the matching resource id and never changes for the life of this
     * object.
     */
    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final Button buttonSendQuestion;

    @NonNull
    public final CheckBox checkBoxAnonymous;

    @NonNull
    public final _skipLine clappingView;

    @NonNull
    public final CountdownView countdownTimerView;

    @NonNull
    public final QuestionCardView highlightedQuestionCard;

    @NonNull
    public final ConstraintLayout interactiveContainer;

    @NonNull
    public final PlayerControls livePlayerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Button tapToUnmute;

    @NonNull
    public final EditText textInput;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A constraint helper rather than a visible widget, yet bind still treats it as required: a
     * layout without the top_of_view id makes bind throw.
     */
    @NonNull
    public final Barrier topOfView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView whoIsWatchingTv;

    /**
     * Private, so the only way to get an instance is through bind or the inflate overloads that
     * call it; every argument has already been null-checked there.
     */
    private FragmentVirtualSessionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomBar, @NonNull Button buttonSendQuestion, @NonNull CheckBox checkBoxAnonymous, @NonNull _skipLine clappingView, @NonNull CountdownView countdownTimerView, @NonNull QuestionCardView highlightedQuestionCard, @NonNull ConstraintLayout interactiveContainer, @NonNull PlayerControls livePlayerView, @NonNull TabLayout tabLayout, @NonNull Button tapToUnmute, @NonNull EditText textInput, @NonNull Toolbar toolbar, @NonNull Barrier topOfView, @NonNull ViewPager viewPager, @NonNull TextView whoIsWatchingTv) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.buttonSendQuestion = buttonSendQuestion;
        this.checkBoxAnonymous = checkBoxAnonymous;
        this.clappingView = clappingView;
        this.countdownTimerView = countdownTimerView;
        this.highlightedQuestionCard = highlightedQuestionCard;
        this.interactiveContainer = interactiveContainer;
        this.livePlayerView = livePlayerView;
        this.tabLayout = tabLayout;
        this.tapToUnmute = tapToUnmute;
        this.textInput = textInput;
        this.toolbar = toolbar;
        this.topOfView = topOfView;
        this.viewPager = viewPager;
        this.whoIsWatchingTv = whoIsWatchingTv;
    }

    /**
     * Looks up each child by id beneath the given root with ViewBindings.findChildViewById and
     * nests one null check per view, so the first absent view ends the chain and falls through to
     * the throw at the bottom.
     */
    @NonNull
    public static FragmentVirtualSessionBinding bind(@NonNull View view) {
        // i holds the id being looked up at the moment a check fails, so the exception can name
        // it; it is reassigned before each lookup, in the same order as the fields.
        int i = R.id.bottom_bar;
        ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottom_bar);
        if (bottomBar != null) {
            i = R.id.button_send_question;
            Button buttonSendQuestion = (Button) ViewBindings.findChildViewById(view, R.id.button_send_question);
            if (buttonSendQuestion != null) {
                i = R.id.check_box_anonymous;
                CheckBox checkBoxAnonymous = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box_anonymous);
                if (checkBoxAnonymous != null) {
                    i = R.id.clapping_view;
                    _skipLine clappingView = (_skipLine) ViewBindings.findChildViewById(view, R.id.clapping_view);
                    if (clappingView != null) {
                        i = R.id.countdown_timer_view;
                        CountdownView countdownTimerView = (CountdownView) ViewBindings.findChildViewById(view, R.id.countdown_timer_view);
                        if (countdownTimerView != null) {
                            i = R.id.highlighted_question_card;
                            QuestionCardView highlightedQuestionCard = (QuestionCardView) ViewBindings.findChildViewById(view, R.id.highlighted_question_card);
                            if (highlightedQuestionCard != null) {
                                i = R.id.interactive_container;
                                ConstraintLayout interactiveContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.interactive_container);
                                if (interactiveContainer != null) {
                                    i = R.id.live_player_view;
                                    PlayerControls livePlayerView = (PlayerControls) ViewBindings.findChildViewById(view, R.id.live_player_view);
                                    if (livePlayerView != null) {
                                        i = R.id.tab_layout;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                                        if (tabLayout != null) {
                                            i = R.id.tap_to_unmute;
                                            Button tapToUnmute = (Button) ViewBindings.findChildViewById(view, R.id.tap_to_unmute);
                                            if (tapToUnmute != null) {
                                                i = R.id.text_input;
                                                EditText textInput = (EditText) ViewBindings.findChildViewById(view, R.id.text_input);
                                                if (textInput != null) {
                                                    i = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        i = R.id.top_of_view;
                                                        Barrier topOfView = (Barrier) ViewBindings.findChildViewById(view, R.id.top_of_view);
                                                        if (topOfView != null) {
                                                            i = R.id.view_pager;
                                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                                                            if (viewPager != null) {
                                                                i = R.id.who_is_watching_tv;
                                                                TextView whoIsWatchingTv = (TextView) ViewBindings.findChildViewById(view, R.id.who_is_watching_tv);
                                                                if (whoIsWatchingTv != null) {
                                                                    // The root is cast only after all fifteen lookups
                                                                    // succeed, so a root that is not a ConstraintLayout
                                                                    // fails here with ClassCastException rather than
                                                                    // with the missing-view exception.
                                                                    return new FragmentVirtualSessionBinding((ConstraintLayout) view, bottomBar, buttonSendQuestion, checkBoxAnonymous, clappingView, countdownTimerView, highlightedQuestionCard, interactiveContainer, livePlayerView, tabLayout, tapToUnmute, textInput, toolbar, topOfView, viewPager, whoIsWatchingTv);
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if button_send_question is
        // absent, i still holds that id and the message ends with its full resource name in the
        // package:id/button_send_question form that getResourceName produces.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout and binds it; z says whether the new view is also added to viewGroup as
     * its last child.
     */
    @NonNull
    public static FragmentVirtualSessionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which is what bind needs; viewGroup still supplies layout params for that root.
        View inflate = layoutInflater.inflate(2131624149, viewGroup, false);
        // Adding is done by hand after inflating; when z is true viewGroup is dereferenced, so a
        // caller passing true must also pass a parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same object as getRootView, typed as a plain View.
     */
    @NonNull
    public final View getRoot() {
        return getRootView();
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent layout params.
     */
    @NonNull
    public static FragmentVirtualSessionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }
}
