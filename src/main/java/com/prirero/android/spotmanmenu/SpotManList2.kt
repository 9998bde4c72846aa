package com.prirero.android.spotmanmenu

import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import o.`ScrollExtensionsKt$animateScrollBy$1`
import o.includeBoolean

internal class SpotManList2(
    private val rows: List<Pair<RowNavDoc, BaseRowInfo>>,
    private val fragment: SpotManMenuComposeFragment
) : (includeBoolean) -> Unit {

    /**
     * The count comes from rows.size, and both the key function and the content index into rows.
     * They must stay the same list.
     */
    override fun invoke(`$this$LazyColumn`: includeBoolean): Unit {
        val SpotMan_list_items = rows
        `$this$LazyColumn`.IconCompatParcelizer(
            SpotMan_list_items.size,
            `SpotManMenuComposeFragment$SpotManList$2$invoke$$inlined$itemsIndexed$1`(SpotManList21, rows),
            `ScrollExtensionsKt$animateScrollBy$1`(-985537359, true).also {
                // rows goes in twice: once for the row content and once for the last-row check.
                it.write(`SpotManMenuComposeFragment$SpotManList$2$invoke$$inlined$itemsIndexed$2`(rows, fragment, rows))
            }
        )
    }
}
