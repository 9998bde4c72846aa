package com.prirero.android.modules.feed

import android.view.ViewGroup
import com.prirero.android.models.block.BlockCreator
import com.prirero.android.modules.feed.data.TopLevelFeedContent

/** A feed entry at the top of the feed; isLoading is set while earlier replies load. */
abstract class TopLevelFeedBlockCreator<C : TopLevelFeedContent, H : TopLevelFeedBlockCreator.FeedViewHolder> : BaseFeedBlockCreator<C, H>() {
    var isLoading = false

    open class FeedViewHolder(blockView: ViewGroup) : BlockCreator.BlockViewHolder(blockView)
}
