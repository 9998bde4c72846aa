/*
 * Binds the shared parts of a top-level feed entry to its views. These parts are text that
 * collapses to five lines behind an expand button, attachment links, a popup context menu, the
 * footer and moderator action rows, and bottom padding. Action entries may arrive as
 * AppScriptButton objects or as raw parsed JSON, so toButtons converts the raw ones before buttons
 * are built or the menu is shown. applyBottomPadding reads the footer visibility, so it gives the
 * right padding only after setupFooter and setupModeratorToolbar have run.
 */
package com.prirero.android.modules.feed

import android.graphics.Color
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import com.bosch.boschevent.R
import com.prirero.android.models.AppScriptButton
import com.prirero.android.models.AppScriptButtonClickListener
import com.prirero.android.models.block.BlockCreator
import com.prirero.android.models.block.MultipleActionBlockData
import com.prirero.android.models.block.common.AttachmentContent
import com.prirero.android.modules.feed.data.TopLevelFeedContent
import com.prirero.android.modules.feed.toolbar.FooterToolbarAction
import com.prirero.android.utils.ObjectMapperFactory

/** A feed entry at the top of the feed; isLoading is set while earlier replies load. */
abstract class TopLevelFeedBlockCreator<C : TopLevelFeedContent, H : TopLevelFeedBlockCreator.FeedViewHolder> : BaseFeedBlockCreator<C, H>() {
    var isLoading = false

    /** The title opens the author's profile, as the name does in an inline block. */
    fun setupPaxNameAndFeedChannel(titleView: TextView) {
        // With no feedProfile action, the title gets no listener from here.
        actions.feedProfile?.let { titleView.setOnClickListener(AppScriptButtonClickListener(it)) }
    }

    /** The video opens full screen from the image (see FeedHelper.bindImage); the inline player stays hidden. */
    fun setupVideoView() {
        viewHolder.playerVideoView.visibility = View.GONE
    }

    /** Pads the block's bottom only when neither footer is shown. */
    fun applyBottomPadding() {
        val main = viewHolder.mainLayout
        // At density 2.0 both footers hidden gives 16 px of bottom padding, and either footer
        // visible gives 0; the left, top and right padding are kept.
        val bottom = if (viewHolder.llFooterBlock.visibility == View.VISIBLE || viewHolder.moderatorFooter.visibility == View.VISIBLE) 0
            else (8 * main.resources.displayMetrics.density).toInt()
        main.setPadding(main.paddingLeft, main.paddingTop, main.paddingRight, bottom)
    }

    /**
     * A null or malformed hex string makes parseColor throw a RuntimeException, so the default is
     * parsed instead; the default itself must be valid or this call throws.
     */
    fun parseColor(colorHexString: String?, defaultColorHexString: String): Int =
        try { Color.parseColor(colorHexString) } catch (e: RuntimeException) { Color.parseColor(defaultColorHexString) }

    open fun hasTextColor() = false

    /**
     * Only subclasses that return true from hasTextColor read "text_color_topic" from the block
     * theme; otherwise, or on a bad value, the text is black.
     */
    fun getTextTopicColor(): Int =
        if (hasTextColor()) parseColor(blockData.blockTheme.get(TEXT_COLOR_KEY).asText(), DEFAULT_TEXT_COLOR)
        else Color.parseColor(DEFAULT_TEXT_COLOR)

    /** Cut text shows the expand button; expanding shows the whole text and the attachments. */
    fun placeText(text: String?, textView: TextView, btnExpand: TextView, attachments: ViewGroup?, showFullText: Boolean) {
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Int.MAX_VALUE lifts the line limit; otherwise the view stops at five lines.
        textView.maxLines = if (showFullText) Int.MAX_VALUE else COLLAPSED_LINES
        btnExpand.visibility = View.GONE
        attachments?.visibility = if (showFullText) View.VISIBLE else View.GONE
        // Deferred with post so that the check runs once the text is laid out; if layout is still
        // null, the else branch simply shows the attachments.
        if (!showFullText) textView.post {
            val layout = textView.layout
            // Either test counts as cut: more laid-out lines than the limit, or an ellipsis on the
            // last line.
            if (layout != null && (layout.lineCount > COLLAPSED_LINES || layout.getEllipsisCount(layout.lineCount - 1) > 0)) {
                btnExpand.visibility = View.VISIBLE
                // Expanding only goes one way: nothing collapses the text again until placeText
                // runs again.
                btnExpand.setOnClickListener {
                    textView.maxLines = Int.MAX_VALUE
                    btnExpand.visibility = View.GONE
                    attachments?.visibility = View.VISIBLE
                }
            } else {
                attachments?.visibility = View.VISIBLE
            }
        }
    }

