/*
 * Renders a post or comment block in the feed, with avatar, name, time, a message with links, an
 * image or video preview, a footer of script-driven action buttons and a list of nested child
 * blocks. setupBlockView binds these in a fixed order and ends with createInnerBlocks, which
 * rebuilds the child list inside llInnerBlocks. That rebuild reuses the child creators kept in
 * cachedBlockCreators and creates new ones only for blocks not yet cached. When a previous page
 * and a loadPrevious action exist, a load-more link sits above the children; tapping it runs that
 * action in a coroutine, prepends the returned blocks and rebuilds the list. Footer buttons report
 * back through mBlockLeftActionListener, which swaps in the updated button and redraws the footer.
 */
package com.prirero.android.modules.feed

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.navigation.Navigation
import com.bosch.boschevent.R
import com.fasterxml.jackson.databind.node.NullNode
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.FeedHelper
import com.prirero.android.helpers.Themer
import com.prirero.android.models.AppScriptButton
import com.prirero.android.models.AppScriptButtonClickListener
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.block.AdjustableSizeBlockInfo
import com.prirero.android.models.block.BlockCreator
import com.prirero.android.models.block.BlockInfo
import com.prirero.android.models.block.BlockType
import com.prirero.android.models.block.MultipleActionBlockData
import com.prirero.android.modules.feed.data.InlineContent
import com.prirero.android.modules.feed.toolbar.FooterToolbarAction
import com.prirero.android.ui.player.PlayerFragment
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import o.BlockBackgrounds
import o.JsonToken
import o._checkRawValueWrite
import timber.log.Timber
import o._finishKeywordToken
import o._legacyEnable
import o.rehash

/**
 * Provides functionality for rendering a post/comment block.
 */
class InlineBlockCreator : BaseFeedBlockCreator<InlineContent, InlineBlockCreator.InlineBlockViewHolder>() {

    /**
     * Guards the load-more link against a second request while one is running; it is set on tap
     * and reset when the flow completes or a result arrives.
     */
    var isLoading: Boolean = false
    /**
     * Next view id handed to a newly created child creator; createInnerBlocks resets it to
     * TOP_LEVEL on every rebuild.
     */
    var viewId = TOP_LEVEL

    /**
     * Child creators from the last rebuild, in display order; createInnerBlocks looks them up to
     * reuse views and replaces the whole list at the end of each rebuild.
     */
    private val cachedBlockCreators = ArrayList<BlockCreator<*,*,*>?>()

    /**
     * Child creators are held only here, so they are unregistered together with this block.
     */
    override fun unregisterFromChanges() {
        super.unregisterFromChanges()
        cachedBlockCreators.forEach { it?.unregisterFromChanges() }
    }

    /**
     * Returns this so callers can chain themeBlockView, as createInnerBlocks does for child
     * creators.
     */
    override fun setupBlockView() : InlineBlockCreator {
        super.setupBlockView()

        // Clearing the drawable first keeps a reused view from showing the previous avatar while
        // the new one loads.
        viewHolder.ivProfile.setImageDrawable(null)
        // Nested blocks drop the avatar's left margin, so a child lines up with its parent's
        // content instead of being indented twice.
        if (blockContent!!.level != TOP_LEVEL) {
            val layoutParams = viewHolder.ivProfile.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = 0
            viewHolder.ivProfile.layoutParams = layoutParams
        }
        rehash.RemoteActionCompatParcelizer(blockContent!!.avatarUrl, viewHolder.ivProfile, null, null, null, false, false, false, null, null, 956)
        viewHolder.tvName.text = blockContent!!.titleText
        viewHolder.tvTime.text = blockContent!!.time

        viewHolder.tvComment.text = blockContent!!.message
        setupVideoView()
        FeedHelper.bindImage(blockContent!!.imageUrl, viewHolder.imageLayout, viewHolder.ivImage, viewHolder.imageProgress, blockContent!!.isVideoContent, viewHolder.videoUrlWithPath, blockContent!!.imageAspectRatio)

        // A bad link range only logs; the rest of the binding still runs.
        try {
            FeedHelper.applyLinks(viewHolder.tvComment, blockContent!!.links, actions!!.links)
        } catch (exception: IndexOutOfBoundsException) {
            _finishKeywordToken.AudioAttributesCompatParcelizer(javaClass.simpleName, "Error while applying feed links: ", exception)
        }

        // Fails with a ClassCastException if the embedded data is not MultipleActionBlockData.
        setupFooter((getBlockInfo()!!.embeddedBlockData as MultipleActionBlockData<*>).actions, viewHolder.llActions)
        // An IllegalArgumentException here leaves the avatar and name without a click listener
        // while binding continues.
        try {
            val feedProfile = actions!!.feedProfile
            val clickListener = AppScriptButtonClickListener(feedProfile)
            viewHolder.ivProfile.setOnClickListener(clickListener)
            viewHolder.tvName.setOnClickListener(clickListener)
        } catch (ex: IllegalArgumentException) {
            // avoid crash
        }
        // Children are built last, after this block's own views are bound.
        createInnerBlocks()
        return this
    }

