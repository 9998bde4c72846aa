/*
 * Sets a constraint layout Measurer as the semantics tree's designInfoProvider. The suppressions
 * let this file reach library members it could not otherwise see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "MISSING_DEPENDENCY_SUPERCLASS")

package com.prirero.android.spotmanmenu

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class `SpotManMenuComposeFragment$SpotManNewProfileRow$$inlined$ConstraintLayout$1`(
    private val constraintSet: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = constraintSet
    }
}
