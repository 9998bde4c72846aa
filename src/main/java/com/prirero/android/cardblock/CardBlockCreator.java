/*
 * Builds and themes a card block inside a view holder inherited from NewBlockCreator.
 * setupBlockView fills cardElements once from the block's embedded data, adds each element's view
 * to the card layout and hides the placeholder. themeBlockView then sets the card background and,
 * when configured, a click handler. In contrast mode, contrastModeHelper's color wins over the
 * block theme's color, and opaque white is the fallback in every branch. A null cardElements marks
 * setup as not yet done, which keeps repeated setup calls from adding views twice.
 */
package com.prirero.android.cardblock;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.bosch.boschevent.R;
import com.prirero.android.cardblock.data.CardBlockAction;
import com.prirero.android.cardblock.data.CardBlockContent;
import com.prirero.android.cardblock.data.CardBlockInfo;
import com.prirero.android.cardblock.elements.CardElement;
import com.prirero.android.cardblock.elements.CardElementImpl;
import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.ContrastModeHelper;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.models.block.BlockCreator;
import com.prirero.android.models.block.NewBlockCreator;

import java.util.ArrayList;
import java.util.List;

import o.AudioAttributesImplBaseParcelizer;
import o.JsonToken;
import timber.log.Timber;

public class CardBlockCreator extends NewBlockCreator<CardBlockContent, CardBlockCreator.CardBlockViewHolder> {

    /**
     * An #AARRGGBB string that Color.parseColor reads as fully opaque white.
     */
    public static final String CARD_DEFAULT_WHITE_BACKGROUND_COLOR = "#ffffffff";
    /**
     * Null until setup. A list given through setCardElements before setupBlockView makes setup
     * skip adding views and hiding the placeholder.
     */
    private List<CardElementImpl> cardElements;
    /**
     * Obtained once per creator from JsonToken and consulted at every background decision.
     */
    private final ContrastModeHelper contrastModeHelper = JsonToken.MediaBrowserCompat$CustomActionResultReceiver();

    public CardBlockCreator() {
    }

    @Override
    public BlockCreator setupBlockView() {
        super.setupBlockView();
        if (cardElements == null) {
            cardElements = new ArrayList<>();
            CardBlockInfo blockInfo = (CardBlockInfo) getBlockInfo();
            // Without embedded data the list stays empty, so no views are added but the
            // placeholder is still hidden.
            if (blockInfo.getEmbeddedBlockData() != null) {
                cardElements = blockInfo.getEmbeddedBlockData().getElements();
            }
            // Views are added before the placeholder is hidden, so the layout has content by the
            // time it wraps its height.
            addCardElementsViews();
            hideCardPlaceHolder();
        }
        return this;
    }

    public void addCardElementsViews() {
        try {
            // Without a holder nothing is added, yet cardElements is already non-null, so a later
            // setupBlockView will not retry.
            if (viewHolder != null) {
                for (CardElement cardElement:cardElements) {
                    // Each element builds its view from the holder's itemView before getView is
                    // asked for it.
                    cardElement.setupView(((CardBlockViewHolder) viewHolder).itemView);
                    View view = cardElement.getView();
                    ((CardBlockViewHolder) viewHolder).blockCardLayout.addView(view);
                }
            }
        } catch (Exception e) {
            // An exception from any element stops the remaining ones and is logged at info level.
            Timber.i(e);
        }
    }

