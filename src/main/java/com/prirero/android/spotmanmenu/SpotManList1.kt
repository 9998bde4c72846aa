/*
 * Semantics block that gives the menu list a fixed content description for accessibility services
 * to read out.
 */
package com.prirero.android.spotmanmenu

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object SpotManList1 : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "SpotMan Menu Content"
    }
}
