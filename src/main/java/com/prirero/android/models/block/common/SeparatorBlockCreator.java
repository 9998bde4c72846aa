/*
 * Colours a separator block and sets its margins from the block's directives, leaving setup to the
 * base class. The colour follows the contrast mode when the helper reports an appearance, and
 * otherwise comes from the "color" directive. R.color.bg_black is the fallback in both branches.
 * The holder binds the vSeparator view, and its layout params must be LinearLayout.LayoutParams
 * for the margin cast to succeed.
 */
package com.prirero.android.models.block.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.ContrastModeHelper;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.models.block.BlockContent;
import com.prirero.android.models.block.BlockCreator;
import com.prirero.android.models.block.NewBlockCreator;

import o.JsonToken;

public class SeparatorBlockCreator extends NewBlockCreator<BlockContent, SeparatorBlockCreator.SeparatorBlockViewHolder> {

    /**
     * Directive keys read in themeBlockView; the margin values are assigned straight to the layout
     * params, with no unit conversion done here.
     */
    private static final String THEME_COLOR = "color";
    private static final String THEME_MARGIN_TOP = "margin_top";
    private static final String THEME_MARGIN_BOTTOM = "margin_bottom";
    private static final String THEME_MARGIN_LEFT = "margin_left";
    private static final String THEME_MARGIN_RIGHT = "margin_right";

    public SeparatorBlockCreator() { }

    @Override
    public SeparatorBlockCreator themeBlockView() {
        SeparatorBlockViewHolder holder = viewHolder;
        ContrastModeHelper contrastModeHelper = JsonToken.MediaBrowserCompat$CustomActionResultReceiver();
        JsonNode directives = getBlockDirectives();
        int defaultColor = holder.separator.getResources().getColor(R.color.bg_black);
        // With a contrast appearance, the "color" directive is ignored even when present.
        // Otherwise path() returns a missing node rather than null for an absent key, so
        // parseColorOr is reached without a null check.
        int color = contrastModeHelper.hasAppearance()
                ? contrastModeHelper.resolveColor(ContrastModeColor.Background2, defaultColor)
                : ThemeHelper.shared().parseColorOr(directives.path(THEME_COLOR).asText(), defaultColor);

        holder.separator.setBackgroundColor(color);

        // The params object is edited in place, and setLayoutParams then reassigns it so the
        // separator picks up the new margins.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.separator.getLayoutParams();
        // asInt(0) gives 0 for a missing or non-numeric key. For example, {"margin_top": 8} yields
        // topMargin 8 and leaves the other three margins at 0.
        layoutParams.topMargin = directives.path(THEME_MARGIN_TOP).asInt(0);
        layoutParams.bottomMargin = directives.path(THEME_MARGIN_BOTTOM).asInt(0);
        layoutParams.leftMargin = directives.path(THEME_MARGIN_LEFT).asInt(0);
        layoutParams.rightMargin = directives.path(THEME_MARGIN_RIGHT).asInt(0);
        holder.separator.setLayoutParams(layoutParams);

        return this;
    }

    @Override
    public BlockCreator setupBlockView() {
        return super.setupBlockView();
    }

    public static class SeparatorBlockViewHolder extends BlockCreator.BlockViewHolder {
        private final View separator;

        public SeparatorBlockViewHolder(ViewGroup view) {
            super(view);
            separator = view.findViewById(R.id.vSeparator);
        }
    }
}