    public void hideCardPlaceHolder() {
        // The card layout switches to full width and wrap-content height inside its FrameLayout
        // parent, so its height follows the added element views.
        if (viewHolder != null) {
            ((CardBlockViewHolder) viewHolder).blockCardLayout
                    .setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((CardBlockViewHolder) viewHolder).cardBlockPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public BlockCreator themeBlockView() {
        // The background is set before the click listener; both read the same block info.
        setCardBackgroundColor();
        setActionClickListener();
        return this;
    }

    public void setCardBackgroundColor() {
        try {
            CardBlockInfo blockInfo = (CardBlockInfo) getBlockInfo();
            // The theme color is used only when the theme exists and its color is non-empty. If
            // embedded data is null, this dereference throws and the catch applies the default.
            if (blockInfo.getEmbeddedBlockData().getCardBlockTheme() != null &&
                    blockInfo.getEmbeddedBlockData().getCardBlockTheme().getBackgroundColor() != null &&
                    !blockInfo.getEmbeddedBlockData().getCardBlockTheme().getBackgroundColor().isEmpty()) {

                // For example, with contrast mode off and "#123456", parseColorOr gets that code
                // with white as the alternative; with contrast mode on, the theme code is ignored
                // for Background3 resolved against white.
                String colorCodeForBackground = blockInfo.getEmbeddedBlockData().getCardBlockTheme().getBackgroundColor();
                ((CardView) ((CardBlockViewHolder) viewHolder).rootCardView).setCardBackgroundColor(
                contrastModeHelper.hasAppearance()
                    ? contrastModeHelper.resolveColor(ContrastModeColor.Background3, Color.parseColor(CARD_DEFAULT_WHITE_BACKGROUND_COLOR))
                    : ThemeHelper.shared().parseColorOr(colorCodeForBackground, Color.parseColor(CARD_DEFAULT_WHITE_BACKGROUND_COLOR))
                );

            } else {
                ((CardView) ((CardBlockViewHolder) viewHolder).rootCardView).setCardBackgroundColor(
                        contrastModeHelper.hasAppearance()
                            ? contrastModeHelper.resolveColor(ContrastModeColor.Background3, Color.parseColor(CARD_DEFAULT_WHITE_BACKGROUND_COLOR))
                            : Color.parseColor(CARD_DEFAULT_WHITE_BACKGROUND_COLOR)
                );
            }

        } catch (Exception e) {
            // Logs a warning, then applies the same contrast-or-white default as the else branch.
            showErrorLog("Block-Card - Exception while setting the background color card: " + e);
            ((CardView) ((CardBlockViewHolder) viewHolder).rootCardView).setCardBackgroundColor(
                    contrastModeHelper.hasAppearance()
                        ? contrastModeHelper.resolveColor(ContrastModeColor.Background3, Color.parseColor(CARD_DEFAULT_WHITE_BACKGROUND_COLOR))
                        : Color.parseColor(CARD_DEFAULT_WHITE_BACKGROUND_COLOR)
            );
        }
    }

    private void setActionClickListener() {
        CardBlockInfo blockInfo = (CardBlockInfo) getBlockInfo();
        // Unlike the background path, a null embedded data is checked here, and the result is
        // simply no click listener.
        CardBlockAction cardActionConfig = blockInfo.getEmbeddedBlockData() != null
                ? blockInfo.getEmbeddedBlockData().getCardBlockAction() : null;
        if (cardActionConfig != null) {
            ((CardBlockViewHolder) viewHolder).rootCardView.setOnClickListener(v -> {
                String action = "prirero://runscript?{\"path\":\"" + cardActionConfig.getActionPath() + "\",\"params\":" + cardActionConfig.getActionParams() + "}";
                List<String> actions = new ArrayList<>();
                actions.add(action);
                // The single action is handed over as a one-element list.
                AudioAttributesImplBaseParcelizer.read(actions);
            });
        }
    }

    public void showErrorLog(String log) {
        // Logs at warning level with an empty format-argument array.
        Timber.w(log, new Object[0]);
    }

    /**
     * setCardBackgroundColor casts rootCardView to CardView, so the itemView given here must be a
     * CardView.
     */
    public static class CardBlockViewHolder extends BlockViewHolder {

        public ViewGroup rootCardView;
        public LinearLayout blockCardLayout;
        public ImageView cardBlockPlaceholder;

        public CardBlockViewHolder(ViewGroup itemView) {
            super(itemView);
            rootCardView = itemView;
            blockCardLayout = itemView.findViewById(R.id.blockCardLayout);
            cardBlockPlaceholder = itemView.findViewById(R.id.cardBlockPlaceholder);
        }

        public LinearLayout getBlockCardLayout() {
            return blockCardLayout;
        }
    }

    /**
     * Assigns the inherited viewHolder field directly, bypassing any holder creation in the parent
     * class.
     */
    public void setCardBlockViewHolder(CardBlockViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public void setCardElements(List<CardElementImpl> cardElements) {
        this.cardElements = cardElements;
    }
}
