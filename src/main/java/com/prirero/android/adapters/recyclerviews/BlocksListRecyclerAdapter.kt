package com.prirero.android.adapters.recyclerviews

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.JsonNode
import com.prirero.android.models.block.BlockCreator
import com.prirero.android.models.block.BlockInfo
import com.prirero.android.models.block.BlockType

/**
 * Shows a list of blocks: each row's view type is its block type's layout, and each bound row gets
 * a new creator of its block, which loads the block's data and then sets up and themes the row.
 */
class BlocksListRecyclerAdapter(
    val list: List<BlockInfo<out Any?, out Any?>>,
    private val navThemeDirectives: JsonNode?
) : RecyclerView.Adapter<BlockCreator.BlockViewHolder>() {

    /** Set while a next page is loading. */
    var isLoading = false

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = list[position].blockType.viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BlockType.fromViewType(viewType).let { it.createBlockViewHolder(parent, it.isDefaultElevation) }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BlockCreator.BlockViewHolder, position: Int) {
        holder.blockCreator?.unregisterFromChanges()
        val creator = list[position].newBlockCreator as BlockCreator<*, *, BlockCreator.BlockViewHolder>
        holder.blockCreator = creator
        creator.withViewHolder(holder).withNavThemeDirectives(navThemeDirectives)
        creator.loadLazyBlockData(object : BlockCreator.BlockDataLoadedListener {
            override fun onBlockDataLoaded() {
                if (holder.blockCreator === creator) creator.setupBlockView().themeBlockView()
            }
        })
    }

    override fun onViewRecycled(holder: BlockCreator.BlockViewHolder) {
        holder.onViewRecycled()
    }
}
