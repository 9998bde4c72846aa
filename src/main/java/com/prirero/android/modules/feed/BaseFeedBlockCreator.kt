package com.prirero.android.modules.feed

import android.view.View
import android.view.ViewGroup
import com.prirero.android.models.block.BlockContent
import com.prirero.android.models.block.BlockCreator
import com.prirero.android.models.block.MultipleActionBlockData

/** A feed block (post, comment, topic): its actions are the feed actions; its footer holds the left actions. */
abstract class BaseFeedBlockCreator<C : BlockContent, H : BlockCreator.BlockViewHolder> :
    BlockCreator<C, MultipleActionBlockData<C>.Actions, H>() {

    override fun setupActions(): BlockCreator<C, MultipleActionBlockData<C>.Actions, H> = this

    /** Builds the blocks nested in this one (replies). */
    open fun createInnerBlocks() {}

    fun getFooterActionList(actions: MultipleActionBlockData<*>.Actions): List<*> = actions.leftActions

    fun showOrHideActionContainer(actions: List<*>, container: ViewGroup) {
        container.visibility = if (actions.isEmpty()) View.GONE else View.VISIBLE
    }

    fun cleanActionsContainer(container: ViewGroup) = container.removeAllViews()
}
