/*
 * Draws one lazy list item through the fragment's toComposable, and lets the composer skip it when
 * the dirty bits and composer.skipping allow.
 */
package com.prirero.android.spotmanmenu

import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class `SpotManMenuComposeFragment$SpotManList$2$invoke$$inlined$itemsIndexed$2`(
    private val rows: List<Pair<RowNavDoc, BaseRowInfo>>,
    private val fragment: SpotManMenuComposeFragment,
    private val rowList: List<Pair<RowNavDoc, BaseRowInfo>>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        composer: Composer,
        `$dirty`: Int
    ) {
        var dirty = `$dirty`
        // When the caller's bits under mask 14 are unset, the scope's change state is looked up: 4
        // if it changed, 2 if not. Mask 112 does the same for index, using 32 and 16.
        if ((`$dirty` and 14) == 0) {
            dirty = (if (composer.changed(`$this$items`)) 4 else 2) or `$dirty`
        }

        if ((`$dirty` and 112) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // Skips the row when nothing it depends on has changed
        if (((dirty and 731) xor 146) != 0 ||
            !composer.skipping
        ) {
            with(fragment) { rows.get(index).toComposable(
                index == rowList.lastIndex,
                composer,
                520
            ) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
