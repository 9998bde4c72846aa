/*
 * Fills the LazyColumn with one item per row pair. Each item is keyed by SpotManList21 and drawn
 * by the fragment's toComposable, and only the final index is flagged as last.
 */
package com.prirero.android.spotmanmenu

import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.currentComposer

internal class SpotManList2(
    private val rows: List<Pair<RowNavDoc, BaseRowInfo>>,
    private val fragment: SpotManMenuComposeFragment
) : (LazyListScope) -> Unit {

    override fun invoke(`$this$LazyColumn`: LazyListScope): Unit {
        val SpotMan_list_items = rows
        // Keys must be unique across rows, because lazy lists reject a repeated key.
        `$this$LazyColumn`.itemsIndexed(SpotMan_list_items, key = SpotManList21) { index, row ->
            with(fragment) { row.toComposable(index == rows.lastIndex, currentComposer, 520) }
        }
    }
}
