package com.prirero.android.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.fragments.BlocksNavFragment;
import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.block.BlockCreator;
import com.prirero.android.models.block.BlockInfo;
import com.prirero.android.models.block.common.HintEditTextBlockCreator;
import com.prirero.android.models.navdoc.NavDoc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.BaseBlocksFragmentView;
import o.BlockFilter;
import o.BlocksScroller;
import o.FeatureFlags;
import timber.log.Timber;

/**
 * This class extends the BaseBlocksFragmentView to handle the
 * blocks with more than one column, which are present in the
 * BlocksNavFragment
 */
public final class BlocksFragmentView extends BaseBlocksFragmentView<NavDoc, BlocksNavFragment> {

    /** The list of block infos that will be created in the view */
    public List<BlockInfo<?, ?>> blockInfos;

    /** View state to keep track of the items placed in the grid */
    private BlocksState layoutState = new BlocksState(getRootView());

    /**
     * Constructor for base blocks fragment view
     *
     * @param fragment The host fragment.
     * @param navDoc The nav doc with theme data.
     * @param view The view that represents the fragment in the UI.
     */
    public BlocksFragmentView(BlocksNavFragment fragment, NavDoc navDoc, View view) {
        super(fragment, navDoc, view);
        applyTheme();
    }

    /**
     * Rebuilds the ui with blocks built from {@link #blockInfos}.
     */
    public final void rebuildBlocks() {
        // Rebuilds are serialised on this instance. The field is read once into infos, so the
        // whole pass works on one list even if blockInfos is reassigned meanwhile.
        synchronized (this) {
            List<BlockInfo<?, ?>> infos = blockInfos;
            // Handle non-existing blockInfos
            if (infos == null) {
                return;
            }
            // Clear current views
            layoutState.container.removeAllViews();

            // Reset state
            layoutState.scroller.RemoteActionCompatParcelizer();
            layoutState.lastLeftBlock = null;
            layoutState.lastRightBlock = null;
            layoutState.leftHeight = 0;
            layoutState.rightHeight = 0;
            layoutState.pendingBelow = GroupBelowPrevious.NONE;

            // Remove old block rules
            for (BlockCreator blockCreator : getFragment() != null ? getFragment().getBlockCreators() : Collections.<BlockCreator<?, ?, ?>>emptyList()) {
                // addRule accumulates on the same params, so a reused view would keep last pass's
                // ALIGN_PARENT_RIGHT or BELOW rules. Those would conflict with the new ones.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) blockCreator.viewHolder.getBlockView().getLayoutParams();
                for (HomePositionRules rule : HomePositionRules.values()) {
                    params.removeRule(rule.rule);
                }
            }

            // Create a spacer to separate blocks (spacer layout)
            LayoutInflater inflater = getHostFragment().getActivity().getLayoutInflater();
            // Inflated again because removeAllViews dropped the previous spacer. It must exist
            // before any layout call, since left blocks sit LEFT_OF its id and right blocks
            // RIGHT_OF it.
            layoutState.spacer = inflater.inflate(2131624092, layoutState.container, false);
            layoutState.container.addView(layoutState.spacer);

            // The list holds the creators of the blocks that are shown after the rebuild.
            List<BlockCreator<?, ?, ?>> removedCreators = new ArrayList<>();

            JsonNode nav = ThemeHelper.shared().getCurrentTheme().getNav(navDoc);
            for (int i = 0; i < infos.size(); i++) {
                BlockInfo blockInfo = infos.get(i);
                BlockCreator<?, ?, ?> creator = findCreator(blockInfo);
                boolean isNewCreator = creator == null;

                // A failing block is logged and skipped. Its creator never reaches the kept list,
                // so a reused creator that fails is unregistered below like a removed one.
                try {
                    // Reuse an existing creator if there is one.
                    if (creator == null) {
                        // Block info is new.
                        creator = blockInfo.getNewBlockCreator().createNewBlockView(layoutState.container, i + 1).withNavThemeDirectives(nav).registerReloadTriggers().adjustViewHeight();
                    } else {
                        creator = creator.withUpdatedBlockInfo(blockInfo).withNewViewId(i + 1);
                    }

                    // The lambda can only capture an effectively final variable, and creator is
                    // reassigned above.
                    final BlockCreator finalBlockCreator = creator;
                    creator.loadLazyBlockData(() -> finalBlockCreator.setupBlockView().themeBlockView());

                    //==== Handle two columns
                    ViewGroup blockView = creator.viewHolder.getBlockView();
                    BlockInfo.UiInfo uiInfo = creator.getUiInfo();
                    columns:
                    if (uiInfo != null) {
                        BlockInfo.UiInfo.Width width = uiInfo.getWidth();
                        int heightMultiplier = uiInfo.getHeight().getHeightMultiplier();

                        RelativeLayout.LayoutParams blockLayoutParams = (RelativeLayout.LayoutParams) blockView.getLayoutParams();
                        // With the flag off every block is stacked full width. Heights are still
                        // tracked, and pendingBelow is never read.
                        if (FeatureFlags.INSTANCE.isMultiColumn()) {

                            // If previous block wants to be positioned beneath the
                            // block above, then position it there
                            if (layoutState.pendingBelow != GroupBelowPrevious.NONE) {

                                if (width == BlockInfo.UiInfo.Width.FULL) {
                                    layoutFullWidth(blockLayoutParams, blockView, heightMultiplier);
                                } else if (layoutState.pendingBelow == GroupBelowPrevious.LEFT) {
                                    layoutLeft(blockLayoutParams, blockView, heightMultiplier);
                                } else { // pendingBelow RIGHT
                                    layoutRight(blockLayoutParams, blockView, heightMultiplier);
                                }
                                layoutState.pendingBelow = GroupBelowPrevious.NONE;

                            } else if (layoutState.leftHeight == layoutState.rightHeight) {

                                if (width != BlockInfo.UiInfo.Width.FULL) {
                                    layoutLeft(blockLayoutParams, blockView, heightMultiplier);
                                } else {
                                    layoutFullWidth(blockLayoutParams, blockView, heightMultiplier);
                                }

                            } else if (layoutState.leftHeight > layoutState.rightHeight) {

                                // Right side is shorter
                                if (width == BlockInfo.UiInfo.Width.HALF) {
                                    layoutRight(blockLayoutParams, blockView, heightMultiplier);
                                } else {
                                    layoutFullWidth(blockLayoutParams, blockView, heightMultiplier);
                                }

                            } else if (layoutState.leftHeight < layoutState.rightHeight) {

                                // Left side is shorter
                                if (width == BlockInfo.UiInfo.Width.HALF) {
                                    layoutLeft(blockLayoutParams, blockView, heightMultiplier);
                                } else {
                                    layoutFullWidth(blockLayoutParams, blockView, heightMultiplier);
                                }
                            }
                        } else {
                            layoutFullWidth(blockLayoutParams, blockView, heightMultiplier);
                        }

                        // The banner block should extend from edge to edge
                        BlockInfo blockInfoStruct = creator.getBlockInfo();
                        if (blockInfoStruct != null) {
                            switch (blockInfoStruct.getBlockType()) {
                                case BANNER_IMAGE:
                                    blockLayoutParams.leftMargin = 0;
                                    blockLayoutParams.rightMargin = 0;
                                    // Breaking out of the labelled block skips setLayoutParams and
                                    // the next-below registration. These block types never set
                                    // pendingBelow, even if their UiInfo asks for it.
                                    break columns;

                                case SEPARATOR:
                                case TOGGLE:
                                case LIST_HEADER:
                                    // Reset the margins that changed previously, since
                                    // these blocks are aligned as full width
                                    blockLayoutParams.leftMargin = 0;
                                    blockLayoutParams.rightMargin = 0;
                                    blockLayoutParams.topMargin = 0;
                                    blockLayoutParams.bottomMargin = 0;
                                    break columns;
                            }
                        }
                        blockView.setLayoutParams(blockLayoutParams);

                        // If next block in list should be aligned below the
                        // one added by this iteration, then register a new
                        // pending layout request
                        if (uiInfo.isNextBlockBelowRequired()) {
                            // A full-width block is stored as both lastLeftBlock and
                            // lastRightBlock, so a request after a full-width block always
                            // resolves to RIGHT.
                            if (blockView == layoutState.lastRightBlock) {
                                layoutState.pendingBelow = GroupBelowPrevious.RIGHT;
                            } else {
                                // Align with LEFT also if there is no previous
                                // block to align below
                                layoutState.pendingBelow = GroupBelowPrevious.LEFT;
                            }
                        }
                    }

                    // ViewGroup.addView throws if the child still has a parent, so a reused view
                    // is detached first.
                    if (creator.viewHolder.getBlockView().getParent() != null) {
                        ((ViewGroup) creator.viewHolder.getBlockView().getParent()).removeView(creator.viewHolder.getBlockView());
                    }
                    layoutState.container.addView(creator.viewHolder.getBlockView());

                    // Kept creators are collected in the same order as infos.
                    removedCreators.add(creator);

                } catch (Exception e) {
                    Timber.e(e, "Malformed block's data found for: " + blockInfo.getId());
                    if (isNewCreator && creator != null) {
                        creator.unregisterFromChanges();
                    }
                }
            }

            // Remove the creators that are still in use from the old list.
            (getFragment() != null ? getFragment().getBlockCreators() : Collections.<BlockCreator<?, ?, ?>>emptyList()).removeAll(removedCreators);

            // Clear event handling listeners for blocks that are no longer present.
            for (BlockCreator creator : getFragment() != null ? getFragment().getBlockCreators() : Collections.<BlockCreator<?, ?, ?>>emptyList()) {
                creator.unregisterFromChanges();
            }

            // Overwrite list with new.
            (getFragment() != null ? getFragment().getBlockCreators() : Collections.<BlockCreator<?, ?, ?>>emptyList()).clear();
            (getFragment() != null ? getFragment().getBlockCreators() : Collections.<BlockCreator<?, ?, ?>>emptyList()).addAll(removedCreators);

            // Runs after the fragment's list is replaced, because it reads that list.
            focusFirstEditText();
        }
    }

