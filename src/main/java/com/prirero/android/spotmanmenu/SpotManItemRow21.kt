/*
 * Click callback that passes the captured row to action, or does nothing if action is null.
 */
package com.prirero.android.spotmanmenu

import com.prirero.android.models.navdoc.RowNavDoc

internal class SpotManItemRow21(
    private val action: ((RowNavDoc) -> Unit)?,
    private val doc: RowNavDoc
) : () -> Unit {

    override fun invoke() {
        action?.invoke(doc)
    }
}