    /** One link line per attached file. */
    fun addAttachments(container: ViewGroup, attachments: List<AttachmentContent>?) {
        container.removeAllViews()
        // Attachments with a null or empty url are skipped; the url itself becomes the link text,
        // linkified as a web URL.
        attachments?.filter { !it.url.isNullOrEmpty() }?.forEach {
            val link = TextView(container.context)
            link.text = it.url
            link.autoLinkMask = Linkify.WEB_URLS
            FeedViews.styleLink(link)
            container.addView(link)
        }
        if (container.childCount == 0) container.visibility = View.GONE
    }

    fun setupContextualMenu(icon: ImageView, menu: List<*>?) {
        icon.visibility = if (menu.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** A popup of the menu's labels; picking one runs its script. */
    fun showContextualMenu(anchor: View, menu: List<*>?) {
        val buttons = toButtons(menu)
        if (buttons.isEmpty()) return
        val popup = PopupMenu(anchor.context, anchor)
        // Each item id is its index in buttons, which the click listener uses to find the button
        // again; for example, the third label gets id 2.
        buttons.forEachIndexed { i, button -> popup.menu.add(0, i, i, button.label) }
        popup.setOnMenuItemClickListener {
            AppScriptButtonClickListener(buttons[it.itemId].action, getBlockInfo(), buttons[it.itemId], viewHolder).onClick(anchor)
            true
        }
        popup.show()
    }

    /** The topic has no supplementary image of its own. */
    fun setupSupplementaryImage(imageView: ImageView) {
        imageView.visibility = View.GONE
    }

    /** The left actions go in the footer's left container; the footer shows only when there are some. */
    fun setupFooter(data: MultipleActionBlockData<*>, footer: ViewGroup) {
        // Visibility is set on the footer passed in, while the buttons always go into the holder's
        // left actions container.
        val leftActions = getFooterActionList(data.actions)
        showOrHideActionContainer(leftActions, footer)
        addButtons(leftActions, viewHolder.mLeftActions)
    }

    fun setupModeratorToolbar(toolbar: ViewGroup, moderatorActions: List<*>?) {
        showOrHideActionContainer(moderatorActions ?: emptyList<Any>(), toolbar)
        addButtons(moderatorActions, toolbar)
    }

    private fun addButtons(actions: List<*>?, container: ViewGroup) {
        // Cleared first, so rebinding a reused view does not duplicate its buttons.
        cleanActionsContainer(container)
        val toolbarAction = FooterToolbarAction(container.context)
        toButtons(actions).forEach { it.addAction(container, viewHolder, getBlockInfo(), null, toolbarAction) }
    }

    private fun toButtons(actions: List<*>?): List<AppScriptButton> = actions.orEmpty().map {
        // Entries that are already AppScriptButton pass through unchanged; anything else is
        // converted by Jackson, whose convertValue throws IllegalArgumentException for a value it
        // cannot map.
        it as? AppScriptButton ?: ObjectMapperFactory.getObjectMapper().convertValue(it, AppScriptButton::class.java)
    }

    /**
     * Each findViewById result goes into a non-null property, so a layout lacking any of these ids
     * fails with an exception as soon as the holder is built.
     */
    open class FeedViewHolder(blockView: ViewGroup) : BlockCreator.BlockViewHolder(blockView) {
        @JvmField val mainLayout: ViewGroup = blockView
        @JvmField val llAttachments: LinearLayout = blockView.findViewById(R.id.llAttachments)
        @JvmField val imageLayout: ViewGroup = blockView.findViewById(R.id.rlImage)
        @JvmField val imageView: ImageView = blockView.findViewById(R.id.ivImage)
        @JvmField val imageProgress: ProgressBar = blockView.findViewById(R.id.imageProgress)
        @JvmField val playerVideoView: View = blockView.findViewById(R.id.pvVideo)
        @JvmField var videoUrlWithPath: String? = null
        @JvmField val supplementaryImage: ImageView = blockView.findViewById(R.id.ivSupplementary)
        @JvmField val llFooterBlock: LinearLayout = blockView.findViewById(R.id.llFooterBlock)
        @JvmField val mLeftActions: LinearLayout = blockView.findViewById(R.id.llLeftActions)
        @JvmField val mRightActions: LinearLayout = blockView.findViewById(R.id.llRightActions)
        @JvmField val moderatorFooter: LinearLayout = blockView.findViewById(R.id.llModeratorFooter)
    }

    companion object {
        private const val TEXT_COLOR_KEY = "text_color_topic"
        private const val DEFAULT_TEXT_COLOR = "#000000"
        private const val COLLAPSED_LINES = 5
    }
}