    /**
     * Checks if a creator matching the block info is already present
     * @param blockInfo The block info
     * @return The matching creator or null
     */
    private BlockCreator<?, ?, ?> findCreator(BlockInfo<?, ?> blockInfo) {
        // The first creator whose isFromBlockInfo matches wins.
        for (BlockCreator creator : getFragment() != null ? getFragment().getBlockCreators() : Collections.<BlockCreator<?, ?, ?>>emptyList()) {

            // Find a creator that matches the block info
            if (creator.isFromBlockInfo(blockInfo)) {
                return creator;
            }
        }
        return null;
    }

    /**
     * Focus the edit text on screen if it is the only one
     */
    private void focusFirstEditText() {
        List<BlockCreator<?, ?, ?>> textBlocks =
                BlockFilter.of(
                        getFragment() != null ? getFragment().getBlockCreators() : Collections.<BlockCreator<?, ?, ?>>emptyList()
                ).filter(c -> c instanceof HintEditTextBlockCreator);

        // Focus happens only when there is exactly one edit-text block. Zero or several leave
        // focus unchanged.
        if (textBlocks.size() == 1) {
            ((HintEditTextBlockCreator) textBlocks.get(0)).focusEditTextAndShowSoftKeyboard();
        }
    }

    /** Align in the left column
     * @param layoutParams The layout params of the created block
     * @param blockView The block view
     * @param heightMultiplier The height multiplier to add to the left column's height
     */
    private void layoutLeft(RelativeLayout.LayoutParams layoutParams, ViewGroup blockView, int heightMultiplier) {
        // Half the padding on the inner side plus half on the right block's inner side gives one
        // full padding between the columns.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.LEFT_OF, layoutState.spacer.getId());
        // Half of the block padding dimension
        layoutParams.rightMargin = (int) blockView.getContext().getResources().getDimension(2131165289) / 2;
        layoutParams.leftMargin = (int) blockView.getContext().getResources().getDimension(2131165289);
        alignBelowLeft(layoutParams);
        layoutState.lastLeftBlock = blockView;
        layoutState.leftHeight += heightMultiplier;
    }

