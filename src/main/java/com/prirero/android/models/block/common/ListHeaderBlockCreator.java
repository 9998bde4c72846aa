/*
 * Renders a list header block. The inherited setup fills the title, and this class then shows or
 * removes the optional subtitle. Theming paints both the subtitle and the title with the
 * Foreground1 contrast colour. The holder binds the subtitle view and supplies
 * R.id.listHeaderTitle through getBlockTitleId.
 */
package com.prirero.android.models.block.common;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.node.NullNode;
import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.block.BlockCreator;
import com.prirero.android.models.block.NewBlockCreator;

public class ListHeaderBlockCreator extends NewBlockCreator<ListHeaderContent, ListHeaderBlockCreator.ListHeaderBlockViewHolder> {

    public ListHeaderBlockCreator() { }

    @Override
    public ListHeaderBlockCreator setupBlockView() {
        super.setupBlockView();

        // TextUtils.isEmpty treats null and "" alike, so a missing subtitle is set to GONE, which
        // collapses its height instead of leaving a blank gap.
        if (!TextUtils.isEmpty(getBlockContent().getSubtitle())) {
            viewHolder.subtitle.setVisibility(View.VISIBLE);
            viewHolder.subtitle.setText(getBlockContent().getSubtitle());
        } else {
            viewHolder.subtitle.setVisibility(View.GONE);
        }

        return this;
    }

    @Override
    public ListHeaderBlockCreator themeBlockView() {
        super.themeBlockView();
        // Both writes pass a null key and NullNode instead of getBlockDirectives(), so no block
        // directive is consulted for these two texts.
        Themer.write(null, viewHolder.subtitle, NullNode.getInstance(), ContrastModeColor.Foreground1);
        Themer.write(null, viewHolder.titleView, NullNode.getInstance(), ContrastModeColor.Foreground1);
        return this;
    }

    public static class ListHeaderBlockViewHolder extends BlockCreator.BlockViewHolder {
        TextView subtitle;

        public ListHeaderBlockViewHolder(ViewGroup view) {
            super(view);
            subtitle = view.findViewById(R.id.listHeaderSubtitle);
        }
        @Override
        public int getBlockTitleId() {
            return R.id.listHeaderTitle;
        }
    }

}