    /**
     * Order matters: setVideoUri fills videoUrlWithPath, and setVideoListeners only attaches the
     * tap handler when that value is set.
     */
    private fun setupVideoView() {
        setVideoUri()
        showPlayFullScreenVideoIcon()
        setVideoListeners()
    }

    private fun setVideoUri() {
        if (viewHolder != null) {
            if (blockContent!!.videoUrl != null) {
                viewHolder.videoUrlWithPath = _legacyEnable.resolveVideoUrl(blockContent!!.videoUrl)
            }
        }
    }

    private fun showPlayFullScreenVideoIcon() {
        if (viewHolder != null) {
            if (blockContent!!.isVideoContent) {
                viewHolder.playFullScreenVideo.visibility = View.VISIBLE
            }
        }
    }

    private fun setVideoListeners() {
        if (viewHolder == null || viewHolder.videoUrlWithPath == null) {
            return
        }

        viewHolder.imageLayout.setOnClickListener { showExpandedVideoDialog() }
    }

    private fun showExpandedVideoDialog() {
        if (viewHolder != null) {
            Navigation.findNavController(viewHolder.ivImage).navigate(
                R.id.to_fragment_player,
                PlayerFragment.playerArgs(viewHolder.videoUrlWithPath!!, true)
            )
        }
    }

    /**
     * Shows or hides the container for the action list, empties it, then adds one view per action;
     * it is also called again after a button update.
     */
    fun setupFooter(multipleBlockDataActions: MultipleActionBlockData<*>.Actions, actionContainer: ViewGroup) {
        val leftActions = getFooterActionList(multipleBlockDataActions)

        showOrHideActionContainer(leftActions, actionContainer)
        cleanActionsContainer(actionContainer)

        addLeftAppScriptActions(leftActions, actionContainer)
    }

    fun addLeftAppScriptActions(leftActions: List<*>,
                                        actionsContainer: ViewGroup) {
        addAppScriptActions(leftActions, actionsContainer, initFooterToolbarAction(actionsContainer.context))
    }

    fun initFooterToolbarAction(context: Context?): FooterToolbarAction {
        return FooterToolbarAction(context!!)
    }

    /**
     * All buttons share one FooterToolbarAction. Padding flags are set only for the first button
     * and stay as set for the rest. An empty list gives the range 0..-1, so nothing is added.
     */
    fun addAppScriptActions(leftActions: List<*>, actionsContainer: ViewGroup?,
                                    footerToolbarAction: FooterToolbarAction) {
        val lastIndex = leftActions.size - 1
        for (i in 0..lastIndex) {
            // Items that are not already AppScriptButton are converted with the shared object
            // mapper.
            val actionButton = if (leftActions[i] is AppScriptButton) {
                leftActions[i] as AppScriptButton
            } else {
                ObjectMapperFactory.getObjectMapper().convertValue(leftActions[i], AppScriptButton::class.java)
            }

            if (i == 0) {
                footerToolbarAction.setRemoveLeftParentPadding(true)
                footerToolbarAction.setRemoveRightParentPadding(false)
            }

            actionButton.addAction(actionsContainer, viewHolder, getBlockInfo(), mBlockLeftActionListener, footerToolbarAction)
        }
    }

    /**
     * Result handler for footer buttons; on success it replaces the button with the same order
     * value and rebuilds the footer.
     */
    private val mBlockLeftActionListener  = object : AppScriptButtonClickListener.OnResult {

        override fun onSuccess(viewHolder: BlockCreator.BlockViewHolder?,
                                                  action: AppScriptButton?, blockInfo: BlockInfo<*,*>?, actions: List<AppScriptButton>) {
            // An action with neither icon nor label is ignored; a null action also returns here,
            // since both safe calls give null.
            if (action?.iconUrl == null && action?.label == null) {
                return
            }
            val leftActions = (blockInfo as AdjustableSizeBlockInfo<*>).embeddedBlockData.actions.leftActions
            val multipleActionBlockDataActions = (this@InlineBlockCreator.getBlockInfo()!!.embeddedBlockData as MultipleActionBlockData<*>).actions
            // Buttons are matched by their order field, not by identity; for example an update
            // with order 2 replaces the stored button whose order is 2, and no match returns
            // without a change.
            var pos = leftActions.indexOfFirst { ObjectMapperFactory.getObjectMapper().convertValue(it, AppScriptButton::class.java).order == action!!.order }
            if (pos < 0) return
            leftActions[pos] = action!!

            // The footer rebuild is posted to the item view's message queue rather than run inside
            // this callback.
            viewHolder?.itemView?.post {
                viewHolder.let { setupFooter(multipleActionBlockDataActions, (it as InlineBlockViewHolder).llActions) }
            }
        }

        override fun onError(error: Throwable, viewHolder: BlockCreator.BlockViewHolder?, blockInfo: BlockInfo<*,*>) {
            //Do nothing
        }
    }

