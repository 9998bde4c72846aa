/*
 * Passes a row's navEventSpecs, a null, rowInfo.RatingCompat and the fragment's context to
 * AudioAttributesImplBaseParcelizer.read each time it is invoked.
 */
package com.prirero.android.spotmanmenu

import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import o.AudioAttributesImplBaseParcelizer

internal class SpotManItemRow1(
    private val rowNavDoc: RowNavDoc,
    private val rowInfo: BaseRowInfo,
    private val fragment: SpotManMenuComposeFragment
) : (RowNavDoc) -> Unit {

    /**
     * The argument is ignored; the row captured at construction supplies the specs.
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