    /**
     * Aligns underneath the last added left view
     * @param layoutParams The layout params of the created blockview
     */
    private void alignBelowLeft(RelativeLayout.LayoutParams layoutParams) {
        if (layoutState.lastLeftBlock != null) {
            layoutParams.addRule(RelativeLayout.BELOW, layoutState.lastLeftBlock.getId());
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
    }

    /** Align in the right column
     * @param layoutParams The layout params of the created block
     * @param blockView The block view
     * @param heightMultiplier The height multiplier to add to the right column's height
     */
    private void layoutRight(RelativeLayout.LayoutParams layoutParams, ViewGroup blockView, int heightMultiplier) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, layoutState.spacer.getId());
        // Half of the block padding dimension
        layoutParams.leftMargin = (int) blockView.getContext().getResources().getDimension(2131165289) / 2;
        layoutParams.rightMargin = (int) blockView.getContext().getResources().getDimension(2131165289);
        alignBelowRight(layoutParams);
        layoutState.lastRightBlock = blockView;
        layoutState.rightHeight += heightMultiplier;
    }

    /**
     * Aligns underneath the last added right view
     * @param layoutParams The layout params of the created blockview
     */
    private void alignBelowRight(RelativeLayout.LayoutParams layoutParams) {
        if (layoutState.lastRightBlock != null) {
            layoutParams.addRule(RelativeLayout.BELOW, layoutState.lastRightBlock.getId());
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
    }

    /**
     * Aligns on the left or on the right, which ever is further down.
     * @param layoutParams The layout params of the created block
     * @param blockView The block view
     * @param heightMultiplier The height multiplier to add to both columns' height
     */
    private void layoutFullWidth(RelativeLayout.LayoutParams layoutParams, ViewGroup blockView, int heightMultiplier) {
        // Heights are counted in height multipliers, not pixels. Ties go to the left column.
        // Example: left 3, right 1, multiplier 2 gives left 5 and right 5, so both columns
        // continue below this block.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Full-width blocks use the whole padding on both sides, where column blocks use half on
        // their inner side.
        layoutParams.leftMargin = layoutParams.rightMargin = (int) blockView.getContext().getResources().getDimension(2131165289);
        if (layoutState.leftHeight >= layoutState.rightHeight) {
            alignBelowLeft(layoutParams);
            layoutState.leftHeight += heightMultiplier;
            layoutState.rightHeight = layoutState.leftHeight;
        } else {
            alignBelowRight(layoutParams);
            layoutState.rightHeight += heightMultiplier;
            layoutState.leftHeight = layoutState.rightHeight;
        }
        // Both columns now end at this block, so the next left or right block is placed below it.
        layoutState.lastLeftBlock = blockView;
        layoutState.lastRightBlock = blockView;
    }

    @Override
    public final void applyTheme() {
        super.applyTheme();
        JsonNode nav = ThemeHelper.shared().getCurrentTheme().getNav(navDoc);

        Themer.write("view", layoutState.container, nav, ContrastModeColor.Background4);
        Themer.write("view", layoutState.scroller, nav, null);
    }

    @Override
    public final void reTheme() {
        JsonNode nav = ThemeHelper.shared().getCurrentTheme().getNav(navDoc);
        for (BlockCreator creator : getFragment() != null ? getFragment().getBlockCreators() : Collections.<BlockCreator<?, ?, ?>>emptyList()) {
            // Each creator is re-themed with the current nav before the container and scroller.
            creator.withNavThemeDirectives(nav).reThemeBlockView();
        }
        applyTheme();
    }

    /**
     * Clear the blocks from the view
     */
    public final void clearBlocks() {
        // Only views are cleared here. Column heights and last blocks are reset by rebuildBlocks
        // itself.
        layoutState.container.removeAllViews();
        layoutState.scroller.RemoteActionCompatParcelizer();
    }

    @Override
    public final ViewState getViewState() {
        return layoutState;
    }

    /**
     * State class for the blocks that will be holding a multi column grid view
     */
    public final class BlocksState extends BaseBlocksFragmentView.ViewState {

        View spacer;
        ViewGroup lastLeftBlock;
        ViewGroup lastRightBlock;
        GroupBelowPrevious pendingBelow = GroupBelowPrevious.NONE;
        int leftHeight = 0;
        int rightHeight = 0;
        protected final BlocksScroller scroller;
        protected final RelativeLayout container;

        /**
         * Constructor for the ViewState
         * @param rootView The root view of the fragment
         */
        public BlocksState(View rootView) {
            super(rootView);
            scroller = (BlocksScroller) rootView.findViewById(R.id.scroller);
            container = (RelativeLayout) rootView.findViewById(R.id.blocks_container);
        }
    }

    /** Tells the next block it needs to be aligned below some other view */
    public enum GroupBelowPrevious {
        NONE,
        LEFT,
        RIGHT
    }

    /**
     * Home position rules to be able to remove them from the layout params
     */
    public enum HomePositionRules {
        /**
         * Must list every rule the layout methods add. A rule missing here survives a rebuild on
         * reused block views.
         */
        ALIGN_PARENT_LEFT(RelativeLayout.ALIGN_PARENT_LEFT),
        ALIGN_PARENT_RIGHT(RelativeLayout.ALIGN_PARENT_RIGHT),
        LEFT_OF(RelativeLayout.LEFT_OF),
        RIGHT_OF(RelativeLayout.RIGHT_OF),
        ALIGN_PARENT_TOP(RelativeLayout.ALIGN_PARENT_TOP),
        BELOW(RelativeLayout.BELOW);

        final int rule;

        HomePositionRules(int rule) {
            this.rule = rule;
        }
    }
}