    protected fun addLoadMoreNestedBlocksButton() {
        val tvLoadMoreInnerBlocks = TextView(viewHolder.itemView.context)
        TextViewCompat.setTextAppearance(tvLoadMoreInnerBlocks, R.style.SocialFeed_InlineButton)
        FeedViews.styleLink(tvLoadMoreInnerBlocks)
        tvLoadMoreInnerBlocks.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvLoadMoreInnerBlocks.gravity = Gravity.CENTER
        // Converts 4 dp to pixels for the current screen; at density 2.0 that is 8 px above and
        // below the text.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, tvLoadMoreInnerBlocks.resources.displayMetrics).toInt()
        tvLoadMoreInnerBlocks.setPadding(0, padding, 0, padding)
        tvLoadMoreInnerBlocks.tag = VIEW_TAG_LOAD_MORE_INNER_BLOCKS
        tvLoadMoreInnerBlocks.text = actions?.loadPrevious?.label
        // listener
        tvLoadMoreInnerBlocks.setOnClickListener {
            // While a request runs the label shows a loading text in grey with no background;
            // further taps are ignored.
            if (!isLoading) {
                isLoading = true
                tvLoadMoreInnerBlocks.text = _checkRawValueWrite.IconCompatParcelizer(JsonToken.MediaDescriptionCompat(), "general.loading_data")
                tvLoadMoreInnerBlocks.setTextColor(0xFF969696.toInt())
                tvLoadMoreInnerBlocks.background = null

                JsonToken.write.launch {
                    val actions = (this@InlineBlockCreator.getBlockInfo() as AdjustableSizeBlockInfo<*>).embeddedBlockData.actions.loadPrevious!!
                    val loadPreviousAction = actions as AppScriptInfo
                    // Only the "page" key is set, to the block's previousPage list, on the map
                    // built from cloneParams(); the result is assigned back to the action's
                    // params.
                    val map = loadPreviousAction.cloneParams().toMutableMap()
                    val list = blockContent!!.previousPage
                    map["page"] = list!!
                    loadPreviousAction.params = map
                    val loadedBlocks = (
                        JsonToken.IconCompatParcelizer().executeAppScriptFlow<List<InlineBlockInfo>>(loadPreviousAction)
                            .onCompletion {
                                Timber.e(it)
                                isLoading = false
                            }).firstOrNull() ?: return@launch
                    isLoading = false
                    // Loaded blocks go in at index 0, so the earlier page appears above the
                    // children already shown.
                    blockContent?.inlineBlocks?.addAll(0, loadedBlocks)
                    // That page is shown now: the rebuild drops its button, so it is not asked for twice.
                    blockContent?.previousPage?.clear()
                    createInnerBlocks()
                }
            }
        }

        FeedViews.addSeparator(viewHolder.llInnerBlocks, "#969696")
        viewHolder.llInnerBlocks.addView(tvLoadMoreInnerBlocks)
        // A second separator splits the link from the children only when there are children below
        // it.
        if (blockContent!!.inlineBlocks.isNotEmpty()) {
            FeedViews.addSeparator(viewHolder.llInnerBlocks, "#969696")
        }
    }

