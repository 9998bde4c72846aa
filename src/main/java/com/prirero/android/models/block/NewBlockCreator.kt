package com.prirero.android.models.block

/** A creator of a block that has content but no actions of its own. */
abstract class NewBlockCreator<C : BlockContent, H : BlockCreator.BlockViewHolder> : BlockCreator<C, Any?, H>() {
    override fun setupActions(): BlockCreator<C, Any?, H> = this
}
