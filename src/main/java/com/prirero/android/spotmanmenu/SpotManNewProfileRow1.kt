/*
 * Handler for the new profile row that hands the captured row's navEventSpecs, a null,
 * rowInfo.RatingCompat and the fragment's context to AudioAttributesImplBaseParcelizer.read.
 */
package com.prirero.android.spotmanmenu

import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import o.AudioAttributesImplBaseParcelizer

internal class SpotManNewProfileRow1(
    private val rowNavDoc: RowNavDoc,
    private val rowInfo: BaseRowInfo,
    private val fragment: SpotManMenuComposeFragment
) : (RowNavDoc) -> Unit {

    /**
     * The passed row is not read; only the captured one is used.
     */
    override fun invoke(it: RowNavDoc) {
        AudioAttributesImplBaseParcelizer.read(
            rowNavDoc.navEventSpecs,
            null,
            rowInfo.RatingCompat,
            fragment.context
        )
    }
}