    /**
     * Rebuild order: clear the container, add the load-more link if allowed, then each child with
     * separators. With three children and no link the result is separator, child, separator,
     * child, separator, child.
     */
    override fun createInnerBlocks() {
        viewHolder.llInnerBlocks.removeAllViews()
        var hasNewBlocks = false

        if (canLoadMoreNestedBlocks()) {
            addLoadMoreNestedBlocksButton()
        }

        if (hasNestedBlocks()) {
            val updatedBlockCreators = ArrayList<BlockCreator<*,*,*>>()
            // Only new creators take an id; with no cached creators, three children get ids 1, 2
            // and 3.
            viewId = TOP_LEVEL
            val count: Int = blockContent!!.inlineBlocks.size

            if (count > 0) {
                for (i in 0 until count) {
                    // separator above
                    if (i == 0 && !canLoadMoreNestedBlocks()) {
                        FeedViews.addSeparator(viewHolder.llInnerBlocks, "#969696")
                    }

                    val inlineBlockInfo = blockContent!!.inlineBlocks[i]
                    // Reused creators keep their existing views and state; only blocks with no
                    // matching cached creator are created, bound and themed here.
                    var blockCreator : BlockCreator<*, *, *>? = getCachedBlockCreator(inlineBlockInfo)
                    if (blockCreator == null) {
                        blockCreator = (inlineBlockInfo as InlineBlockInfo).newBlockCreator
                                .createNewBlockView(viewHolder.llInnerBlocks, viewId++)
                                .setupBlockView()
                                .themeBlockView()
                        hasNewBlocks = true
                    } else {
                        hasNewBlocks = false
                    }

                    val existingView = blockCreator!!.viewHolder.blockView as View
                    // removeAllViews above detaches reused views, so they are added back here; the
                    // parent check avoids adding a view that already has a parent, which Android
                    // rejects.
                    if (existingView.parent == null) {
                        viewHolder.llInnerBlocks.addView(existingView)
                    }

                    // hasNewBlocks is set for each child, so only newly created views fade in,
                    // from alpha 0.1 to 1 over 400 ms.
                    if (hasNewBlocks) {
                        val animator = ObjectAnimator.ofFloat(existingView, "alpha", 0.1f, 1f)
                        animator.duration = 400
                        animator.start()
                    }

                    // separator between blocks
                    if (i < count - 1) {
                        FeedViews.addSeparator(viewHolder.llInnerBlocks, "#969696")
                    }

                    updatedBlockCreators.add(blockCreator)

                }
            }

            // Replacing the cache drops creators whose blocks are no longer in inlineBlocks; this
            // step runs only when there are children.
            cachedBlockCreators.clear()
            cachedBlockCreators.addAll(updatedBlockCreators)
        }
    }

    /**
     * Returns the first cached creator that reports it was built from blockInfo, or null when none
     * matches.
     */
    fun getCachedBlockCreator(blockInfo: BlockInfo<*,*>?): BlockCreator<*,*,*>? {
        return cachedBlockCreators.firstOrNull { it!!.isFromBlockInfo(blockInfo!!) }
    }

    override fun themeBlockView() : InlineBlockCreator {
        // Tints the image spinner with the colour Themer.IconCompatParcelizer() returns.
        viewHolder.imageProgress.indeterminateDrawable.setColorFilter(Themer.IconCompatParcelizer(), PorterDuff.Mode.SRC_ATOP)

        viewHolder.tvName.setTypeface(Typeface.DEFAULT, Typeface.BOLD)

        Themer.write(viewHolder.itemView, NullNode.getInstance(), BlockBackgrounds.colorsFor(BlockType.FEED_INLINE)["background"])
        return this
    }

    private fun hasNestedBlocks(): Boolean = blockContent!!.inlineBlocks.isNotEmpty()

    private fun canLoadMoreNestedBlocks(): Boolean {
        // The link is offered only when a loadPrevious action exists and previousPage holds at
        // least one entry; the list is cleared once loaded, which turns this false.
        return actions?.loadPrevious != null && blockContent!!.previousPage != null && blockContent!!.previousPage.size > 0
    }

    override fun onBlockVisible() {
        super.onBlockVisible()
    }

    override fun onBlockHidden() {
        super.onBlockHidden()
    }

    /**
     * Looks up all child views once, when the holder is created.
     */
    class InlineBlockViewHolder(blockView: ViewGroup) : BlockCreator.BlockViewHolder(blockView) {

        val ivProfile: ImageView = blockView.findViewById(R.id.ivProfile)
        val tvName: TextView = blockView.findViewById(R.id.tvName)
        val tvTime: TextView = blockView.findViewById(R.id.tvTime)
        val tvComment: TextView = blockView.findViewById(R.id.tvComment)
        val ivImage: ImageView = blockView.findViewById(R.id.ivCommentImage)
        val llActions : LinearLayout = blockView.findViewById(R.id.llActions)
        val llInnerBlocks: LinearLayout = blockView.findViewById(R.id.llInnerBlocks)
        val imageLayout : ViewGroup = blockView.findViewById(R.id.rlImage)
        val imageProgress : ProgressBar = blockView.findViewById(R.id.imageProgress)
        /**
         * Set by setVideoUri and read by bindImage, the tap handler and the full-screen player
         * navigation.
         */
        var videoUrlWithPath: String? = null
        var playFullScreenVideo : ImageView = blockView.findViewById(R.id.playFullScreenVideo)

        override fun getBlockTitleId() = R.id.tvName

    }

    companion object {
        private const val VIEW_TAG_LOAD_MORE_INNER_BLOCKS = "LoadMoreInnerBlocks"
        /**
         * Also the starting value of viewId for each rebuild.
         */
        private const val TOP_LEVEL = 1 // post block is the top-level block - rest are children
    }
}
