package com.prirero.android.models.block

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.JsonToken
import timber.log.Timber

/**
 * A block that holds other blocks (a slider's pages): it runs its loading on the app's main
 * scope and builds the creators of its nested blocks, each loading and showing its own data.
 */
abstract class ContainerBlockCreator<C : BlockContent, H : BlockCreator.BlockViewHolder> : NewBlockCreator<C, H>() {

    protected fun ktxLaunch(block: suspend CoroutineScope.() -> Unit): Job = JsonToken.write.launch(block = block)

    protected fun buildNestedBlockCreators(infos: List<BlockInfo<*, *>>, container: ViewGroup): List<BlockCreator<*, *, *>> =
        infos.filter { it.blockType != null }.mapIndexed { i, info ->
            info.newBlockCreator.createNewBlockView(container, i + 1).withNavThemeDirectives(navThemeDirectives).also { creator ->
                creator.loadLazyBlockData(object : BlockDataLoadedListener {
                    override fun onBlockDataLoaded() {
                        creator.setupBlockView().themeBlockView()
                    }
                })
            }
        }

    /** A failed load is logged and otherwise ignored. */
    protected fun Throwable.report() = Timber.e(this)
}
