/*
 * Item key function for the menu list: it ignores the index and returns the id of the pair's
 * RowNavDoc.
 */
package com.prirero.android.spotmanmenu

import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo

internal object SpotManList21 : (Any?, Any?) -> String {

    override fun invoke(index: Any?, item: Any?): String {
        return (item as Pair<RowNavDoc, BaseRowInfo>).first.id
    }
}
