/*
 * Loads an earlier page of feed entries and puts them before those already shown. It reads the
 * load-previous script info from the creator's block info and passes the content's previousPage as
 * "page" when one is set.
 */
package com.prirero.android.modules.feed

import com.prirero.android.models.AppScriptInfo
import com.prirero.android.models.block.AdjustableSizeBlockInfo
import com.prirero.android.modules.feed.data.TopLevelFeedContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import o.JsonToken
import timber.log.Timber
class LoadPreviousRunner(
        private val creator: TopLevelFeedBlockCreator<*, *>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Both casts throw if the block info or its loadPrevious action has another type.
        val info = (creator.getBlockInfo() as AdjustableSizeBlockInfo<*>).embeddedBlockData.actions.loadPrevious as AppScriptInfo
        val params = info.cloneParams().toMutableMap()

        (creator.blockContent as? TopLevelFeedContent)?.previousPage?.let {
            params["page"] = it
        }
        info.params = params

        val executor = JsonToken.IconCompatParcelizer()
        val inlineBlocks: List<InlineBlockInfo> = executor.executeAppScriptFlow<List<InlineBlockInfo>>(info)
                .catch { err ->
                    Timber.e(err)
                    // After an error, firstOrNull yields null and the method returns early, so the
                    // flag must be cleared here.
                    creator.isLoading = false
                }.firstOrNull() ?: return

        creator.isLoading = false

        // Older entries go in front of the ones already shown
        (creator.blockContent as? TopLevelFeedContent)?.inlineBlocks?.addAll(0, inlineBlocks)
    }

}
