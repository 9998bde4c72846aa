/*
 * Builds a horizontal row holding a left and a right group of tappable action items. It also
 * serves as the view handed to ActionsElementPresenterImpl. The enable and disable methods toggle
 * each group's visibility, the set methods append one item per action, and setMargin converts dp
 * margins to pixels.
 */
package com.prirero.android.cardblock.elements.actions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.prirero.android.cardblock.elements.CardElementImpl;
import com.prirero.android.cardblock.elements.CardElementMargin;

import java.util.Collections;
import java.util.List;

import o.AudioAttributesImplBaseParcelizer;
import o.ImageLoader;

/**
 * A card's "actions" element (written from ActionsElementPresenterImpl, its caller): a row with the
 * left actions and, at its end, the right actions; tapping an action runs its script.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActionsElementImpl extends CardElementImpl implements ActionsElementContract.ActionsElementView {
    @JsonUnwrapped private ActionsElementConfig config;
    private LinearLayout leftActions;
    private LinearLayout rightActions;

    @Override
    public void setupView(View root) {
        LinearLayout row = new LinearLayout(root.getContext());
        leftActions = new LinearLayout(root.getContext());
        rightActions = new LinearLayout(root.getContext());
        // Width 0 with weight 1 gives the left group all spare width, which pushes the right group
        // (default wrap-content params) to the row's end.
        row.addView(leftActions, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(rightActions);
        // view must be assigned before setup, because setMargin and addActions call px, which
        // reads resources through view.
        view = row;
        new ActionsElementPresenterImpl(this).setup(config);
    }

    @Override public void enableLeftActions() { leftActions.setVisibility(View.VISIBLE); }

    @Override public void disableLeftActions() { leftActions.setVisibility(View.GONE); }

    @Override public void enableRightActions() { rightActions.setVisibility(View.VISIBLE); }

    @Override public void disableRightActions() { rightActions.setVisibility(View.GONE); }

    @Override public void setLeftActions(List<ActionElementImpl> actions) { addActions(leftActions, actions); }

    @Override public void setRightActions(List<ActionElementImpl> actions) { addActions(rightActions, actions); }

    @Override
    public void setMargin(CardElementMargin margin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each side is unboxed into px's int parameter, so a null side throws
        // NullPointerException. At density 2.0, a left margin of 8 becomes 16 px.
        params.setMargins(px(margin.getLeftMargin()), px(margin.getTopMargin()), px(margin.getRightMargin()), px(margin.getBottomMargin()));
        view.setLayoutParams(params);
    }

    /**
     * Appends to the group without clearing it first. An ICON_WITH_LABEL action places its icon
     * and label side by side. An UNKNOWN action matches neither branch and becomes an empty padded
     * item that still takes taps.
     */
    private void addActions(LinearLayout group, List<ActionElementImpl> actions) {
        for (ActionElementImpl action : actions) {
            LinearLayout item = new LinearLayout(group.getContext());
            ActionElementType type = action.getActionType();
            if (type == ActionElementType.ICON || type == ActionElementType.ICON_WITH_LABEL) {
                ImageView icon = new ImageView(group.getContext());
                item.addView(icon, px(24), px(24));
                ImageLoader.Companion.loadImage(action.getActionIconUrl(), icon, null, null, null, false, true, false, null, null);
            }
            if (type == ActionElementType.LABEL || type == ActionElementType.ICON_WITH_LABEL) {
                TextView label = new TextView(group.getContext());
                label.setText(action.getActionLabelText());
                label.setTextColor(action.getActionLabelColor());
                label.setTextSize(action.getActionLabelFontSize());
                // NORMAL, BOLD, ITALIC are Typeface's 0, 1, 2
                label.setTypeface(null, action.getActionLabelFontStyle().ordinal());
                item.addView(label);
            }
            item.setPadding(px(8), 0, px(8), 0);
            item.setOnClickListener(v -> AudioAttributesImplBaseParcelizer.read(Collections.singletonList(
                    "prirero://runscript?{\"path\":\"" + action.getActionPath() + "\",\"params\":" + action.getActionParams() + "}")));
            group.addView(item);
        }
    }

    private int px(int dp) {
        // At density 1.5, the 24 dp icon becomes 36 px and the 8 dp padding becomes 12 px.
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
